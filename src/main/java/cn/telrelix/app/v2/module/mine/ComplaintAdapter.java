package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的投诉 适配器: the reason and text of each open complaint; each row carries its complaint as
 * the tag.
 */
public class ComplaintAdapter extends BaseQuickAdapter<ComplaintInfo, BaseViewHolder> {
    public ComplaintAdapter(List<ComplaintInfo> data) {
        super(R.layout.complain_header_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintInfo info) {
        helper.itemView.setTag(info);
        helper.setText(R.id.tv_title, info.reason);
        helper.setText(R.id.tv_content, info.content);
    }
}
