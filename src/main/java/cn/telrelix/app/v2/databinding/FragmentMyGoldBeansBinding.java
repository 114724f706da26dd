/*
 * Holds references to the views of layout fragment_my_gold_beans: a container, three text views,
 * two CustomInfoEditTextView rows and a Button. Static factories inflate that layout or bind to an
 * already inflated one. Component-less overloads supply DataBindingUtil.getDefaultComponent(), and
 * the component overloads cast the library's result to this type.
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

public abstract class FragmentMyGoldBeansBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceMoney;
    @NonNull
    public final CustomInfoEditTextView tvGoldBeansDraw;
    @NonNull
    public final CustomInfoEditTextView tvGoldBeansIncome;
    @NonNull
    public final TextView tvGoldBeansRatio;
    @NonNull
    public final Button tvWithdraw;



    /**
     * Parameter order is fixed and differs from field names. textView1 and textView2 become
     * tvBalance and tvBalanceMoney. editText1 becomes tvGoldBeansDraw and editText2 becomes
     * tvGoldBeansIncome. textView3, which comes after the edit texts, becomes tvGoldBeansRatio.
     * Swapping two arguments of the same type compiles but attaches the wrong views.
     */
    protected FragmentMyGoldBeansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeLayout, TextView textView1, TextView textView2
        , CustomInfoEditTextView editText1, CustomInfoEditTextView editText2, TextView textView3
        , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.tvBalance = textView1;
        this.tvBalanceMoney = textView2;
        this.tvGoldBeansDraw = editText1;
        this.tvGoldBeansIncome = editText2;
        this.tvGoldBeansRatio = textView3;
        this.tvWithdraw = button;
    }

    public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; the cast fails if the binding made for this
        // layout is not of this type.
        return (FragmentMyGoldBeansBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_gold_beans, root, attachToRoot, component);
    }
    public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyGoldBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and its layout_ attributes go
        // unapplied.
        return (FragmentMyGoldBeansBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_gold_beans, null, false, component);
    }
    public static FragmentMyGoldBeansBinding bind(@NonNull View view) {
        // Goes through the overload named inflate that takes a View, and that overload binds the
        // existing view.
        return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyGoldBeansBinding inflate(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_gold_beans tree.
        return (FragmentMyGoldBeansBinding)bind(component, view, R.layout.fragment_my_gold_beans);
    }
}
