/*
 * Swipe callback for an ItemTouchHelper: rows can be swiped left but never dragged. While swiping,
 * it paints an accent-coloured strip behind the row with a delete icon inset from the right edge.
 * The constructor loads the icon, its intrinsic size, the colour and an erasing paint once, so
 * each frame in onChildDraw only positions and draws them. onSwiped is left to subclasses, which
 * is why the class stays abstract.
 */
package clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvafen.eseenetproj.ph.R;

import java.util.Objects;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Reused on every frame, with its colour and bounds reset in onChildDraw.
     */
    public final ColorDrawable background;
    public final int backgroundColor;
    /**
     * The CLEAR transfer mode erases pixels rather than painting them, which wipes the strip after
     * a swipe is cancelled.
     */
    public final Paint clearPaint;
    public final Drawable deleteIcon;
    public final int iconHeight;
    public final int iconWidth;

    public SwipeToDeleteCallback(Context context) {
        // Drag flags 0 disable moving, and only left swipes are recognised.
        super(0, ItemTouchHelper.LEFT);
        this.deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_white_24);
        // A missing drawable fails here at construction rather than during the first draw.
        Objects.requireNonNull(this.deleteIcon);
        this.iconWidth = this.deleteIcon.getIntrinsicWidth();
        this.iconHeight = this.deleteIcon.getIntrinsicHeight();
        this.background = new ColorDrawable();
        this.backgroundColor = ContextCompat.getColor(context, R.color.colorAccent);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        Objects.requireNonNull(recyclerView, "recyclerView");
        // No drag directions are enabled, so any move is refused.
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Objects.requireNonNull(recyclerView, "recyclerView");
        Objects.requireNonNull(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Objects.requireNonNull(itemView, "viewHolder.itemView");
        // The row height is used both to centre the icon vertically and as the right-edge inset.
        int itemHeight = itemView.getBottom() - itemView.getTop();
        // dX is the horizontal offset. A left swipe makes it negative, so getRight() + dX is the
        // left edge of the uncovered strip.
        boolean atRest = dX == 0.0f;
        // Swipe cancelled: clear the area instead of drawing the delete background.
        if (atRest && !isCurrentlyActive) {
            canvas.drawRect(((float) itemView.getRight()) + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), this.clearPaint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        this.background.setColor(this.backgroundColor);
        // Example: with a right edge of 1080 and a dX of -300, the strip spans 780 to 1080 across
        // the row's full height.
        this.background.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        this.background.draw(canvas);
        // The icon is inset from the top and from the right by the same margin, (itemHeight -
        // iconHeight) / 2. For a 120 px row and a 48 px icon the margin is 36, so on a right edge
        // of 1080 the icon spans 996 to 1044.
        int iconTop = itemView.getTop() + ((itemHeight - this.iconHeight) / 2);
        int iconLeft = (itemView.getRight() - ((itemHeight - this.iconHeight) / 2)) - this.iconWidth;
        int iconRight = itemView.getRight() - ((itemHeight - this.iconHeight) / 2);
        int iconBottom = iconTop + this.iconHeight;
        this.deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        this.deleteIcon.draw(canvas);
        // The superclass call moves the row itself by dX after the strip and icon are drawn
        // underneath it.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
