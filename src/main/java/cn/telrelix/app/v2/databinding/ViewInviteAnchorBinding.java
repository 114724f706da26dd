/*
 * Abstract binding for the view_invite_anchor layout, exposing a RecyclerView and three TextViews
 * as public final fields that a concrete subclass fills through the protected constructor. Every
 * inflate overload ends in inflateInternal with R.layout.view_invite_anchor, and bind ends in the
 * base bind with that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ViewInviteAnchorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCecal;

  @NonNull
  public final TextView tvInviteStatus;

  @NonNull
  public final TextView tvInviteCount;

  /**
   * Three parameters share the TextView type, so argument order alone decides which view lands in
   * tvCecal, tvInviteStatus and tvInviteCount.
   */
  protected ViewInviteAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCecal, TextView tvInviteStatus, TextView tvInviteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCecal = tvCecal;
    this.tvInviteStatus = tvInviteStatus;
    this.tvInviteCount = tvInviteCount;
  }

  @NonNull
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the concrete subclass registered for R.layout.view_invite_anchor and
    // returns it as this abstract type.
    return ViewDataBinding.<ViewInviteAnchorBinding>inflateInternal(inflater, R.layout.view_invite_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInviteAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ViewInviteAnchorBinding>inflateInternal(inflater, R.layout.view_invite_anchor, null, false, component);
  }

  public static ViewInviteAnchorBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewInviteAnchorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.view_invite_anchor.
    return (ViewInviteAnchorBinding)bind(component, view, R.layout.view_invite_anchor);
  }
}
