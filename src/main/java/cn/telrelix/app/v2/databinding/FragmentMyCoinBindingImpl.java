/*
 * Builds the coin fragment binding in two steps. mapBindings fills a 10-slot array from the
 * inflated tree, and the constructor casts each slot to a RelativeLayout, TextView, Button or
 * CustomInfoEditTextView before handing it to the superclass. After that only the dirty flag
 * changes, under this object's lock: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0 without updating any view.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class FragmentMyCoinBindingImpl extends FragmentMyCoinBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_top is slot 1 and tv_recharge_record is slot 9; the root holds slot 0.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_balance_coin, 2);
        sViewsWithIds.put(R.id.tv_balance_money, 3);
        sViewsWithIds.put(R.id.tv_coin_rate, 4);
        sViewsWithIds.put(R.id.tv_withdraw, 5);
        sViewsWithIds.put(R.id.tv_income_breakdown, 6);
        sViewsWithIds.put(R.id.tv_details_expenditures, 7);
        sViewsWithIds.put(R.id.tv_withdrawal_details, 8);
        sViewsWithIds.put(R.id.tv_recharge_record, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots are cast to CustomInfoEditTextView and one, tv_withdraw at slot 5, to Button.
        // The superclass takes the Button eighth, after slots 6, 7 and 8, so any reordering of
        // these lines must keep the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[6]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[7]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock that invalidateAll and executeBindings use, so the
                // check sees a consistent value of the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
