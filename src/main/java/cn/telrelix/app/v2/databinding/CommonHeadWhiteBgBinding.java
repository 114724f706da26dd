/*
 * Exposes the white header layout's back text, right RoundTextView, title text and root
 * RelativeLayout as final fields, with static inflate and bind factories for
 * R.layout.common_head_white_bg. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * helpers. ActivityUserInfoBindingImpl embeds this type as its titleLayout header, so its fields
 * are reachable through that binding too. CommonHeadWhiteBgBindingImpl fills the fields from its
 * mapped views.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class CommonHeadWhiteBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RoundTextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout whiteBgHeadBg;

  /**
   * The parameter order differs from the slot order: the subclass passes slots 1, 3, 2 and 0 in
   * that order.
   */
  protected CommonHeadWhiteBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      RoundTextView rightText,
      TextView titleText,
      RelativeLayout whiteBgHeadBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightText = rightText;
    this.titleText = titleText;
    this.whiteBgHeadBg = whiteBgHeadBg;
  }

  @NonNull
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload, reached by the three-argument form with the default component.
    return ViewDataBinding.<CommonHeadWhiteBgBinding>inflateInternal(inflater, R.layout.common_head_white_bg, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the header is returned detached.
    return ViewDataBinding.<CommonHeadWhiteBgBinding>inflateInternal(inflater, R.layout.common_head_white_bg, null, false, component);
  }

  public static CommonHeadWhiteBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeadWhiteBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from common_head_white_bg.
    return (CommonHeadWhiteBgBinding)bind(component, view, R.layout.common_head_white_bg);
  }
}
