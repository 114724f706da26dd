/*
 * Base binding for the common_auth_title layout that exposes no views as fields, only what
 * ViewDataBinding holds, such as the root. Its static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.common_auth_title, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). bind attaches a binding to an existing view
 * by the same layout id. CommonAuthTitleBindingImpl supplies the concrete subclass.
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

public abstract class CommonAuthTitleBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids to expose.
   */
  protected CommonAuthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the non-deprecated forms call it with the default component.
    return ViewDataBinding.<CommonAuthTitleBinding>inflateInternal(inflater, R.layout.common_auth_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is returned unattached.
    return ViewDataBinding.<CommonAuthTitleBinding>inflateInternal(inflater, R.layout.common_auth_title, null, false, component);
  }

  public static CommonAuthTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAuthTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from common_auth_title, the layout id passed to the lookup.
    return (CommonAuthTitleBinding)bind(component, view, R.layout.common_auth_title);
  }
}
