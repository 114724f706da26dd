/*
 * Each item is cast to BlackInfo and bound into a row showing the blocked user's avatar, nickname,
 * city and grade badge. Three badge views are always hidden. The new_message view gets a click
 * listener and carries the record as its tag, and the whole row view is tagged with the record
 * too, so click handlers can recover it.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.BlackInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 黑名单 适配器
 */
public class SeUpAdapter extends BaseQuickAdapter {
    /**
     * Rows use the item_relieve_blacklist layout; items must be BlackInfo or the cast in convert
     * throws.
     */
    public SeUpAdapter(List data) {
        super(R.layout.item_relieve_blacklist, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBlackInfo(helper, (BlackInfo) item);
    }

    protected void bindBlackInfo(BaseViewHolder helper, BlackInfo info) {
        //绑定数据
        helper.itemView.setTag(info);
        // Unlike the other lists here, the avatar is loaded with plain display and no corner
        // radius.
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.head_image), info.blackUserHeaderImg);
        helper.setText(R.id.nick_name, info.blackUserNickname);
        helper.setText(R.id.address, info.blackUserCity);
        // These three views are hidden for every record, whatever its content.
        helper.setVisible(R.id.iv_authentication, false);
        helper.setVisible(R.id.iv_high_quality, false);
        helper.setVisible(R.id.roundTextView, false);
        // The tag and the child-click registration go together, so a click on new_message can read
        // the BlackInfo from the view.
        helper.setTag(R.id.new_message, info);
        helper.addOnClickListener(R.id.new_message);
        // Blocked anchors are graded by star; other users by userLevel, cast to int.
        if (info.blackUserIsAnchor) {
            CommonUtil.getInstance().setGrade(info.blackUserIsAnchor, info.star, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStr(info.blackUserIsAnchor, info.star, (TextView) helper.getView(R.id.tv_grade_str)
                    , (TextView) helper.getView(R.id.tv_lv_grade_str));
        } else {
            CommonUtil.getInstance().setGrade(info.blackUserIsAnchor, (int) info.userLevel, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStr(info.blackUserIsAnchor, (int) info.userLevel
                    , (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        }
    }
}
