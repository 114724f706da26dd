/*
 * Exposes a dialog layout's ten views: four images, two RoundLinearLayout panels, two
 * RoundTextView items and two text views. Static factories either inflate the layout id through
 * inflateInternal or bind an existing view tree, using DataBindingUtil's component when none is
 * given. DialogMatchRechargeBindingImpl finds the views by id, casts them and passes them by
 * position to the protected constructor, which keeps them in final fields.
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

import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogMatchRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundLinearLayout roundLinearLayoutLeft;

  @NonNull
  public final RoundLinearLayout roundLinearLayoutRight;

  @NonNull
  public final RoundTextView roundTextViewRecharge;

  @NonNull
  public final RoundTextView roundTextViewBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameter order is a contract with DialogMatchRechargeBindingImpl, which passes its slots by
   * position. Reordering a parameter here without changing that call puts views into the wrong
   * fields. Swapping two parameters of the same type, such as ivLeft and ivRight, would still
   * compile and silently cross the two fields.
   */
  protected DialogMatchRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenter, ImageView ivClose, ImageView ivLeft, ImageView ivRight,
      RoundLinearLayout roundLinearLayoutLeft, RoundLinearLayout roundLinearLayoutRight,
      RoundTextView roundTextViewRecharge, RoundTextView roundTextViewBackground,
      TextView tvContent, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.roundLinearLayoutLeft = roundLinearLayoutLeft;
    this.roundLinearLayoutRight = roundLinearLayoutRight;
    this.roundTextViewRecharge = roundTextViewRecharge;
    this.roundTextViewBackground = roundTextViewBackground;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout parameters to the inflated view.
    return ViewDataBinding.<DialogMatchRechargeBinding>inflateInternal(inflater, R.layout.dialog_match_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are both fixed here, so the view is created detached.
    return ViewDataBinding.<DialogMatchRechargeBinding>inflateInternal(inflater, R.layout.dialog_match_recharge, null, false, component);
  }

  public static DialogMatchRechargeBinding bindView(@NonNull View view) {
    // Wraps a view that was inflated earlier; nothing new is created.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchRechargeBinding inflate(@NonNull View view, @Nullable Object component) {
    return (DialogMatchRechargeBinding)bind(component, view, R.layout.dialog_match_recharge);
  }
}
