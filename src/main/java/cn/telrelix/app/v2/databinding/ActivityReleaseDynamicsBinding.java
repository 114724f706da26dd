/*
 * Gives typed, non-null access to the views of the activity_release_dynamics layout: two toolbar
 * icons and their container, an emoticon toggle and picker, an add-image icon, a submit label, a
 * text input with a hint and a counter label, and a list of images. Callers get an instance either
 * from an inflate overload, which inflates the layout, or from bind on an existing view. Both
 * routes end in the data binding base class, which builds a concrete subclass and passes each view
 * to this constructor. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overload that takes one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public abstract class ActivityReleaseDynamicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageView ivEmoticonToggle;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCounter;

  /**
   * Each view goes into a final field once, so the references stay fixed for the life of the
   * binding. The root view and the local field count go to the base class.
   */
  protected ActivityReleaseDynamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, ImageView ivRightIcon, RelativeLayout layoutToolbar,
      ImageView ivEmoticonToggle, EmoticonPickerView emoticonPickerView, ImageView ivAddImage,
      TextView tvSubmit, RelativeLayout layoutContainer, EditText etContent, TextView tvHint,
      RecyclerView rvImages, TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.layoutToolbar = layoutToolbar;
    this.ivEmoticonToggle = ivEmoticonToggle;
    this.emoticonPickerView = emoticonPickerView;
    this.ivAddImage = ivAddImage;
    this.tvSubmit = tvSubmit;
    this.layoutContainer = layoutContainer;
    this.etContent = etContent;
    this.tvHint = tvHint;
    this.rvImages = rvImages;
    this.tvCounter = tvCounter;
  }

  @NonNull
  public static ActivityReleaseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. With true the inflated
   * tree is added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseDynamicsBinding>inflateInternal(inflater, R.layout.activity_release_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and without
   * parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseDynamicsBinding>inflateInternal(inflater, R.layout.activity_release_dynamics, null, false, component);
  }

  public static ActivityReleaseDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets a binding from the base class for a view inflated from activity_release_dynamics and
   * casts it to this type.
   */
  @Deprecated
  public static ActivityReleaseDynamicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReleaseDynamicsBinding)bind(component, view, R.layout.activity_release_dynamics);
  }
}
