/*
 * Binds each gift recipient row. The row's tag holds its SendUserInfo for click handlers.
 * Unselected rows are dimmed. An entry with id -1 or no userInfo is shown as "全部" with the default
 * head.
 */
package cn.telrelix.app.v2.module.message;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendUserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 送礼对象：头像（id 为 -1 的一项是“全部”），选中的一项不透明；行的 tag 是它的 SendUserInfo
 */
public class PersonAdapter extends BaseQuickAdapter<SendUserInfo, BaseViewHolder> {

    public PersonAdapter(List<SendUserInfo> data) {
        super(R.layout.item_send_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendUserInfo item) {
        helper.itemView.setTag(item);
        // Selected rows are drawn fully opaque; all others at 40% opacity.
        helper.itemView.setAlpha(item.select ? 1f : 0.4f);
        // Checking userInfo as well keeps the nickname and avatar reads away from a row that has
        // no user.
        boolean all = item.id == -1 || item.userInfo == null;
        helper.setText(R.id.tv_name, all ? "全部" : item.userInfo.nickname);
        ImageView head = helper.getView(R.id.head_image);
        if (all) {
            head.setImageResource(R.drawable.icon_default_head);
        } else {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.userInfo.headerImg, head, UiUtil.dip2px(16));
        }
    }
}
