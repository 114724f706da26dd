/*
 * Binds search results of two kinds, users and chat rooms, each to its own row layout keyed by
 * SearchInfo.getItemType. User rows show the avatar, nickname, ID and a like-state label; room
 * rows show the owner's avatar and the room name. Clickable children carry the row's UserInfo or
 * RoomInfo as their tag, so the click listener can read it.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.SearchInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 搜索结果：用户行（头像、昵称、ID、心形：已搭讪为“私信”）与聊天室行（房主头像、房间名）
 */
public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchInfo, BaseViewHolder> {

    public SearchAdapter(List<SearchInfo> data) {
        super(data);
        // Every itemType in the data must be one of these two keys, or the base adapter has no
        // layout for it.
        addItemType(SearchInfo.TYPE_USER, R.layout.item_search_user);
        addItemType(SearchInfo.TYPE_ROOM, R.layout.item_search_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo item) {
        helper.itemView.setTag(item);
        // Any type other than TYPE_USER is bound as a room, so such items need a non-null
        // roomInfo.
        if (item.itemType == SearchInfo.TYPE_USER) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.userInfo.headerImg, helper.getView(R.id.head_image));
            helper.setText(R.id.tv_name, item.userInfo.nickname);
            // Example: yuanfenhao 1234 shows as "ID:1234".
            helper.setText(R.id.tv_id, "ID:" + item.userInfo.yuanfenhao);
            // isLike equal to 1 shows "私信"; any other value shows "搭讪".
            helper.setText(R.id.tv_like, item.userInfo.isLike == 1 ? "私信" : "搭讪");
            helper.setTag(R.id.head_image, item.userInfo);
            helper.setTag(R.id.rll_right, item.userInfo);
            helper.addOnClickListener(R.id.head_image, R.id.rll_right);
        } else {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.roomInfo.headerImg, helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, item.roomInfo.name);
            helper.setTag(R.id.iv_head, item.roomInfo);
            helper.addOnClickListener(R.id.iv_head);
        }
    }
}
