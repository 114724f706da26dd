/*
 * Builds each chat settings row in code: getItemView makes a horizontal LinearLayout holding a
 * name label, a right-side label and a checkbox, and convert fills those three children by
 * position from a SettingInfo. Because convert finds the views by index (0, 1, 2), the order in
 * which getItemView adds them must stay the same.
 */
package com.netease.nim.uikit.business.session.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.netease.nim.uikit.model.SettingInfo;

import java.util.List;

/**
 * 聊天设置的一行：名称、右侧文字或开关，行上带着它的 SettingInfo
 */
public class SettingAdapter extends BaseQuickAdapter<SettingInfo, BaseViewHolder> {

    public SettingAdapter(List<SettingInfo> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UiUtil.dip2px(15);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the name label take all the space the other two children
        // leave, which pushes them to the right edge.
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new TextView(parent.getContext()));
        CheckBox checkBox = new CheckBox(parent.getContext());
        // Not clickable, so the box only shows the state that convert sets from selectStatus, not
        // the user's touch.
        checkBox.setClickable(false);
        row.addView(checkBox);
        return row;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingInfo item) {
        LinearLayout row = (LinearLayout) helper.itemView;
        row.setTag(item);
        ((TextView) row.getChildAt(0)).setText(item.name);
        ((TextView) row.getChildAt(1)).setText(item.isSelect ? "" : item.rightContent);
        CheckBox checkBox = (CheckBox) row.getChildAt(2);
        // A switch row (isSelect) shows the checkbox and blanks the right text. Other rows use
        // GONE, so the hidden box takes no space.
        checkBox.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        // Checked only when selectStatus is exactly 1; any other value shows unchecked.
        checkBox.setChecked(item.selectStatus == 1);
        //分组之间留出间隔
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
        // The margin is set back to 0 for rows without isShowLine, because a recycled row may
        // still carry the 8dp from an earlier item.
        params.bottomMargin = item.isShowLine ? UiUtil.dip2px(8) : 0;
    }
}
