/*
 * Holds the text view of a layout that pairs a Lottie animation with a caption, along with the
 * caption string bound into it. inflate builds LottieTextBindingImpl, and setText stores the
 * string that the Impl shows on its next bind. Only the text view is kept as a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalvafen.eseenetproj.ph.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
  public final TextView textView;

  /**
   * Last string from setText; null empties the text view.
   */
  public String mText;

  public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView textView, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);

  /**
   * Inflates layout/lottie_text and binds it. The inflated view is the binding's root, so
   * attachToRoot must be false.
   */
  public static LottieTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the Impl works with the inflated view alone.
    return new LottieTextBindingImpl(null, inflater.inflate(R.layout.lottie_text, root, attachToRoot));
  }
}
