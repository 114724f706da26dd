/*
 * Holds the views of the act_my_wallet layout and offers static factories that inflate that layout
 * or attach to a view already inflated from it. One field is the included header binding, and the
 * rest are plain Android views, several CustomInfoEditTextView rows, a RoundLinearLayout and a
 * ShadowLayout. All factories funnel into inflateInternal or bind with R.layout.act_my_wallet, and
 * the calls without a component argument fill in DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.lihang.ShadowLayout;

public abstract class ActMyWalletBinding extends ViewDataBinding {
  /**
   * This field is a binding for an included layout, not a View; the header's own views are reached
   * through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final ImageView ivSee;

  /**
   * The anchor balance group and the user balance group are separate containers, so callers can
   * show or hide each one independently.
   */
  @NonNull
  public final LinearLayout llAnchorBalanceGroup;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUserBalanceGroup;

  @NonNull
  public final RoundLinearLayout rllCenter;

  @NonNull
  public final ShadowLayout shadowLayoutCenter;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceMoney;

  /**
   * The five CustomInfoEditTextView fields share a type, so the compiler cannot catch two of them
   * being passed to the constructor in the wrong order.
   */
  @NonNull
  public final CustomInfoEditTextView tvDetailsExpenditures;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final CustomInfoEditTextView tvIncomeBreakdown;

  @NonNull
  public final CustomInfoEditTextView tvMemberRecharge;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final CustomInfoEditTextView tvRechargeRecord;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final CustomInfoEditTextView tvWithdrawalDetails;

  /**
   * The subclass supplies the views positionally in this exact order. Adding, removing or
   * reordering a parameter means the subclass's argument list must change to match.
   * _localFieldCount sizes the base class's observer slots.
   */
  protected ActMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, ImageView ivSee, LinearLayout llAnchorBalanceGroup,
      RelativeLayout rlTop, RelativeLayout rlUserBalanceGroup, RoundLinearLayout rllCenter,
      ShadowLayout shadowLayoutCenter, TextView tvBalanceCoin, TextView tvBalanceMoney,
      CustomInfoEditTextView tvDetailsExpenditures, TextView tvDiamondCount,
      CustomInfoEditTextView tvIncomeBreakdown, CustomInfoEditTextView tvMemberRecharge,
      TextView tvRecharge, CustomInfoEditTextView tvRechargeRecord, TextView tvWithdraw,
      CustomInfoEditTextView tvWithdrawalDetails) {
    // The base class is set up first, and then every field is assigned once. Because the fields
    // are final, they never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.ivSee = ivSee;
    this.llAnchorBalanceGroup = llAnchorBalanceGroup;
    this.rlTop = rlTop;
    this.rlUserBalanceGroup = rlUserBalanceGroup;
    this.rllCenter = rllCenter;
    this.shadowLayoutCenter = shadowLayoutCenter;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvDetailsExpenditures = tvDetailsExpenditures;
    this.tvDiamondCount = tvDiamondCount;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvMemberRecharge = tvMemberRecharge;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes a parent and an attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root immediately; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding: no parent is given, so the caller decides where the root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false means the layout's root view is not attached anywhere
    // and takes no parent layout parameters.
    return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, null, false, component);
  }

  public static ActMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_my_wallet; the cast assumes the binding registered
    // for that layout id is this type.
    return (ActMyWalletBinding)bind(component, view, R.layout.act_my_wallet);
  }
}
