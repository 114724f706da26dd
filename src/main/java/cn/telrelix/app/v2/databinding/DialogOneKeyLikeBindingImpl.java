/*
 * Builds the dialog_one_key_like binding from an inflated tree whose root is a
 * RoundRelativeLayout. mapBindings walks the tree once into a seven-slot array, with the root at
 * slot 0 and the six id-mapped views after it. The constructor casts those slots into the parent's
 * fields. The layout carries no variables, so invalidateAll and executeBindings only set and clear
 * the dirty bit that hasPendingBindings reports.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogOneKeyLikeBindingImpl extends DialogOneKeyLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id gets the slot number of its put call. The constructor's casts depend on these
     * numbers, so changing one means changing the matching index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.lang.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.tv_next_page, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rtv_like, 6);
    }

    public DialogOneKeyLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root plus six ids. For example, R.id.rtv_like maps to 6, so bindings[6]
        // becomes the RoundTextView rtvLike.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOneKeyLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[1]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Unlike the ConstraintLayout roots of the sibling dialogs, this root is cast to
        // RoundRelativeLayout; a different root type in the XML would fail this cast.
        this.rootLayout = (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        // The inflater's layout tag is cleared before setRootTag puts this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are guarded by the instance lock because invalidateAll and executeBindings
        // may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: every id is answered true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; this pass only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }
}
