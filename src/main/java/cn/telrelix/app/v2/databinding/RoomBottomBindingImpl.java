/*
 * Concrete binding for room_bottom that fills all 27 public fields of its parent. The static id
 * table maps 26 view ids to slots 1 to 26 of the array that mapBindings fills, and slot 0 holds
 * the root RelativeLayout. The private constructor casts the slots into the parent's constructor
 * arguments. No variables or observable fields exist, so the only state is mDirtyFlags under the
 * instance lock. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class RoomBottomBindingImpl extends RoomBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The field names differ from the ids in places. R.id.rl_btn in slot 1 becomes llBtn,
        // R.id.online in slot 13 becomes tvOnline, R.id.iv_list_count in slot 14 becomes
        // tvListCount, and R.id.rl_emjo in slot 15 becomes rlEmoji.
        sViewsWithIds.put(R.id.rl_btn, 1);
        sViewsWithIds.put(R.id.rl_mike, 2);
        sViewsWithIds.put(R.id.iv_mike, 3);
        sViewsWithIds.put(R.id.rl_trumpet, 4);
        sViewsWithIds.put(R.id.iv_trumpet, 5);
        sViewsWithIds.put(R.id.roundTextView, 6);
        sViewsWithIds.put(R.id.rl_invite, 7);
        sViewsWithIds.put(R.id.rl_wheat, 8);
        sViewsWithIds.put(R.id.iv_wheat, 9);
        sViewsWithIds.put(R.id.rl_red_pack, 10);
        sViewsWithIds.put(R.id.iv_red_pack, 11);
        sViewsWithIds.put(R.id.rl_list_count, 12);
        sViewsWithIds.put(R.id.online, 13);
        sViewsWithIds.put(R.id.iv_list_count, 14);
        sViewsWithIds.put(R.id.rl_emjo, 15);
        sViewsWithIds.put(R.id.rl_message, 16);
        sViewsWithIds.put(R.id.rl_gift, 17);
        sViewsWithIds.put(R.id.rl_reserved, 18);
        sViewsWithIds.put(R.id.rl_share, 19);
        sViewsWithIds.put(R.id.input_container, 20);
        sViewsWithIds.put(R.id.barrage_button, 21);
        sViewsWithIds.put(R.id.input_text, 22);
        sViewsWithIds.put(R.id.emotion_button, 23);
        sViewsWithIds.put(R.id.sendLayout, 24);
        sViewsWithIds.put(R.id.send_message, 25);
        sViewsWithIds.put(R.id.emoticon_picker_view, 26);
    }

    public RoomBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot 0 plus the 26 id slots; it must stay above the highest slot number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RoomBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The arguments follow the parent's parameter order, so
        // the first is slot 21 (R.id.barrage_button) and the root from slot 0 arrives twelfth as
        // rlRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (cn.telrelix.app.v2.view.NoPastedEditText) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[15]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[17]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[7]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[12]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[16]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[2]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[10]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[18]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[19]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[4]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[8]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[24]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[25]
            );
        // The root is reached through the inherited rlRoot field, so this class needs no private
        // root field. Its tag is cleared before setRootTag attaches this binding to the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, including the all-ones value
            // mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
