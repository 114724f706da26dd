/*
 * Adds nothing to the library decoration: the constructor passes the span count, spacing and edge
 * flag on to it.
 */
package cn.telrelix.app.v2.util;

/**
 * 网格列表的间距，与公共库的同名装饰相同
 */
public class GridSpacingItemDecoration extends com.lang.common.view.adapter.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
