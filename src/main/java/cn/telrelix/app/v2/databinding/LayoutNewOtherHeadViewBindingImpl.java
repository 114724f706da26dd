/*
 * Concrete binding for layout_new_other_head_view that finds all thirty-two identified views in
 * one pass at construction and does no data binding afterwards. The static block maps each view id
 * to a slot number. mapBindings then fills a 33-slot array by walking the inflated tree, and the
 * private constructor casts each slot to the type the parent constructor expects. A dirty flag,
 * set by invalidateAll and cleared by executeBindings, is the only state that changes after
 * construction.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class LayoutNewOtherHeadViewBindingImpl extends LayoutNewOtherHeadViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 32 without gaps because slot 0 is the root layout. Each number is
    // the array index read in the private constructor; for example, R.id.banner maps to 2 and is
    // read back as bindings[2].
    sViewsWithIds.put(R.id.rl_header_group, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.ll_record, 3);
    sViewsWithIds.put(R.id.rl_start, 4);
    sViewsWithIds.put(R.id.iv_start, 5);
    sViewsWithIds.put(R.id.iv_record, 6);
    sViewsWithIds.put(R.id.tv_record_count, 7);
    sViewsWithIds.put(R.id.bt_add_attention, 8);
    sViewsWithIds.put(R.id.rl_guard_group, 9);
    sViewsWithIds.put(R.id.iv_guard_head, 10);
    sViewsWithIds.put(R.id.iv_guard, 11);
    sViewsWithIds.put(R.id.headimg_rl, 12);
    sViewsWithIds.put(R.id.rl_right_head, 13);
    sViewsWithIds.put(R.id.end_head, 14);
    sViewsWithIds.put(R.id.iv_online, 15);
    sViewsWithIds.put(R.id.nick_name, 16);
    sViewsWithIds.put(R.id.ll_grade_bg, 17);
    sViewsWithIds.put(R.id.tv_grade_str, 18);
    sViewsWithIds.put(R.id.tv_lv_grade_str, 19);
    sViewsWithIds.put(R.id.tv_id, 20);
    sViewsWithIds.put(R.id.tv_address, 21);
    sViewsWithIds.put(R.id.ll_user_grade_group, 22);
    sViewsWithIds.put(R.id.tv_wealth_grade, 23);
    sViewsWithIds.put(R.id.tv_charm_grade, 24);
    sViewsWithIds.put(R.id.ll_call_group, 25);
    sViewsWithIds.put(R.id.rl_video, 26);
    sViewsWithIds.put(R.id.tv_video_price, 27);
    sViewsWithIds.put(R.id.rl_voice, 28);
    sViewsWithIds.put(R.id.tv_voice_price, 29);
    sViewsWithIds.put(R.id.ll_auth_group, 30);
    sViewsWithIds.put(R.id.tv_real_name, 31);
    sViewsWithIds.put(R.id.tv_authenticate_self, 32);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public LayoutNewOtherHeadViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the array size: the root at index 0 plus the 32 slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private LayoutNewOtherHeadViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // banner comes from slot 2, btAddAttention from slot 8 and endHead from slot 14. Each cast has
    // to match the widget the layout declares for that id, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[2]
        , (cn.telrelix.app.v2.view.DrawableVerticalButton) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (com.lang.common.view.widget.imageview.CircleImageView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[23]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag left on the root, and setRootTag then records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Because 0 local fields were registered, no observable can call here, and the method returns
    // false without requesting a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view is touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
