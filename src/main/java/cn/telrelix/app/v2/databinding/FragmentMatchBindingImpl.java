/*
 * Concrete binding for fragment_match that resolves its views once and has no data to bind. The
 * public constructor scans the inflated tree with mapBindings, which fills a 27-slot array, using
 * sViewsWithIds to place each id at its slot. The private constructor then casts each slot to its
 * view type and hands them to the superclass. mDirtyFlags, guarded by synchronizing on this, is
 * the state that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 * setVariable, executeBindings and onFieldChange handle no variables or observable fields.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    /**
     * No included layouts are registered, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Slots 1 to 26 are filled from these ids. Slot 0 is left out of this map and holds the
        // root, which the private constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_matching, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_group, 3);
        sViewsWithIds.put(R.id.wave_view, 4);
        sViewsWithIds.put(R.id.iv_main_header, 5);
        sViewsWithIds.put(R.id.tv_match, 6);
        sViewsWithIds.put(R.id.cl_match_succeed_parent, 7);
        sViewsWithIds.put(R.id.cl_match_succeed, 8);
        sViewsWithIds.put(R.id.iv_lingdang, 9);
        sViewsWithIds.put(R.id.iv_left_header, 10);
        sViewsWithIds.put(R.id.tv_left_name, 11);
        sViewsWithIds.put(R.id.iv_right_header, 12);
        sViewsWithIds.put(R.id.tv_right_name, 13);
        sViewsWithIds.put(R.id.ctv_match_count, 14);
        sViewsWithIds.put(R.id.tv_call_audio, 15);
        sViewsWithIds.put(R.id.tv_call_video, 16);
        sViewsWithIds.put(R.id.tv_call_text, 17);
        sViewsWithIds.put(R.id.cl_match_fail_parent, 18);
        sViewsWithIds.put(R.id.cl_match_fail, 19);
        sViewsWithIds.put(R.id.iv_ling_fail, 20);
        sViewsWithIds.put(R.id.iv_fail_left_header, 21);
        sViewsWithIds.put(R.id.tv_fail_left_name, 22);
        sViewsWithIds.put(R.id.iv_fail_right_header, 23);
        sViewsWithIds.put(R.id.tv_fail_right_name, 24);
        sViewsWithIds.put(R.id.ctv_match_fail, 25);
        sViewsWithIds.put(R.id.tv_retry, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public FragmentMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 mapped ids plus the root at slot 0. Adding an id to
        // sViewsWithIds at slot 27 or above would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. Each cast pairs a slot with the
        // parameter at the same position: bindings[19] is R.id.cl_match_fail and lands in
        // clMatchFail, and bindings[18] is R.id.cl_match_fail_parent and lands in
        // clMatchFailParent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[14]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[15]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[17]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (cn.telrelix.app.v2.view.WaveView) bindings[4]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the layout marker from it.
        this.clRoot.setTag(null);
        // Records this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single bit and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only mDirtyFlags; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran and executeBindings has not yet cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, so this returns true for any id or
        // value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is set here, so after a rebind
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which fits the 0 local fields passed to the superclass.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
