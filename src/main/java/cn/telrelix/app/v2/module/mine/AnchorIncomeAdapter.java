/*
 * Binds one earnings record per row: its time of day, who or what it came from, and the amount
 * with a plus sign.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.AnchorEarningsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 主播收益 适配器: one earning per row under the header of item_anchor_income (time, source,
 * income).
 */
public class AnchorIncomeAdapter extends BaseQuickAdapter<AnchorEarningsInfo, BaseViewHolder> {
    public AnchorIncomeAdapter(List<AnchorEarningsInfo> data) {
        super(R.layout.item_anchor_income_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorEarningsInfo info) {
        // For a value shaped like "yyyy-MM-dd HH:mm:ss", characters 11 to 16 give "HH:mm"; null or
        // values shorter than 16 characters are shown unchanged.
        String time = info.createdDate == null || info.createdDate.length() < 16 ? info.createdDate : info.createdDate.substring(11, 16);
        helper.setText(R.id.tv_time, time);
        // The nickname is shown when present; otherwise the source is shown.
        helper.setText(R.id.tv_source, info.nickname == null ? info.source : info.nickname);
        helper.setText(R.id.tv_income, "+" + info.amount);
    }
}
