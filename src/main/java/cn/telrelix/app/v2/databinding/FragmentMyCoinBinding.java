/*
 * Holds references to the views of layout fragment_my_coin: a container, three text views, four
 * CustomInfoEditTextView rows and one Button. Static factories either inflate that layout or bind
 * to an existing view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those overloads cast
 * the result from ViewDataBinding to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class FragmentMyCoinBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceMoney;
    @NonNull
    public final TextView tvCoinRatio;
    @NonNull
    public final CustomInfoEditTextView tvIncomeBreakdown;
    @NonNull
    public final CustomInfoEditTextView tvDetailsExpenditures;
    @NonNull
    public final CustomInfoEditTextView tvWithdrawalDetails;
    @NonNull
    public final Button tvWithdraw;
    @NonNull
    public final CustomInfoEditTextView tvRechargeRecord;



    /**
     * Parameters are positional and renamed on assignment. textView1, textView2 and textView3
     * become tvBalance, tvBalanceMoney and tvCoinRatio. editText1 to editText3 become the income
     * breakdown, expenditures and withdrawal detail rows. editText4, passed last after the button,
     * becomes tvRechargeRecord. A subclass that swaps two arguments of the same type still
     * compiles but attaches the wrong views.
     */
    protected FragmentMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeLayout, TextView textView1, TextView textView2, TextView textView3
        , CustomInfoEditTextView editText1, CustomInfoEditTextView editText2, CustomInfoEditTextView editText3
        , Button button, CustomInfoEditTextView editText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.tvBalance = textView1;
        this.tvBalanceMoney = textView2;
        this.tvCoinRatio = textView3;
        this.tvIncomeBreakdown = editText1;
        this.tvDetailsExpenditures = editText2;
        this.tvWithdrawalDetails = editText3;
        this.tvWithdraw = button;
        this.tvRechargeRecord = editText4;
    }

    public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return (FragmentMyCoinBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coin, root, attachToRoot, component);
    }
    public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root stays detached.
        return (FragmentMyCoinBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coin, null, false, component);
    }
    public static FragmentMyCoinBinding bind(@NonNull View view) {
        // Routes through the overload named inflate that takes a View; that overload binds the
        // given view rather than inflating a new one.
        return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCoinBinding inflate(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_coin tree for the library to produce a
        // binding of this type.
        return (FragmentMyCoinBinding)bind(component, view, R.layout.fragment_my_coin);
    }
}
