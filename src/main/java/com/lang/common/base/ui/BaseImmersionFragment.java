package com.lang.common.base.ui;

import androidx.databinding.ViewDataBinding;

/**
 * A fragment that sets the status bar itself ({@link #initImmersionBar()}) whenever it comes into
 * view.
 */
public abstract class BaseImmersionFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    public abstract void initImmersionBar();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            initImmersionBar();
        }
    }
}
