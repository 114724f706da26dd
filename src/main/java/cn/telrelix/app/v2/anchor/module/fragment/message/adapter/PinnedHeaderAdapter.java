package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * 支持展开或收起时固定父级分组控件
 */

public abstract class PinnedHeaderAdapter extends BaseExpandableListAdapter {

    //分组未展开
    public static final int STATE_HEADER_COLLAPSED = 32;
    //普通状态
    public static final int STATE_NORMAL = 64;
    //分组的最后一个子项
    public static final int STATE_LAST_CHILD = 128;

    //返回headerView应为何种状态
    //getChildrenCount(groupPosition)-1 时应该返回STATE_LAST_CHILD
    abstract public int getPinnedHeaderState(int groupPosition,int childPosition);
    //在此方法中对header的外观进行更新
    abstract public void configurePinnedHeader(View header, int groupPosition,int childPosition);
}
