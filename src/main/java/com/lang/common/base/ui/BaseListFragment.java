package com.lang.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment around a paged list: the layout's first RecyclerView shows {@link #mList} through
 * {@link #getBaseQuickAdapter()}, and its SmartRefreshLayout (if any) reloads or pages on.
 * {@link #loadData} asks {@link #requestData} for a page; the caller hands it to
 * {@link #onDataSuccess}.
 */
public abstract class BaseListFragment<T, B extends ViewDataBinding> extends BaseFragment<B> {
    protected List<T> mList = new ArrayList<>();
    /** The page to ask for next, from 0. */
    protected int mPage;
    /** Whether the next page that comes back replaces the rows (a first page) or is added. */
    protected boolean isClearList = true;
    protected RecyclerView mRecycleView;
    protected SmartRefreshLayout mSmartRefreshLayout;
    private BaseQuickAdapter mAdapter;

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    protected abstract void requestData(boolean isLoadMore);

    protected View getHeaderView() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getBinding().getRoot();
        mRecycleView = ListSupport.find(root, RecyclerView.class);
        mSmartRefreshLayout = ListSupport.find(root, SmartRefreshLayout.class);
        mAdapter = ListSupport.setUp(mRecycleView, getLayoutManager(), getBaseQuickAdapter(), getHeaderView(), null);
    }

    @Override
    public void setListener() {
        ListSupport.listen(mSmartRefreshLayout, this::loadData);
    }

    protected void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            mPage = 0;
        }
        isClearList = !isLoadMore;
        requestData(isLoadMore);
    }

    protected void onDataSuccess(List<T> data) {
        mPage = ListSupport.show(mList, isClearList, data, mPage, mAdapter, mSmartRefreshLayout);
    }
}
