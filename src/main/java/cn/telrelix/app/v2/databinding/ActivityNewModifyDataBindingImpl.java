/*
 * Builds the modify-data binding from an inflated tree. mapBindings fills four slots: the root,
 * the included header binding, the refresh layout and the list. The private constructor casts
 * these slots into the parent's fields and registers the header as a child binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the header. With no variables declared,
 * mDirtyFlags only records a refresh bit and a header-changed bit, and executeBindings clears both
 * and rebinds the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityNewModifyDataBindingImpl extends ActivityNewModifyDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 root LinearLayout, 1 header binding, 2 refresh layout, 3 list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root (slot 0), and its binding goes to slot 1, inflated
        // from common_head_white_bg.
        sIncludes.setIncludes(0, new String[]{"common_head_white_bg"}, new int[]{1}, new int[]{R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts below; the refresh layout takes slot 2 and the
        // list slot 3.
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_user_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNewModifyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNewModifyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slot 3 (the list) is
        // passed before slot 2 (the refresh layout); the 1 is the header's observed field.
        super(bindingComponent, root, 1
                , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        // Contained registration routes the header's rebind requests through this binding.
        this.setContainedBinding(this.headBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag used for lookup is cleared once the root is cast.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh bit and replaces earlier bits, which a full rebind covers anyway.
            mDirtyFlags = 0x2L;
        }
        // The header's own flags need a separate invalidation.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this binding report pending too.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header on the same lifecycle as this binding.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the included header changed
                synchronized (this) {
                    // Marks the head bit 0x1; returning true triggers a scheduled rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other header property ids change nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the work lets changes raised during the header rebind set the flags
            // again.
            mDirtyFlags = 0;
        }
        // The only work is rebinding the header, because no expressions are bound here.
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and ignored, since none are declared.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
