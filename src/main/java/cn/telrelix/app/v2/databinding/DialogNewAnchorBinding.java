/*
 * Binds a dialog layout with one image and title, hint and content texts. Factory methods inflate
 * this layout id through inflateInternal or bind an existing tree, using DataBindingUtil's default
 * component when none is passed. A subclass hands the found views to the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogNewAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come as ivImage, tvHint, tvContent, tvTitle, which differs from the field order.
   * Assignment is by name, so a caller must pass the hint view before the content view. Both are
   * TextViews, so a swap would compile unnoticed.
   */
  protected DialogNewAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvHint, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends layout parameters.
    return ViewDataBinding.<DialogNewAnchorBinding>inflateInternal(inflater, R.layout.dialog_new_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewAnchorBinding>inflateInternal(inflater, R.layout.dialog_new_anchor, null, false, component);
  }

  public static DialogNewAnchorBinding bindView(@NonNull View view) {
    // Binds rather than inflates.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewAnchorBinding inflate(@NonNull View view, @Nullable Object component) {
    return (DialogNewAnchorBinding)bind(component, view, R.layout.dialog_new_anchor);
  }
}
