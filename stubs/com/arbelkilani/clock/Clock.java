/*
 * Stand-in for the analog clock view of the com.arbelkilani.clock library, which no registry
 * serves. It keeps the members this app uses (setTimezone, the handler and the tick and blink
 * runnables) and draws a plain face with hour, minute and second hands for the chosen zone.
 */
package com.arbelkilani.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

public class Clock extends View {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Redraws the hands once a second while the view is attached. */
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.postDelayed(this, 1000);
        }
    };

    /** Blinks the centre dot every half second while the view is attached. */
    public final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            dotVisible = !dotVisible;
            invalidate();
            handler.postDelayed(this, 500);
        }
    };

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TimeZone timeZone = TimeZone.getDefault();
    private boolean dotVisible = true;

    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
        facePaint.setColor(Color.WHITE);
        handPaint.setColor(Color.BLACK);
        handPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setTimezone(String zoneId) {
        timeZone = TimeZone.getTimeZone(zoneId);
        invalidate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(tickRunnable);
        handler.post(blinkRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tickRunnable);
        handler.removeCallbacks(blinkRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, facePaint);
        Calendar now = Calendar.getInstance(timeZone);
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        drawHand(canvas, cx, cy, hours * 30f, radius * 0.5f, radius * 0.08f);
        drawHand(canvas, cx, cy, minutes * 6f, radius * 0.75f, radius * 0.05f);
        drawHand(canvas, cx, cy, seconds * 6f, radius * 0.9f, radius * 0.02f);
        if (dotVisible) {
            canvas.drawCircle(cx, cy, radius * 0.06f, handPaint);
        }
    }

    private void drawHand(Canvas canvas, float cx, float cy, float degrees, float length, float width) {
        double angle = Math.toRadians(degrees - 90);
        handPaint.setStrokeWidth(width);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * length),
                cy + (float) (Math.sin(angle) * length), handPaint);
    }
}
