/*
 * Abstract binding for the room_bg layout, exposing its two ImageViews as final fields that a
 * concrete subclass fills through the protected constructor. Every inflate overload ends in
 * inflateInternal with R.layout.room_bg, and bind ends in the base bind with the same layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally need only an inflater or a view.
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

public abstract class RoomBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgStart;

  @NonNull
  public final ImageView ivBgEnd;

  /**
   * The subclass supplies the views it found in the inflated hierarchy, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected RoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgStart, ImageView ivBgEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgStart = ivBgStart;
    this.ivBgEnd = ivBgEnd;
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this overload behaves the same as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the concrete subclass registered for R.layout.room_bg, and the result
    // is typed as this abstract class.
    return ViewDataBinding.<RoomBgBinding>inflateInternal(inflater, R.layout.room_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view, which the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.<RoomBgBinding>inflateInternal(inflater, R.layout.room_bg, null, false, component);
  }

  public static RoomBgBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RoomBgBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for R.layout.room_bg.
    return (RoomBgBinding)bind(component, view, R.layout.room_bg);
  }
}
