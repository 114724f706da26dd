/*
 * Concrete binding for act_setting. Its constructor walks the inflated tree once and collects the
 * root, the included common_head_white_bg binding and 24 id-tagged views into a 26-slot array,
 * then casts and passes them in the order the abstract parent expects. setVariable stores nothing
 * and executeBindings evaluates nothing of its own, so the rebind cycle only tracks dirty bits and
 * forwards invalidation, the lifecycle owner, pending checks and execution to the one included
 * binding. mDirtyFlags is the shared state: invalidateAll assigns it, onCommonHeadFieldChange ORs
 * a bit into it and executeBindings clears it, each under the binding's own lock.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    /**
     * Slot 0, the root, contains one include, placed in slot 1. There mapBindings creates the
     * included layout's binding instead of storing a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_exit_account
        // goes to slot 25, which the constructor casts to TextView and passes as exitAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate_setting, 2);
        sViewsWithIds.put(R.id.tv_message_assistant, 3);
        sViewsWithIds.put(R.id.rl_enableassistant, 4);
        sViewsWithIds.put(R.id.tv_enableassistant, 5);
        sViewsWithIds.put(R.id.enableassistant_voice, 6);
        sViewsWithIds.put(R.id.rl_friend_online_group, 7);
        sViewsWithIds.put(R.id.tv_friend_online, 8);
        sViewsWithIds.put(R.id.change_friend_online, 9);
        sViewsWithIds.put(R.id.tv_private_chat, 10);
        sViewsWithIds.put(R.id.charge_voice, 11);
        sViewsWithIds.put(R.id.rl_anchor_gift_group, 12);
        sViewsWithIds.put(R.id.cb_change_gift, 13);
        sViewsWithIds.put(R.id.rl_push_group, 14);
        sViewsWithIds.put(R.id.cb_change_push, 15);
        sViewsWithIds.put(R.id.rl_message_disturb_group, 16);
        sViewsWithIds.put(R.id.cb_message_disturb_push, 17);
        sViewsWithIds.put(R.id.tv_apply_anchor, 18);
        sViewsWithIds.put(R.id.tv_clear, 19);
        sViewsWithIds.put(R.id.tv_clear_message, 20);
        sViewsWithIds.put(R.id.tv_blacklist, 21);
        sViewsWithIds.put(R.id.tv_strategy_number, 22);
        sViewsWithIds.put(R.id.tv_about_chat, 23);
        sViewsWithIds.put(R.id.tv_log_off, 24);
        sViewsWithIds.put(R.id.tv_exit_account, 25);
    }
    /**
     * The root LinearLayout from slot 0; the constructor uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root, fills a 26-entry array from the two tables above and returns it, so
     * the private constructor gets views that are already looked up. 26 must equal the slot count
     * given to sIncludes.
     */
    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange gives to
        // the include. Each cast index comes from sViewsWithIds; for instance, slot 13
        // (cb_change_gift) becomes cbChangeGift.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[23]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[18]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[21]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[19]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[20]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[8]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[24]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[3]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[10]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[22]
            );
        // Makes this the containing binding of the include, so the include's rebind requests run
        // through this binding.
        setContainedBinding(this.commonHeadWhiteBg);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root view once mapBindings has used it.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on root, which is how DataBindingUtil.getBinding and
        // later bind calls on the same view find it.
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass also runs the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is kept for changes the include reports.
                // The assignment drops any earlier bits, and executeBindings does not test
                // individual bits anyway.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it has work when executeBindingsOn reaches it.
        commonHeadWhiteBg.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first, then asks the include; either one with
        // work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, which matches the count of 1 passed to the
        // parent; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onCommonHeadFieldChange((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadFieldChange(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // fieldId 0 means the whole included object changed. It sets bit 0x1 and returns true so a
        // rebind is requested; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset before the work, so a change reported during the pass sets a fresh
        // bit and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, inside this pass, not as a
        // separately scheduled one.
        executeBindingsOn(commonHeadWhiteBg);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables here: any id and value are discarded, and true is
        // returned in every case.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
