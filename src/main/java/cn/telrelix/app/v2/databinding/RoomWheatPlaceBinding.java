/*
 * Abstract binding for the room_wheat_place layout, exposing its single RecyclerView as a final
 * field that the concrete subclass fills through the protected constructor. The inflate overloads
 * end in inflateInternal with R.layout.room_wheat_place, and bind ends in the base bind with that
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class RoomWheatPlaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view the subclass found, and forwards the local field count to the base class.
   */
  protected RoomWheatPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class chooses the concrete subclass registered for this layout id and returns it
    // through this abstract type.
    return ViewDataBinding.<RoomWheatPlaceBinding>inflateInternal(inflater, R.layout.room_wheat_place, root, attachToRoot, component);
  }

  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and no parent layout params
    // are applied.
    return ViewDataBinding.<RoomWheatPlaceBinding>inflateInternal(inflater, R.layout.room_wheat_place, null, false, component);
  }

  public static RoomWheatPlaceBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, this attaches a binding to it using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RoomWheatPlaceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.room_wheat_place.
    return (RoomWheatPlaceBinding)bind(component, view, R.layout.room_wheat_place);
  }
}
