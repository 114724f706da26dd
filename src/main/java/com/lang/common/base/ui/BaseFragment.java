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
import com.lang.common.bus.BusFactory;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the app's fragments: binds the layout of {@link #getLayoutId()}, fills the
 * {@code @Autowired} fields, joins the event bus when {@link #useEventBus()} says so, then runs
 * {@link #initData}, {@link #setListener} and {@link #updateData}.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends RxFragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private B mBinding;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void setListener() {
    }

    /**
     * Fills the views with the current data once they are set up.
     */
    public void updateData() {
    }

    public boolean useEventBus() {
        return false;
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
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
        initData(savedInstanceState);
        setListener();
        updateData();
    }

    @Override
    public void onDestroyView() {
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroyView();
    }
}
