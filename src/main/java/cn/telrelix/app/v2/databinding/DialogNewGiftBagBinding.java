/*
 * Exposes the gift-bag dialog's close image and main image as final fields, with static inflate
 * and bind factories for R.layout.dialog_new_gift_bag. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view that is already inflated.
 * DialogNewGiftBagBindingImpl fills both fields from its mapped view array.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class DialogNewGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected DialogNewGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload, reached by the three-argument form with the default component.
    return ViewDataBinding.<DialogNewGiftBagBinding>inflateInternal(inflater, R.layout.dialog_new_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the dialog view is returned detached, without parent layout
    // parameters.
    return ViewDataBinding.<DialogNewGiftBagBinding>inflateInternal(inflater, R.layout.dialog_new_gift_bag, null, false, component);
  }

  public static DialogNewGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_new_gift_bag.
    return (DialogNewGiftBagBinding)bind(component, view, R.layout.dialog_new_gift_bag);
  }
}
