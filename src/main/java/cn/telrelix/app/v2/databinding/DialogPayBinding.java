/*
 * Exposes the seven views of the dialog_pay layout: two images, two RelativeLayout option rows and
 * three text views. inflate builds the tree from R.layout.dialog_pay, and bindView attaches to a
 * tree already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component to those that take one. Every path ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id. The constructor only stores the views it receives.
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

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final RelativeLayout rlFirstOption;

  @NonNull
  public final RelativeLayout rlSecondOption;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Seven views in field order, stored unchanged. The binding component, root and local field
   * count go to ViewDataBinding before any field is set.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrimary, ImageView ivSecondary, RelativeLayout rlFirstOption,
      RelativeLayout rlSecondOption, TextView tvPayDesc, TextView tvSign, TextView tvPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrimary = ivPrimary;
    this.ivSecondary = ivSecondary;
    this.rlFirstOption = rlFirstOption;
    this.rlSecondOption = rlSecondOption;
    this.tvPayDesc = tvPayDesc;
    this.tvSign = tvSign;
    this.tvPayTitle = tvPayTitle;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, giving the same result as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is passed only
    // as the would-be parent.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root
    // view.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bindView(@NonNull View view) {
    // Same as the two-argument bindView, supplying the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind builds the binding registered for R.layout.dialog_pay and the cast narrows it, so view
    // has to be the root of that layout.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
