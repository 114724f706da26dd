/*
 * One row per send-count option, using the platform's single-line list layout with the option
 * itself as the row's tag.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.graphics.Color;

import cn.telrelix.app.v2.model.SendCountInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 送礼数量的选项：“1314 一生一世”，数量为 0 的一项只显示文字（其他数量）；行的 tag 是它的 SendCountInfo
 */
public class SelectCountAdapter extends BaseQuickAdapter<SendCountInfo, BaseViewHolder> {

    public SelectCountAdapter(List<SendCountInfo> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendCountInfo item) {
        helper.itemView.setTag(item);
        // A count of 1314 with content "一生一世" shows "1314 一生一世"; a count of 0 or less shows only
        // the content.
        helper.setText(android.R.id.text1, item.count > 0 ? item.count + " " + item.content : item.content);
        // The platform layout's default text colour is replaced with white.
        helper.setTextColor(android.R.id.text1, Color.WHITE);
    }
}
