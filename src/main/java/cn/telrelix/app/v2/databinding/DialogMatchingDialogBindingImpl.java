/*
 * Creates the binding for the dialog layout. mapBindings collects the root and six views with ids
 * into a seven-slot array, and the slots are cast and handed to the parent constructor. The root
 * tag is then cleared and replaced by this binding. There are no variables or observed fields, so
 * the dirty flag is the whole state; executeBindings clears it and changes no view.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogMatchingDialogBindingImpl extends DialogMatchingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 because slot 0 holds the root. For example, R.id.rl_wave lands in
        // slot 2 and becomes relativeLayoutWave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rl_wave, 2);
        sViewsWithIds.put(R.id.wave_view, 3);
        sViewsWithIds.put(R.id.iv_type, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.rtv_background, 6);
    }
    // views
    @NonNull
    private final com.lang.common.view.widget.roundtextview.RoundRelativeLayout roundRelativeLayout;

    public DialogMatchingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMatchingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters. rtv_background in slot 6
        // goes to roundTextViewBackground, and wave_view in slot 3 goes last, to waveView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.telrelix.app.v2.view.WaveView) bindings[3]
            );
        this.roundRelativeLayout = (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        this.roundRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a needed rebind, because nothing else is tracked.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
