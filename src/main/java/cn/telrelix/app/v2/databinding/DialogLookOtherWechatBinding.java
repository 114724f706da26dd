/*
 * Gives typed access to a dialog layout's button, image, RelativeLayout container and three text
 * views. Every static factory ends in one of two calls: ViewDataBinding.inflateInternal, which
 * inflates the layout id, or bind, which wraps a view that is already built. Callers that give no
 * component get DataBindingUtil's default one. The concrete binding picked for that layout id
 * fills the final fields through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogLookOtherWechatBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  protected DialogLookOtherWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView ivImage, RelativeLayout relativeLayout, TextView tvContent,
      TextView tvSecond, TextView tvThird) {
    // The parent is set up first, and then each view is stored exactly as passed. Which view lands
    // in which field is therefore decided by the caller's argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivImage = ivImage;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLookOtherWechatBinding>inflateInternal(inflater, R.layout.dialog_look_other_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookOtherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogLookOtherWechatBinding>inflateInternal(inflater, R.layout.dialog_look_other_wechat, null, false, component);
  }

  public static DialogLookOtherWechatBinding bindView(@NonNull View view) {
    // This does not inflate: it wraps a view tree already built from this layout.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLookOtherWechatBinding inflate(@NonNull View view, @Nullable Object component) {
    return (DialogLookOtherWechatBinding)bind(component, view, R.layout.dialog_look_other_wechat);
  }
}
