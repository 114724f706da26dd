/*
 * List adapter for item_send_person rows, showing each entry's first user with their nickname in
 * opaque dark grey and their avatar as a rounded image.
 */
package cn.telrelix.app.v2.view.dialog;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 一键打招呼的对象：头像和昵称
 */
public class MatchingAdapter extends BaseQuickAdapter<NearbyUserBean.ContentBean, BaseViewHolder> {

    public MatchingAdapter(List<NearbyUserBean.ContentBean> data) {
        super(R.layout.item_send_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        // The shown user is whatever getFirst returns for the entry; its nickname and headerImg
        // fill the row.
        UserInfo user = item.getFirst();
        helper.setText(R.id.tv_name, user.nickname).setTextColor(R.id.tv_name, 0xFF333333);
        // Corner radius of 16dp converted to pixels for the round image loader.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, user.headerImg, (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(16));
    }
}
