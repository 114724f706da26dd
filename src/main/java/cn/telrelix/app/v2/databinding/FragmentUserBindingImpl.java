/*
 * Concrete binding for fragment_user: mapBindings fills a 20-slot array using a table of view ids
 * and an include table. That include table places the cool_title layout, nested in the slot-1 app
 * bar, as its own binding in slot 2. The constructor hands the slots to the parent's fields,
 * registers that included binding as a child and marks everything dirty. mDirtyFlags is read and
 * written under the instance lock: invalidateAll and child change reports set bits,
 * hasPendingBindings checks them plus the child, and executeBindings clears them and then runs the
 * child's pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has the same 20 slots as the binding array; the view in slot 1 holds
        // one include of cool_title, whose binding goes to slot 2.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"cool_title"},
            new int[] {2},
            new int[] {cn.telrelix.app.v2.R.layout.cool_title});
        // Views found by id and their slots: for example R.id.iv_rank maps to slot 4, so
        // bindings[4] becomes rankImage. Slots 0 and 1 are absent because those views are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.view, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_rank, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_coin_group, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_coin, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_announcement, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_top, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_home_call, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_one_match, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_tab, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.icon_profit_iv, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.magic_indicator, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_announcement_group, 14);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_announcement_dismiss, 15);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.viewPager, 16);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bottom_sector_menu, 17);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_user_new_bag, 18);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.marqueeView, 19);
    }

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single tracked child coolTitle at local field id
        // 0; arguments follow the parent's field order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (cn.telrelix.app.v2.view.sectormenu.SectorMenuButton) bindings[17]
            , (cn.telrelix.app.v2.databinding.CoolTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.gongwen.marqueen.MarqueeView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Both views were found by tag, so the tag is cleared once mapping has read it.
        this.appBarLayout.setTag(null);
        // Registers coolTitle as a child whose changes reach onFieldChange.
        setContainedBinding(this.coolTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Sets only flag 1, which nothing but invalidateAll sets; flag 0 is left for changes
            // reported by coolTitle.
            mDirtyFlags = 2L;
        }
        coolTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be pending even when this binding's own flags are clear.
        if (coolTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coolTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoolTitle((cn.telrelix.app.v2.databinding.CoolTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all of the child's fields, sets flag 0 and returns true so a rebind
     * is requested; other ids report no change.
     */
    private boolean onChangeCoolTitle(cn.telrelix.app.v2.databinding.CoolTitleBinding CoolTitle, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving while it executes
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(coolTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coolTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
