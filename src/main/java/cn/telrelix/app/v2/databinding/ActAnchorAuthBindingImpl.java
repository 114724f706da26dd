/*
 * Concrete binding for act_anchor_auth: it maps the inflated tree once into indexed slots, stores
 * the found views in the parent's fields, and registers the two included layouts so that
 * invalidation, pending checks, lifecycle owner and rebinds pass down to them. Nothing of its own
 * is bound, so executeBindings only clears the dirty bits and runs the included bindings. Bits in
 * mDirtyFlags are set on construction, by invalidateAll and when the observed header binding
 * reports field 0.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public class ActAnchorAuthBindingImpl extends ActAnchorAuthBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root LinearLayout, 1 an inner LinearLayout holding an include, 2 and 3
    // the two included bindings, 4 to 8 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {2},
        new int[] {R.layout.common_head_white_bg});
    // The common_auth_title include sits inside slot 1 and its binding lands at slot 3, so slot 1
    // itself stays a LinearLayout.
    sIncludes.setIncludes(1, 
        new String[] {"common_auth_title"},
        new int[] {3},
        new int[] {R.layout.common_auth_title});
    // Id-to-slot numbers that must match the bindings[] indexes read in the private constructor,
    // e.g. tv_authenticate is slot 8 and becomes authenticateButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.et_number, 6);
    sViewsWithIds.put(R.id.tv_number, 7);
    sViewsWithIds.put(R.id.tv_authenticate, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout authTitleContainer;
  /**
   * Held only here, unlike commonHead, and not an observed field, so its changes never set a dirty
   * bit in this binding.
   */
  private final CommonAuthTitleBinding authTitleBinding;

  public ActAnchorAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 9 objects indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActAnchorAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed field count; field 0 is commonHead, handled in onFieldChange.
    super(bindingComponent, root, 1
      , (CommonHeadWhiteBgBinding) bindings[2]
      , (EditText) bindings[4]
      , (EditText) bindings[6]
      , (RoundTextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.authTitleContainer = (LinearLayout) bindings[1];
    this.authTitleContainer.setTag(null);
    this.authTitleBinding = (CommonAuthTitleBinding) bindings[3];
    setContainedBinding(this.authTitleBinding);
    setContainedBinding(this.commonHead);
    setRootTag(root);
    // Runs after every field and tag is set, so the first scheduled bind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set; bit 0x1 is kept for commonHead change notices.
        mDirtyFlags = 0x2L;
    }
    commonHead.invalidateAll();
    authTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits first, then each include, so pending work anywhere below reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    if (authTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHead.setLifecycleOwner(lifecycleOwner);
    authTitleBinding.setLifecycleOwner(lifecycleOwner);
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
    // Only fieldId 0 from the header sets bit 0x1 and returns true; any other id returns false.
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
      // Cleared under the lock before the includes run, so a change arriving mid-pass sets fresh
      // bits for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHead);
    executeBindingsOn(authTitleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHead
      flag 1 (0x2L): null
    flag mapping end*/
}
