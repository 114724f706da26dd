/*
 * Gives the anchor "mine" screen typed access to its views and holds no binding variables. A
 * static table gives each of 56 view ids a slot number. The public constructor has the library
 * walk the view tree into a 57-slot array, and the private constructor casts each slot to the
 * widget type the superclass constructor expects at that position. After construction, the
 * dirty-flag methods only track whether the one rebind requested in the constructor has run;
 * executeBindings then clears the flag and updates no view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class FragmentMineAnchorBindingImpl extends FragmentMineAnchorBinding  {

  /**
   * The layout declares no included sub-layouts, so this stays null and mapBindings resolves none.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots are numbered from 1 for each view that has an id, and slot 0 is kept for the root.
    // That is why the array size passed below is 57, one more than the largest index, 56.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.ll_income_coin_group, 3);
    sViewsWithIds.put(R.id.tv_income_coin, 4);
    sViewsWithIds.put(R.id.ll_coin_group, 5);
    sViewsWithIds.put(R.id.tv_coin, 6);
    sViewsWithIds.put(R.id.mine_title_rl, 7);
    sViewsWithIds.put(R.id.rl_head, 8);
    sViewsWithIds.put(R.id.mine_headimg, 9);
    sViewsWithIds.put(R.id.mine_username_tv, 10);
    sViewsWithIds.put(R.id.ll_grade_bg, 11);
    sViewsWithIds.put(R.id.tv_grade_str, 12);
    sViewsWithIds.put(R.id.tv_lv_grade_str, 13);
    sViewsWithIds.put(R.id.tv_id, 14);
    sViewsWithIds.put(R.id.mine_address_tv, 15);
    sViewsWithIds.put(R.id.modify_data, 16);
    sViewsWithIds.put(R.id.ll_top, 17);
    sViewsWithIds.put(R.id.ll_guard, 18);
    sViewsWithIds.put(R.id.tv_guard_count, 19);
    sViewsWithIds.put(R.id.ll_attention, 20);
    sViewsWithIds.put(R.id.tv_attention_count, 21);
    sViewsWithIds.put(R.id.ll_fans, 22);
    sViewsWithIds.put(R.id.tv_fans_count, 23);
    sViewsWithIds.put(R.id.ll_friend, 24);
    sViewsWithIds.put(R.id.tv_friend_count, 25);
    sViewsWithIds.put(R.id.ll_system_information, 26);
    sViewsWithIds.put(R.id.tv_system_count, 27);
    sViewsWithIds.put(R.id.ll_apply_vip, 28);
    sViewsWithIds.put(R.id.tv_vip, 29);
    sViewsWithIds.put(R.id.tv_vip_say, 30);
    sViewsWithIds.put(R.id.rl_common, 31);
    sViewsWithIds.put(R.id.seekbar_common, 32);
    sViewsWithIds.put(R.id.tv_short_common, 33);
    sViewsWithIds.put(R.id.bt_apply_vip, 34);
    sViewsWithIds.put(R.id.ll_auchor_vip, 35);
    sViewsWithIds.put(R.id.iv_vip, 36);
    sViewsWithIds.put(R.id.tv_auchor_vip, 37);
    sViewsWithIds.put(R.id.bt_auchor_vip, 38);
    sViewsWithIds.put(R.id.ll_user_vip, 39);
    sViewsWithIds.put(R.id.ll_vip_bg, 40);
    sViewsWithIds.put(R.id.tv_vip_str, 41);
    sViewsWithIds.put(R.id.tv_user_vip, 42);
    sViewsWithIds.put(R.id.rl_schedule, 43);
    sViewsWithIds.put(R.id.seekbar, 44);
    sViewsWithIds.put(R.id.tv_short, 45);
    sViewsWithIds.put(R.id.bt_user_vip, 46);
    sViewsWithIds.put(R.id.ll_recharge, 47);
    sViewsWithIds.put(R.id.mine_wallet_ll, 48);
    sViewsWithIds.put(R.id.mine_task_ll, 49);
    sViewsWithIds.put(R.id.mine_member_ll, 50);
    sViewsWithIds.put(R.id.mine_share_rl, 51);
    sViewsWithIds.put(R.id.mine_share_ll, 52);
    sViewsWithIds.put(R.id.iv_share_make_top, 53);
    sViewsWithIds.put(R.id.rv_mine_fun, 54);
    sViewsWithIds.put(R.id.iv_announcement, 55);
    sViewsWithIds.put(R.id.tv_kefu, 56);
  }

  public FragmentMineAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the hierarchy under root and stores each view whose id appears in
    // sViewsWithIds at its mapped index. For example, the view with R.id.tv_kefu lands in
    // bindings[56] and is later cast to TextView. An id missing from the inflated layout leaves
    // its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }
  private FragmentMineAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order of the superclass constructor, not slot order; the
    // leading 0 is the count of observed local fields. Each cast must match the declared type at
    // its position or construction fails with ClassCastException. The root in bindings[0] goes in
    // as a RelativeLayout.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[34]
      , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[38]
      , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[46]
      , (android.widget.ImageView) bindings[55]
      , (android.widget.ImageView) bindings[53]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[47]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[39]
      , (android.widget.LinearLayout) bindings[40]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[15]
      , (com.shehuan.niv.NiceImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[50]
      , (android.widget.LinearLayout) bindings[52]
      , (android.widget.RelativeLayout) bindings[51]
      , (android.widget.LinearLayout) bindings[49]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[48]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.RelativeLayout) bindings[31]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[43]
      , (cn.telrelix.app.v2.view.ScrollRecyclerView) bindings[54]
      , (com.jaygoo.widget.RangeSeekBar) bindings[44]
      , (com.jaygoo.widget.RangeSeekBar) bindings[32]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[56]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[41]
      , (android.view.View) bindings[1]
      );
    // This must come after the super call, because the views only become fields there. setRootTag
    // then records this binding on root so that a later bind on the same view can find it.
    rlAccount.setTag(null);
    setRootTag(root);
    // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
    // overwrites it with bit 0 so that the first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses. The lock matches the one executeBindings takes
        // when it clears the flags.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later rather than running it at once, so the
    // flag stays set until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones initial value, counts as pending. The result
      // turns false only after executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered zero local fields, so no observable can report a change here and
    // false is returned for every id.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are reset. This class holds no variables or expressions to apply, so no view
    // changes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
