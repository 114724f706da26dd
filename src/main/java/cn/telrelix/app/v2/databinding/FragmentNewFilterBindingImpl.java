/*
 * Fills the view fields of FragmentNewFilterBinding from an inflated tree and records whether a
 * rebind is pending. A static table maps 21 view ids to slots 1 to 21. mapBindings walks the root
 * with that table into a 22-slot array whose slot 0 is the root ScrollView, and the private
 * constructor casts each slot to its field type. mDirtyFlags holds pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it
 * without binding any values.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class FragmentNewFilterBindingImpl extends FragmentNewFilterBinding  {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the bindings array. For example, cb_one_search goes to slot
        // 18, and the constructor casts bindings[18] to CheckBox for oneSearchCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sex, 1);
        sViewsWithIds.put(R.id.sl_sex_all, 2);
        sViewsWithIds.put(R.id.iv_sex_all, 3);
        sViewsWithIds.put(R.id.tv_sex_all, 4);
        sViewsWithIds.put(R.id.sl_man, 5);
        sViewsWithIds.put(R.id.ll_sex_man_group, 6);
        sViewsWithIds.put(R.id.iv_man, 7);
        sViewsWithIds.put(R.id.tv_man, 8);
        sViewsWithIds.put(R.id.sl_woman, 9);
        sViewsWithIds.put(R.id.ll_sex_woman_group, 10);
        sViewsWithIds.put(R.id.iv_woman, 11);
        sViewsWithIds.put(R.id.tv_woman, 12);
        sViewsWithIds.put(R.id.tv_old, 13);
        sViewsWithIds.put(R.id.tv_old_start, 14);
        sViewsWithIds.put(R.id.tv_old_center, 15);
        sViewsWithIds.put(R.id.tv_old_end, 16);
        sViewsWithIds.put(R.id.tv_one_search, 17);
        sViewsWithIds.put(R.id.cb_one_search, 18);
        sViewsWithIds.put(R.id.tv_two_search, 19);
        sViewsWithIds.put(R.id.cb_two_search, 20);
        sViewsWithIds.put(R.id.tv_search, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Each
        // cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[16]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root of the tree, held here because no public field exposes it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit. The field starts with every bit set, and either
                // value counts as pending because hasPendingBindings only tests for zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, so 0x1L and the initial all-ones value both return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset runs under the same lock as invalidateAll and hasPendingBindings, so a
            // reset here and a set there never interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
