/*
 * Binds each quick-reply string into one row of the item_message_quick_reply layout, showing it in
 * tv_content.
 */
package com.netease.nim.uikit.business.session.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

import java.util.List;

/**
 * 快捷回复
 */
public class HorizontalQuickReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HorizontalQuickReplyAdapter(List<String> list) {
        super(R.layout.item_message_quick_reply, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // The row's tag holds the same string, so a click handler can read the reply text from the
        // view itself.
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_content,item);
    }
}
