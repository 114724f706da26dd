/*
 * Typed references to the two identified views of activity_main_anchor: a bottom navigation view
 * and a fragment container. Static inflate methods build the tree from
 * R.layout.activity_main_anchor, with or without a parent and with an explicit or the default
 * component. Static bind methods wrap a tree already inflated from it. The protected constructor
 * stores both views once.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import cn.telrelix.app.v2.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainAnchorBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityMainAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView,
      FragmentContainerView navHostFragment) {
    // The local field count comes from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainAnchorBinding>inflateInternal(inflater, R.layout.activity_main_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root returned here has no parent.
    return ViewDataBinding.<ActivityMainAnchorBinding>inflateInternal(inflater, R.layout.activity_main_anchor, null, false, component);
  }

  public static ActivityMainAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_main_anchor, because of the cast.
    return (ActivityMainAnchorBinding)bind(component, view, R.layout.activity_main_anchor);
  }
}
