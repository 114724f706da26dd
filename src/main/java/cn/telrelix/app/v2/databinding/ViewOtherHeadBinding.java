/*
 * Binding for the view_other_head layout, exposing a RelativeLayout root, a back or close icon, a
 * more icon and a centred title. The inflate overloads without a binding component delegate to the
 * deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal with this layout's resource id. bindView attaches to a view
 * already inflated from the layout, reaching ViewDataBinding.bind through the inflateBinding
 * overload that takes a View.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ViewOtherHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * The subclass passes the views it found by id. This parameter order differs from the slot order
   * in its bindings array, so the two must be changed together.
   */
  protected ViewOtherHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackClose, ImageView ivMore, RelativeLayout rootLayout, TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackClose = ivBackClose;
    this.ivMore = ivMore;
    this.rootLayout = rootLayout;
    this.tvCenterTitle = tvCenterTitle;
  }

  @NonNull
  public static ViewOtherHeadBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root. With false, root only supplies
    // layout params and the caller attaches the view.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOtherHeadBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewOtherHeadBinding>inflateInternal(inflater, R.layout.view_other_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewOtherHeadBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOtherHeadBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewOtherHeadBinding>inflateInternal(inflater, R.layout.view_other_head, null, false, bindingComponent);
  }

  public static ViewOtherHeadBinding bindView(@NonNull View view) {
    return inflateBinding(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates nothing. It returns, cast to this type, the binding that
   * ViewDataBinding.bind gives for the view and this layout id.
   */
  @Deprecated
  public static ViewOtherHeadBinding inflateBinding(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewOtherHeadBinding)bind(bindingComponent, view, R.layout.view_other_head);
  }
}
