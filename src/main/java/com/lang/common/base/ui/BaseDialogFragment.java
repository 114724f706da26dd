/*
 * Dialog base whose lifecycle callbacks feed one another: onAttach keeps the context, onCreate
 * injects the routed fields, onCreateView inflates the binding, and onViewCreated runs the three
 * hooks in turn. Subclasses can therefore use mContext and getBinding() inside those hooks.
 */
package com.lang.common.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * Base of the app's dialogs: binds the layout of {@link #getLayoutId()}, fills the
 * {@code @Autowired} fields, then runs {@link #initData}, {@link #setListener} and
 * {@link #updateData}.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends RxDialogFragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Null until onCreateView runs, so getBinding() returns null before that.
     */
    private B mBinding;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void setListener() {
    }

    public void updateData() {
    }

    public B getBinding() {
        return mBinding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here fills the routed fields before any view or hook code reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework, not inflate, attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setListener and updateData run after initData, so they can rely on what it set up.
        initData(savedInstanceState);
        setListener();
        updateData();
    }
}
