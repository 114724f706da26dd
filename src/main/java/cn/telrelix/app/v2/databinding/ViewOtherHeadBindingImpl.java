/*
 * Concrete binding for view_other_head. A static id table tells mapBindings where to put the three
 * child views, and the root goes in slot 0. The private constructor casts each slot to its type
 * before passing it to the parent. With no variables or observed fields, a rebind only clears the
 * dirty flag that invalidateAll sets during construction.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ViewOtherHeadBindingImpl extends ViewOtherHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the array mapBindings returns. Slots 1 to 3 must
    // match the indexes the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_close, 1);
    sViewsWithIds.put(R.id.tv_center_title, 2);
    sViewsWithIds.put(R.id.iv_more, 3);
  }

  public ViewOtherHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are requested: the root RelativeLayout at 0 plus the three mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewOtherHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Any nonzero value means bindings are pending. It starts with every bit set, and the
   * constructor then sets it to bit 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
