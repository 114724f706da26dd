/*
 * Binds the other-person layout: a RelativeLayout root, a CollapsingToolbarLayout that holds two
 * included layouts, and eight views found by id. mapBindings fills a twelve-slot array, which the
 * constructor passes to the base class. Both includes are registered as contained and observed as
 * local fields 0 and 1. One locked dirty-flag word has a bit for each include plus flag 2 for a
 * full invalidation. executeBindings zeroes it and runs the two include bindings in turn, because
 * no variables are bound.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActOtherPersonBindingImpl extends ActOtherPersonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the collapsing toolbar, 2 and 3 the includes, and 4 to 11
        // the id-mapped views.
        sIncludes = new IncludedLayouts(12);
        // The includes sit under slot 1, the collapsing toolbar, not under the root.
        // other_head_view goes to slot 2 and view_other_head to slot 3.
        sIncludes.setIncludes(1,
            new String[] {"other_head_view", "view_other_head"},
            new int[] {2, 3},
            new int[] {R.layout.other_head_view, R.layout.view_other_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back_close, 6);
        sViewsWithIds.put(R.id.tv_center_title, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.bt_send_message, 11);
    }

    public ActOtherPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActOtherPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed fields: 0 for otherHead and 1 for viewOtherHead, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (cn.telrelix.app.v2.view.DrawableVerticalButton) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.telrelix.app.v2.databinding.OtherHeadViewBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (cn.telrelix.app.v2.databinding.ViewOtherHeadBinding) bindings[3]
            );
        // The root and the collapsing toolbar are the only views that carried mapping tags,
        // because slot 1 hosts the includes; both tags are cleared here.
        this.collapsingToolbar.setTag(null);
        this.rootLayout.setTag(null);
        // Both includes are linked to this binding, so either one's rebind request is routed
        // through this one.
        setContainedBinding(this.otherHead);
        setContainedBinding(this.viewOtherHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), replacing any include bits; for example, 0x3 becomes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated, so one pass refreshes the whole header area.
        otherHead.invalidateAll();
        viewOtherHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding, then otherHead, then viewOtherHead, and stops at the first with
        // pending work.
        if (otherHead.hasPendingBindings()) {
            return true;
        }
        if (viewOtherHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        otherHead.setLifecycleOwner(lifecycleOwner);
        viewOtherHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are held, so any id is reported as accepted.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is otherHead and field 1 is viewOtherHead; any other id reports no
                // change.
                return onChangeOtherHead((cn.telrelix.app.v2.databinding.OtherHeadViewBinding) object, fieldId);
            case 1 :
                return onChangeViewOtherHead((cn.telrelix.app.v2.databinding.ViewOtherHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherHead(cn.telrelix.app.v2.databinding.OtherHeadViewBinding OtherHead, int fieldId) {
        // A whole-object change in otherHead sets 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOtherHead(cn.telrelix.app.v2.databinding.ViewOtherHeadBinding ViewOtherHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // viewOtherHead has its own bit, so a change in both includes gives 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the includes run, so a change during the pass leaves a bit set for the
            // next one.
            mDirtyFlags = 0;
        }
        // otherHead runs before viewOtherHead, following the order in which their fields were
        // declared.
        executeBindingsOn(otherHead);
        executeBindingsOn(viewOtherHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherHead
        flag 1 (0x2L): viewOtherHead
        flag 2 (0x4L): null
    flag mapping end*/
}
