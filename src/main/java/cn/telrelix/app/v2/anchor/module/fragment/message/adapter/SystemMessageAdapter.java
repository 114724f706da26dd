/*
 * Binds each system message to Android's built-in two-line row: the title on the first line, then
 * the time and content on the second, separated by a newline.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import cn.telrelix.app.v2.anchor.model.MessageItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 系统消息行：标题，其下为时间和内容
 */
public class SystemMessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    public SystemMessageAdapter(List<MessageItem> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(android.R.id.text1, item.title);
        helper.setText(android.R.id.text2, item.time + "\n" + item.content);
    }
}
