/*
 * Binds each FollowInfo into an item_relieve_blacklist row. The host learns of taps on the
 * new_message button through the adapter's child-click listener and gets the model back from the
 * row tag.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FollowInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 关注列表 适配器: avatar, nickname and city of each followed user, and a button (new_message)
 * that shows whether the follow stands and toggles it.
 */
public class FollowAdapter extends BaseQuickAdapter<FollowInfo, BaseViewHolder> {
    public FollowAdapter(List<FollowInfo> data) {
        super(R.layout.item_relieve_blacklist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowInfo info) {
        helper.itemView.setTag(info);
        if (info.userInfo != null) {
            ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.head_image), info.userInfo.headerImg);
            helper.setText(R.id.nick_name, info.userInfo.nickname);
            helper.setText(R.id.address, info.userInfo.city);
        }
        // The grade background is hidden on every row.
        helper.setGone(R.id.ll_grade_bg, false);
        // The label only shows isAttention; the adapter changes nothing on a click, so the click
        // handler has to update the model and rebind.
        helper.setText(R.id.new_message, info.isAttention ? "已关注" : "关注");
        helper.addOnClickListener(R.id.new_message);
    }
}
