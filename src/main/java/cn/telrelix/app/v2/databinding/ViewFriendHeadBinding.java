/*
 * Abstract binding for the view_friend_head layout, exposing seven views (title, name, subtitle,
 * tag text, the head group and info containers, and a badge) as public final fields. A concrete
 * subclass passes the found views to the protected constructor, which stores them unchanged. Every
 * inflate overload ends in inflateInternal with R.layout.view_friend_head, and bind ends in the
 * base bind with that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class ViewFriendHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlHeadGroup;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as RoundTextView, so round-shape drawing comes from that class rather than a plain
   * TextView.
   */
  @NonNull
  public final RoundTextView tvTag;

  /**
   * A RoundRelativeLayout container, not an image, despite the badge name.
   */
  @NonNull
  public final RoundRelativeLayout rrlHeadBadge;

  @NonNull
  public final TextView tvName;

  /**
   * Four of the parameters are TextView-compatible, so a subclass that passes them out of order
   * still compiles but binds the wrong views; the order here is the contract.
   */
  protected ViewFriendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, RelativeLayout rlHeadGroup, LinearLayout llHeadInfo, TextView tvSubtitle,
      RoundTextView tvTag, RoundRelativeLayout rrlHeadBadge, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rlHeadGroup = rlHeadGroup;
    this.llHeadInfo = llHeadInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.rrlHeadBadge = rrlHeadBadge;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the base class registers for R.layout.view_friend_head.
    return ViewDataBinding.<ViewFriendHeadBinding>inflateInternal(inflater, R.layout.view_friend_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, without parent layout
    // params.
    return ViewDataBinding.<ViewFriendHeadBinding>inflateInternal(inflater, R.layout.view_friend_head, null, false, component);
  }

  public static ViewFriendHeadBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewFriendHeadBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.view_friend_head.
    return (ViewFriendHeadBinding)bind(component, view, R.layout.view_friend_head);
  }
}
