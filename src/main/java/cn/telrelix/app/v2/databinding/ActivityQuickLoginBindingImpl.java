/*
 * Connects the quick-login layout to typed fields and keeps the included register-info binding in
 * step with this one. The public constructor maps the views into seven slots using the static
 * tables. The private constructor hands them to the parent, keeps the root LinearLayout, and
 * registers registerInfo as a child. Dirty bits in one long are raised by invalidateAll and by
 * changes to registerInfo. executeBindings clears the bits and runs only the child's bindings,
 * since this binding stores no variable.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, register info 1, and ids 2–6. The size must exceed the highest
        // index by one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The register-info layout included under the root (index 0) goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"includ_register_info"},
            new int[] {1},
            new int[] {R.layout.includ_register_info});
        // Slot numbers must match the casts in the private constructor, for example
        // login_in_hiti_tv in slot 6 as a CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_quick_login, 2);
        sViewsWithIds.put(R.id.login_phone, 3);
        sViewsWithIds.put(R.id.login_weChat, 4);
        sViewsWithIds.put(R.id.tv_user_register, 5);
        sViewsWithIds.put(R.id.login_in_hiti_tv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, registerInfo with local id 0. Arguments follow the parent's
        // parameter order: slot 2 first, then slot 6, then slots 3, 4, 1 and 5.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cn.telrelix.app.v2.databinding.IncludRegisterInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 has no parent field, so the root is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must follow super(), where registerInfo is assigned.
        this.setContainedBinding(this.registerInfo);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) alone, clearing flag 0; registerInfo's own flags are reset on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        registerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (registerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives registerInfo the same owner, so both bindings observe under one lifecycle.
        registerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onRegisterInfoChanged((cn.telrelix.app.v2.databinding.IncludRegisterInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRegisterInfoChanged(cn.telrelix.app.v2.databinding.IncludRegisterInfoBinding object, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 (0x1) and returns true so a rebind is scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, since the included binding's pass is the only work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(registerInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables; any id is accepted and ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
