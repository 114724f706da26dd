/*
 * Concrete binding for act_share_make. Construction walks the tree once into a 13-slot array that
 * holds the root, two included bindings and ten id-tagged views, then hands them to the parent in
 * its field order. With no variables or expressions, every rebind method only tracks dirty bits
 * and fans the call out to both includes, always include_share_image before common_head_white_bg.
 * mDirtyFlags is guarded by the binding's own lock: invalidateAll assigns it, the two change
 * handlers OR per-include bits into it and executeBindings resets it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActShareMakeBindingImpl extends ActShareMakeBinding {

    /**
     * Slot 0 holds two includes, include_share_image in slot 1 and common_head_white_bg in slot 2;
     * the three arrays are parallel, one entry per include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_share_image", "common_head_white_bg"},
            new int[] {1, 2},
            new int[] {R.layout.include_share_image, R.layout.common_head_white_bg});
        // For example, R.id.tv_coin_totle maps to slot 4, which the constructor casts to TextView
        // and passes as coinTotal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 3);
        sViewsWithIds.put(R.id.tv_coin_totle, 4);
        sViewsWithIds.put(R.id.gifts_time_tv, 5);
        sViewsWithIds.put(R.id.tv_circle, 6);
        sViewsWithIds.put(R.id.tv_weChat, 7);
        sViewsWithIds.put(R.id.tv_qq, 8);
        sViewsWithIds.put(R.id.tv_qr_code, 9);
        sViewsWithIds.put(R.id.tv_copy_link, 10);
        sViewsWithIds.put(R.id.tv_invitation_details, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActShareMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the IncludedLayouts size so that every slot named in the two tables fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActShareMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for common_head_white_bg and id 1 for
        // include_share_image, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (cn.telrelix.app.v2.databinding.IncludeShareImageBinding) bindings[1]
            , (cn.telrelix.app.v2.view.VerticalScrollTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Both includes are registered as contained, here and just below, so their rebind requests
        // route through this binding.
        setContainedBinding(this.commonHeadWhiteBg);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeShareImage);
        // Stores this binding on root so later lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means common_head_white_bg changed, 0x2 means
                // include_share_image changed, and 0x4 means invalidate all.
                mDirtyFlags = 0x4L;
        }
        includeShareImage.invalidateAll();
        commonHeadWhiteBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits come first, then each include in turn; the first one with work
        // ends the check.
        if (includeShareImage.hasPendingBindings()) {
            return true;
        }
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeShareImage.setLifecycleOwner(lifecycleOwner);
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is common_head_white_bg and 1 is include_share_image, the reverse of their
        // slot order in the bindings array; other ids go unhandled.
        switch (localFieldId) {
            case 0 :
                return onCommonHeadFieldChange((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
            case 1 :
                return onIncludeShareImageFieldChange((cn.telrelix.app.v2.databinding.IncludeShareImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadFieldChange(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks bit 0x1 and asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIncludeShareImageFieldChange(cn.telrelix.app.v2.databinding.IncludeShareImageBinding IncludeShareImage, int fieldId) {
        switch (fieldId) {
            // The same rule for include_share_image, which marks bit 0x2 instead.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested passes, so changes raised during them set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeShareImage);
        executeBindingsOn(commonHeadWhiteBg);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id and value are ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
