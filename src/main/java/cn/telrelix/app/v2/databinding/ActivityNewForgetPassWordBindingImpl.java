/*
 * Connects an inflated view tree to typed view references and keeps an included header binding in
 * step with it. The public constructor walks the tree once with mapBindings into a nine-slot
 * array, using sIncludes and sViewsWithIds to choose each view's slot. The private constructor
 * then casts those slots into the superclass's fields and registers the header as a child binding.
 * This class forwards invalidation, pending-binding checks and the lifecycle owner to that child.
 * The layout has no variables, so mDirtyFlags only tracks a refresh bit and header changes, and
 * executeBindings just clears it and rebinds the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityNewForgetPassWordBindingImpl extends ActivityNewForgetPassWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the header container, 2 the included header binding, and 3
        // to 8 the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, and its binding, inflated from
        // common_head_white_bg, lands in slot 2; both numbers must match the casts in the private
        // constructor.
        sIncludes.setIncludes(1, new String[]{"common_head_white_bg"}, new int[]{2}, new int[]{R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to the array slot that mapBindings fills, and the constructor casts by
        // these numbers, so changing one here without its cast yields the wrong view or a
        // ClassCastException.
        sViewsWithIds.put(R.id.ll_phone_code_group, 3);
        sViewsWithIds.put(R.id.et_phone_num, 4);
        sViewsWithIds.put(R.id.tv_get_verify, 5);
        sViewsWithIds.put(R.id.et_verification_code, 6);
        sViewsWithIds.put(R.id.et_new_password, 7);
        sViewsWithIds.put(R.id.bt_success, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headRootLayout;

    public ActivityNewForgetPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot used above, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNewForgetPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as id 0, the header
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView2) bindings[5]
        );
        // Registering the header as contained routes its rebind requests through this outer
        // binding instead of scheduling them on its own.
        this.setContainedBinding(this.headBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these views by their tags, so the tags are cleared once the lookup
        // is done.
        this.rootLayout.setTag(null);
        this.headRootLayout = (android.widget.LinearLayout) bindings[1];
        this.headRootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh bit; plain assignment replaces any earlier bits because a full
            // rebind covers them.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it needs its own invalidation.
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
        // Pending work in the header counts as pending here, so both report as one unit.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                    // Sets bit 0x1 (head) and keeps any refresh bit; returning true makes the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other header property id is ignored and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work, so a change that arrives while the header
            // rebinds marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // No view of this layout has a bound expression, so the only work is rebinding the header.
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
