/*
 * Gives typed factory methods for the includ_register_info layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.includ_register_info, and every bind overload ends
 * in ViewDataBinding.bind with it. Each casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() into the forms that take one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class IncludRegisterInfoBinding extends ViewDataBinding {
  /**
   * The type exposes no view fields, so subclasses pass only the component, the root and the local
   * field count.
   */
  protected IncludRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludRegisterInfoBinding>inflateInternal(inflater, R.layout.includ_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached. Layout
    // params that a parent would supply are not applied.
    return ViewDataBinding.<IncludRegisterInfoBinding>inflateInternal(inflater, R.layout.includ_register_info, null, false, component);
  }

  public static IncludRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime's binding for this layout is a subclass of this type.
    return (IncludRegisterInfoBinding)bind(component, view, R.layout.includ_register_info);
  }
}
