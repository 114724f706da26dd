/*
 * Concrete binding for a layout whose root is a RelativeLayout and which has 21 identified child
 * views. A static id table tells mapBindings which slot of a 22-entry array each found view goes
 * into. The private constructor then casts those slots into the parent's typed fields. The layout
 * declares no variables or observable fields, so the binding's only state is mDirtyFlags, which
 * the instance lock guards. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class OtherHeadViewBindingImpl extends OtherHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 21, and slot 0 is kept for the root view, which has no
        // entry here. For example, R.id.banner maps to slot 1, and the constructor reads it back
        // as bindings[1] cast to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ll_online_group, 2);
        sViewsWithIds.put(R.id.photo_recyclerview, 3);
        sViewsWithIds.put(R.id.rl_guard_group, 4);
        sViewsWithIds.put(R.id.iv_guard_head, 5);
        sViewsWithIds.put(R.id.tv_guard_name, 6);
        sViewsWithIds.put(R.id.rl_record_group, 7);
        sViewsWithIds.put(R.id.record_play, 8);
        sViewsWithIds.put(R.id.tv_record_time, 9);
        sViewsWithIds.put(R.id.tv_ip_address, 10);
        sViewsWithIds.put(R.id.ll_user_auth_group, 11);
        sViewsWithIds.put(R.id.tv_user_address, 12);
        sViewsWithIds.put(R.id.iv_real_name, 13);
        sViewsWithIds.put(R.id.iv_authenticate_self, 14);
        sViewsWithIds.put(R.id.tv_user_age, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.tv_attention, 17);
        sViewsWithIds.put(R.id.tv_fans, 18);
        sViewsWithIds.put(R.id.rl_wealth_charm_group, 19);
        sViewsWithIds.put(R.id.tv_wealth_charm, 20);
        sViewsWithIds.put(R.id.iv_wealth_charm, 21);
    }
    /**
     * Holds the root view from slot 0; it is kept only so its tag can be cleared, because the
     * parent has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public OtherHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 id slots; the count must stay above the highest slot
        // number in sViewsWithIds if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OtherHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched. The casts
        // follow the parent constructor's parameter order, not slot order, so the second argument
        // is slot 14 (R.id.iv_authenticate_self), received as a TextView.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.lang.common.view.widget.imageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then attaches this binding to
        // the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or field needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed to the parent is 0 and nothing is ever
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
