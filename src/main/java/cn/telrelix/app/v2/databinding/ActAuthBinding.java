/*
 * Typed view holder for the act_auth layout. Its final fields give direct access to two
 * RoundLinearLayout items, their RoundTextView and TextView labels, and the included title bar's
 * binding, and its static methods create or look up an instance. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin inflates
 * R.layout.act_auth through ViewDataBinding.inflateInternal, and bind does the same lookup for a
 * view already inflated from that layout. ActAuthBindingImpl fills the fields from the views it
 * finds in the layout.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;
import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class ActAuthBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout realNameAuthItem;

  @NonNull
  public final RoundTextView realNameAuthText;

  @NonNull
  public final TextView realNameRewardText;

  /**
   * This field holds the binding of the included title-bar layout rather than a view; the title
   * bar's own views are reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final RoundLinearLayout trueFaceAuthItem;

  @NonNull
  public final RoundTextView trueFaceAuthText;

  @NonNull
  public final TextView trueFaceRewardText;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; ActAuthBindingImpl
   * passes 1, for titleBar.
   */
  protected ActAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout realNameAuthItem,
      RoundTextView realNameAuthText,
      TextView realNameRewardText,
      CommonHeadWhiteBgBinding titleBar,
      RoundLinearLayout trueFaceAuthItem,
      RoundTextView trueFaceAuthText,
      TextView trueFaceRewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realNameAuthItem = realNameAuthItem;
    this.realNameAuthText = realNameAuthText;
    this.realNameRewardText = realNameRewardText;
    this.titleBar = titleBar;
    this.trueFaceAuthItem = trueFaceAuthItem;
    this.trueFaceAuthText = trueFaceAuthText;
    this.trueFaceRewardText = trueFaceRewardText;
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthBinding>inflateInternal(inflater, R.layout.act_auth, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAuthBinding>inflateInternal(inflater, R.layout.act_auth, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from act_auth, using the default component.
   */
  public static ActAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthBinding)bind(component, view, R.layout.act_auth);
  }
}
