/*
 * Binds nearby-user rows for a BaseQuickAdapter list, drawing each row from the user returned by
 * the item's getFirst(). The row's clickable views are tagged with that user, so click handlers
 * can read it back. The row's text, grade, online state, like-or-message button and verification
 * badges all come from that same user.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class NearByAdapter extends BaseQuickAdapter<NearbyUserBean.ContentBean, BaseViewHolder> {
    public NearByAdapter(List<NearbyUserBean.ContentBean> data) {
        super(R.layout.item_nearby, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        // The whole row and the head_image, rll_right and tv_type views all carry the same user
        // object as their tag. Only head_image and rll_right are registered for child clicks.
        helper.itemView.setTag(item.getFirst());
        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.rll_right);
        helper.setTag(R.id.head_image, item.getFirst());
        helper.setTag(R.id.rll_right, item.getFirst());
        helper.setTag(R.id.tv_type, item.getFirst());
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getFirst().headerImg, (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(5));
        helper.setText(R.id.nick_name, item.getFirst().nickname);
        helper.setText(R.id.address, item.getFirst().city);

        // 设置等级
        if (item.getFirst().anchor) {
            // Anchors are graded by star. Other users are graded by userLevel cast to int, which
            // truncates any fraction.
            CommonUtil.getInstance().setGrade(item.getFirst().anchor, item.getFirst().star, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStr(item.getFirst().anchor, item.getFirst().star, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        } else {
            CommonUtil.getInstance().setGrade(item.getFirst().anchor, (int) item.getFirst().userLevel, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStr(item.getFirst().anchor, (int) item.getFirst().userLevel, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        }

        // 设置在线
        ImageView ivOnline = helper.getView(R.id.iv_online);
        // The row's layout position is passed along with the user to setNearByOnline.
        int layourPosition = helper.getLayoutPosition();
        CommonUtil.getInstance().setNearByOnline(item.getFirst(), ivOnline, layourPosition);

        // 喜欢
        if (item.getFirst().isLike == 1) {
            // isLike equal to 1 turns the button into a message button. Any other value shows the
            // like label and icon.
            helper.setText(R.id.tv_type, R.string.message);
            helper.setImageResource(R.id.message_image, R.drawable.private_message);

        } else {
            helper.setText(R.id.tv_type, R.string.like);
            helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }

        // 认证
        CommonUtil.getInstance().setShowImgReal(mContext, item.getFirst().headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
        CommonUtil.getInstance().setShowRealPersonAuthok(item.getFirst().realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
    }
}
