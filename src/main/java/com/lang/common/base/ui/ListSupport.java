package com.lang.common.base.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * What the list bases share: finding the list and its refresh layout in the bound layout, setting
 * the list up (with a header above the rows and a view for no rows, if given), tying pull-down
 * and pull-up to a page load, and showing a page that came back.
 */
final class ListSupport {

    interface PageLoader {
        void loadData(boolean isLoadMore);
    }

    /**
     * The first view of the type under root, depth first, or null.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static BaseQuickAdapter setUp(RecyclerView list, RecyclerView.LayoutManager layoutManager,
                                  BaseQuickAdapter adapter, View header, View empty) {
        list.setLayoutManager(layoutManager);
        if (header != null) {
            adapter.addHeaderView(header);
        }
        if (empty != null) {
            adapter.setEmptyView(empty);
        }
        list.setAdapter(adapter);
        return adapter;
    }

    /**
     * Pulling down loads the first page again, pulling up the next one.
     */
    static void listen(SmartRefreshLayout refreshLayout, PageLoader loader) {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> loader.loadData(false));
            refreshLayout.setOnLoadMoreListener(layout -> loader.loadData(true));
        }
    }

    /**
     * Puts a page that came back (null when the request failed) into the list, replacing the rows
     * when {@code clear} is set, and ends the refresh or load; an empty page means there is no
     * more. Returns the next page number.
     */
    static <T> int show(List<T> rows, boolean clear, List<T> page, int pageNumber, BaseQuickAdapter adapter,
                        SmartRefreshLayout refreshLayout) {
        if (clear) {
            rows.clear();
        }
        boolean empty = page == null || page.isEmpty();
        if (!empty) {
            rows.addAll(page);
            pageNumber++;
        }
        adapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(page != null && page.isEmpty());
            refreshLayout.finishLoadMore();
        }
        return pageNumber;
    }
}
