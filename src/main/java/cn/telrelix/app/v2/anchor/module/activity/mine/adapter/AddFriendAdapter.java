/*
 * Binds each row of a friend-request list to an ApplyToMeInfo record. convert casts the item and
 * hands it to bindApplyInfo, which sets whether the status panel shows and what its
 * audit_wheat_agree text reads, then fills the row from the nested user info. The status panel and
 * the avatar get click listeners and carry the record as a view tag, so the host's child-click
 * handler can read it back from the clicked view.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AddFriendAdapter extends BaseQuickAdapter {


    public AddFriendAdapter(List data) {
        super(R.layout.item_add_friend, data);

    }


    /**
     * Every item in the data list must be an ApplyToMeInfo, or the cast throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindApplyInfo(helper, (ApplyToMeInfo) item);
    }

    protected void bindApplyInfo(BaseViewHolder helper, ApplyToMeInfo info) {
        // The status panel is hidden when the apply flag is true and shown otherwise.
        if (info.apply) {
            helper.setVisible(R.id.ll_item_status, false);
        } else {
            helper.setVisible(R.id.ll_item_status, true);
        }
        //设置不同状态的字符
        if (TextUtils.equals("apply", info.status)) {
            // Only "apply", "pass" and "nopass" set text; any other status leaves whatever text
            // the view already held, which on a recycled row is the previous record's.
            helper.setText(R.id.audit_wheat_agree, "同意");
        } else if (TextUtils.equals("pass", info.status)) {
            helper.setText(R.id.audit_wheat_agree, "已同意");
        } else if (TextUtils.equals("nopass", info.status)) {
            helper.setText(R.id.audit_wheat_agree, "已拒绝");
        }
        //绑定数据
        UserInfo mInfo = info.userSimpleInfoVO;
        // With no nested user info, the avatar, name, grade, listeners and tags are all skipped
        // for this row.
        if (mInfo != null) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, mInfo.headerImg, (ImageView) helper.getView(R.id.head_image), UIUtil.dip2px(mContext, 5));
            helper.setText(R.id.nick_name, mInfo.nickname);
            helper.setText(R.id.address, mInfo.city);
            // setGone with false makes the view GONE, so the city is written but not displayed.
            helper.setGone(R.id.address, false);
            helper.addOnClickListener(R.id.ll_item_status);
            helper.addOnClickListener(R.id.head_image);
            helper.setTag(R.id.ll_item_status, info);
            helper.setTag(R.id.head_image, info);
            // Anchors are graded by star; other users by userLevel, narrowed to int by the cast.
            if (mInfo.anchor) {
                CommonUtil.getInstance().setGrade(mInfo.anchor, mInfo.star, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(mInfo.anchor, mInfo.star, (TextView) helper.getView(R.id.tv_grade_str)
                        , (TextView) helper.getView(R.id.tv_lv_grade_str));
            } else {
                CommonUtil.getInstance().setGrade(mInfo.anchor, (int) mInfo.userLevel, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(mInfo.anchor, (int) mInfo.userLevel, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
            }
            ImageView mImageView = helper.getView(R.id.iv_online);
            int mViewLayoutPosition = helper.getLayoutPosition();
            // The row's layout position is passed along with the online flag and the indicator
            // view.
            CommonUtil.getInstance().setOnlineStr(mInfo.online, mImageView, mViewLayoutPosition);
        }
    }

}
