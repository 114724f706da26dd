/*
 * Binds each QuickReplyTextModel to an item_quick_reply_text row with a 1-based number, its text,
 * and a grey background when isCheck is set or a white one when it is not.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendaobean.QuickReplyTextModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuickReplyTextAdapter extends BaseQuickAdapter {

    public QuickReplyTextAdapter(List<QuickReplyTextModel> data) {
        super(R.layout.item_quick_reply_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (QuickReplyTextModel) item);
    }

    /**
     * The model is stored as the itemView tag, which QuickReplyActivity's item listener reads back
     * on a tap.
     */
    protected void convertItem(BaseViewHolder helper, QuickReplyTextModel item) {
        helper.itemView.setTag(item);
        // The number shown is the adapter position plus one, so position 0 shows "1." and position
        // 4 shows "5.".
        helper.setText(R.id.tv_index, (helper.getAdapterPosition() + 1) + ".");
        helper.setText(R.id.tv_content, item.text);
        LinearLayout ll_group = helper.getView(R.id.ll_group);
        if (item.isCheck) {
            ll_group.setBackgroundResource(R.color.color_f5f5f5);
        } else {
            ll_group.setBackgroundResource(R.color.white);
        }
    }
}
