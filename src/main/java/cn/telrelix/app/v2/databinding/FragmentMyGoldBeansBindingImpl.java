/*
 * Concrete binding for fragment_my_gold_beans with no variables. A static table gives seven view
 * ids slots 1 to 7. The constructor maps the tree into an 8-slot array, passes the typed views up
 * and keeps the root LinearLayout from slot 0 itself. The dirty-flag methods only record whether
 * the rebind requested in the constructor has run, and executeBindings clears that flag without
 * changing any view.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class FragmentMyGoldBeansBindingImpl extends FragmentMyGoldBeansBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers decide which superclass field each view fills. For example, tv_balance_coin at
    // 3 is passed as tvBalance, while tv_balance_money at 2 becomes tvBalanceMoney.
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.tv_balance_money, 2);
    sViewsWithIds.put(R.id.tv_balance_coin, 3);
    sViewsWithIds.put(R.id.tv_withdraw, 4);
    sViewsWithIds.put(R.id.tv_gold_beans_rate, 5);
    sViewsWithIds.put(R.id.tv_gold_beans_income, 6);
    sViewsWithIds.put(R.id.tv_gold_beans_draw, 7);
  }
  /**
   * The superclass has no field for the root, so it is held here from slot 0.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMyGoldBeansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is the root slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMyGoldBeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, so bindings[5] (tv_gold_beans_rate) lands in
    // tvGoldBeansRatio. A type mismatch throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[7]
      , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.Button) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag is cleared once the view is captured, and setRootTag then stores this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flag value with bit 0 and schedules the first
    // executeBindings.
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
        // Any nonzero flag means a rebind is pending; the result is false only after
        // executeBindings sets the flags to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags reset, because there are no variables or expressions to apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
