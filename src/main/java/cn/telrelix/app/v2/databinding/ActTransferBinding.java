/*
 * Holds the views of the act_transfer layout, which are two EditTexts, two RelativeLayouts, two
 * CustomInfoEditTextView rows, an AppCompatButton, a plain View and the included
 * common_head_white_bg binding, together with static factories. inflateLayout builds a new tree
 * and bindView wraps one that is already inflated. The short overloads add DataBindingUtil's
 * default component before forwarding, and the constructor keeps each argument in its same-named
 * field.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActTransferBinding extends ViewDataBinding {

    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

    public final EditText firstEditText;

    public final EditText secondEditText;

    public final RelativeLayout firstLayout;

    public final RelativeLayout secondLayout;

    public final CustomInfoEditTextView firstInfoField;

    public final CustomInfoEditTextView secondInfoField;

    public final AppCompatButton confirmButton;

    /**
     * Typed only as View, so callers get just the base View API here, whatever class the layout
     * uses.
     */
    public final View view;

    /**
     * The nine view arguments are positional and must match the order in which the subclass casts
     * its bindings array.
     */
    protected ActTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonHeadWhiteBgBinding commonHeadWhiteBg, EditText firstEditText,
            EditText secondEditText, RelativeLayout firstLayout, RelativeLayout secondLayout,
            CustomInfoEditTextView firstInfoField, CustomInfoEditTextView secondInfoField,
            AppCompatButton confirmButton, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstInfoField = firstInfoField;
        this.secondInfoField = secondInfoField;
        this.confirmButton = confirmButton;
        this.view = view;
    }

    @NonNull
    public static ActTransferBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActTransferBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.act_transfer, attaching it to parent only when
        // attachToParent is true.
        return (ActTransferBinding) ViewDataBinding.<ActTransferBinding>inflateInternal(inflater, R.layout.act_transfer, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActTransferBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActTransferBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated with no parent: the root stays detached and its XML layout attributes are not
        // applied.
        return (ActTransferBinding) ViewDataBinding.<ActTransferBinding>inflateInternal(inflater, R.layout.act_transfer, null, false, bindingComponent);
    }

    @NonNull
    public static ActTransferBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActTransferBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // bind keys on the act_transfer id, so view should be the root of a tree inflated from
        // that layout.
        return (ActTransferBinding) bind(bindingComponent, view, R.layout.act_transfer);
    }
}
