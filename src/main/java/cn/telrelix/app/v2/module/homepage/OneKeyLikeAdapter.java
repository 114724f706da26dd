/*
 * Shows each matched user of the one-key-like list as a row with a rounded avatar, nickname and
 * city, all read from the item's first UserInfo.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 一键喜欢弹窗里匹配到的用户：头像、昵称和城市
 */
public class OneKeyLikeAdapter extends BaseQuickAdapter<CommonUserListInfo, BaseViewHolder> {

    public OneKeyLikeAdapter(List<CommonUserListInfo> data) {
        super(R.layout.item_one_key_like, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonUserListInfo item) {
        // Every item must carry a non-null first user. The corner radius is 8dp converted to
        // pixels.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.first.headerImg,
                (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(8));
        helper.setText(R.id.nick_name, item.first.nickname);
        helper.setText(R.id.address, item.first.city);
    }
}
