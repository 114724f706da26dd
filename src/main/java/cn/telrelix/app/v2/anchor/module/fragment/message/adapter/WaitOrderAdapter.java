/*
 * Binds TaskImechoModel items into item_wait_order2 rows through BaseQuickAdapter's convert
 * callback. Each row shows a nickname, a rounded avatar, a new-user mark, either a grade badge or
 * a paid mark, and a fixed red-envelope prompt. The item is stored as the row's tag so code
 * holding only the view can get the model back.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 等待订单列表适配器
 */
public class WaitOrderAdapter extends BaseQuickAdapter<TaskImechoModel, BaseViewHolder> {


    public WaitOrderAdapter(List<TaskImechoModel> dataList) {
        super(R.layout.item_wait_order2, dataList);
    }


    @Override
    protected void convert(BaseViewHolder holder, TaskImechoModel item) {
        // The tag is set on every bind, so a recycled row always points at its current item.
        holder.itemView.setTag(item);
        holder.setText(R.id.tv_name, item.getNickname());
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getHeaderImg(), holder.getView(R.id.iv_head), UiUtil.dip2px(5.0F));
        //新用户
        if (DateUtil.getInstance().TimeCompare(item.getCreatedDate(), item.isPayed())) {
            holder.setGone(R.id.iv_new_user, false);
        } else {
            holder.setGone(R.id.iv_new_user, true);
        }
        //等级判断
        if (item.getUserLevel() >= 1) {
            CommonUtil.getInstance().setGrade(false, (int) item.getUserLevel(), holder.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStr(false, (int) item.getUserLevel(), holder.getView(R.id.tv_grade_str), holder.getView(R.id.tv_lv_grade_str));
            holder.setGone(R.id.ll_grade_bg, true);
            holder.setGone(R.id.iv_user_payed, false);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_common));
        } else {
            holder.setGone(R.id.ll_grade_bg, false);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
            if (item.isPayed()) {
                holder.setGone(R.id.iv_user_payed, true);
            } else {
                holder.setGone(R.id.iv_user_payed, false);
            }
        }
        //内容
        holder.setText(R.id.tv_content, "「收到红包请领取」");
        holder.setGone(R.id.iv_message_red_envelopes, true);
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
    }
}
