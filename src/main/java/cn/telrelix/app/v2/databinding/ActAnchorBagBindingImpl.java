/*
 * Concrete binding for act_anchor_bag with one included header and nothing of its own to bind. It
 * maps the inflated tree into four slots, passes invalidation, pending checks, lifecycle owner and
 * execution down to the header binding, and keeps two dirty bits: 0x1 for header change notices
 * and 0x2 for a full invalidate.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public class ActAnchorBagBindingImpl extends ActAnchorBagBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 root LinearLayout, 1 header include, 2 tv_gold_beans, 3 recyclerView; the
    // private constructor reads bindings[] with these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gold_beans, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActAnchorBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 4 using those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActAnchorBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the header, matched by case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (RecyclerView) bindings[3]
      , (CommonHeadWhiteBgBinding) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.commonHead);
    setRootTag(root);
    // Comes last, after setRootTag, so the first rebind is requested only once all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; bit 0x1 stays free for header notices.
        mDirtyFlags = 0x2L;
    }
    commonHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Dirty if either this binding or the header has work pending.
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps nothing; every id reports true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return updateCommonHeadDirty((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean updateCommonHeadDirty(CommonHeadWhiteBgBinding object, int fieldId) {
    // Only fieldId 0 from the header sets bit 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the header is rebound.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHead
      flag 1 (0x2L): null
    flag mapping end*/
}
