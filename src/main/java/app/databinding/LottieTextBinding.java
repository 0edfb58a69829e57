package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView textView;

  public String mText;

  /**
   * Only the text view is kept as a field. The animation view and the inner linear layout are
   * accepted but not stored.
   */
  public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView textView, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
