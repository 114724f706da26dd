/*
 * Holds typed references to three views of the include_share_image layout: qrImage, the
 * RelativeLayout shareView and the TextView yuanfenhaoText. Static inflate and bind factories
 * produce the concrete binding for that layout. Each factory passes R.layout.include_share_image
 * to ViewDataBinding and casts the result to this type. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class IncludeShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final TextView yuanfenhaoText;

  /**
   * Stores the view arguments as given. The concrete subclass supplies them from its mapped
   * bindings array, and shareView there is the layout root.
   */
  protected IncludeShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImage,
      RelativeLayout shareView,
      TextView yuanfenhaoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.shareView = shareView;
    this.yuanfenhaoText = yuanfenhaoText;
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When a parent is given and attachToRoot is true, the
    // inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShareImageBinding>inflateInternal(inflater, R.layout.include_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return ViewDataBinding.<IncludeShareImageBinding>inflateInternal(inflater, R.layout.include_share_image, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static IncludeShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeShareImageBinding)bind(component, view, R.layout.include_share_image);
  }
}
