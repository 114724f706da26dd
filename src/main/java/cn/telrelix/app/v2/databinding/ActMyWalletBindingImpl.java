/*
 * Binds the wallet layout: a RelativeLayout root, an included header binding and sixteen views
 * found by id. mapBindings walks the inflated tree with the static tables and fills an
 * eighteen-slot array. The constructor then hands each slot to the base class in that class's
 * parameter order. A locked dirty-flag word tracks pending work: invalidateAll sets flag 1, and a
 * whole-object header change sets flag 0. executeBindings zeroes the word and only runs the
 * header, because no variables are bound.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActMyWalletBindingImpl extends ActMyWalletBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the header include, and 2 to 17 the sixteen id-mapped
        // views. The count must match the size passed to mapBindings.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // The slot numbers are what the constructor reads. Giving a new id the next free slot, 18,
        // also requires raising both eighteens.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ll_anchor_balance_group, 3);
        sViewsWithIds.put(R.id.tv_balance_money, 4);
        sViewsWithIds.put(R.id.tv_balance_coin, 5);
        sViewsWithIds.put(R.id.rl_user_balance_group, 6);
        sViewsWithIds.put(R.id.tv_diamond_count, 7);
        sViewsWithIds.put(R.id.iv_see, 8);
        sViewsWithIds.put(R.id.shadowLayout_center, 9);
        sViewsWithIds.put(R.id.rll_center, 10);
        sViewsWithIds.put(R.id.tv_recharge, 11);
        sViewsWithIds.put(R.id.tv_withdraw, 12);
        sViewsWithIds.put(R.id.tv_member_recharge, 13);
        sViewsWithIds.put(R.id.tv_income_breakdown, 14);
        sViewsWithIds.put(R.id.tv_details_expenditures, 15);
        sViewsWithIds.put(R.id.tv_withdrawal_details, 16);
        sViewsWithIds.put(R.id.tv_recharge_record, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow base-parameter order, not slot order: 1, 8, 3, 2, 6, 10, 9, 5, 4, 15, 7,
        // 14, 13, 11, 17, 12, 16. tvBalanceCoin takes slot 5 and tvBalanceMoney slot 4. Both are
        // TextViews, so swapping them would compile and run but bind each field to the other view.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lang.common.view.widget.roundtextview.RoundLinearLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[14]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[16]
            );
        // Links the header to this binding, so the header's rebind requests are routed through
        // this one.
        setContainedBinding(this.commonHead);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, now that it is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on that view returns
        // it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 is discarded, leaving exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own views are refreshed in the same pass.
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the header has pending work and this binding's flags are
        // zero.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so both bindings observe one lifecycle.
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No field stores variables, so any id is reported as accepted and then discarded.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed here.
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // A whole-object change sets flag 0; for example, 0x2 becomes 0x3. Any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header pass, so a change during that pass leaves a bit set for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
