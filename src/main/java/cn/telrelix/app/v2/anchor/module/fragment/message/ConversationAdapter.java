/*
 * Binds one recent conversation per row: avatar, alias or nickname, a digest of the last message,
 * its time, the unread count and a video call button. A pay flag and each row's lock flag replace
 * the message text with a lock string. Select mode shows a checkbox per row and hides the call
 * button. The raw coordinates of the last touch-down on any row are kept for a long-press menu,
 * read through getParentX and getParentY.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.List;

/**
 * 会话行：头像、备注名或昵称、最后一条消息的摘要、时间、未读数和视频通话按钮；
 * 多选时每行显示是否选中删除；未付费（已锁）时不显示消息内容。记下最后一次按下的位置给长按菜单用
 */
public class ConversationAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    /**
     * Optional; without it, tip and attachment messages fall back to the fixed labels in digest.
     */
    private RecentContactsCallback callback;
    /**
     * Starts true, so content shows until setUserIsPay(false) is called.
     */
    private boolean userIsPay = true;
    private boolean selectMode;
    private int parentX;
    private int parentY;

    public ConversationAdapter(List<UserInfo> data) {
        super(R.layout.item_conversation, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.itemView.setTag(item);
        // Returns false so the touch still reaches click and long-click handling after the
        // position is recorded.
        helper.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                parentX = (int) event.getRawX();
                parentY = (int) event.getRawY();
            }
            return false;
        });
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, helper.getView(R.id.iv_head));
        String name = TextUtils.isEmpty(item.alias) ? item.nickname : item.alias;
        // Falls back from alias to nickname to the user id.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? item.id : name);
        // The digest shows only when the user has paid and the row is not locked; otherwise the
        // im_lock string is shown.
        helper.setText(R.id.tv_content, userIsPay && !item.imLocked ? digest(item) : mContext.getString(R.string.im_lock));
        helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.messageTime, true));
        helper.setText(R.id.tv_unread, String.valueOf(item.unreadNum));
        // A count of 0 hides the unread badge.
        helper.setGone(R.id.tv_unread, item.unreadNum > 0);
        helper.setGone(R.id.cb_select, selectMode);
        helper.setChecked(R.id.cb_select, item.isMessageDelete);
        // The call button shows only for video-enabled users, and only outside select mode.
        helper.setGone(R.id.rll_call_up, item.enablevideo && !selectMode);
        helper.setTag(R.id.iv_head, item);
        helper.setTag(R.id.rll_call_up, item);
        helper.addOnClickListener(R.id.iv_head, R.id.rll_call_up);
    }

    /**
     * Text messages use their own content, and tips and attachments ask the callback. If neither
     * produces a digest, image, audio and video get fixed labels, and the rest use messageContent
     * or "[消息]". Example: an image with no callback gives "[图片]".
     */
    private String digest(UserInfo item) {
        String digest = null;
        if (item.msgTypeEnum == MsgTypeEnum.text) {
            digest = item.messageContent;
        } else if (callback != null && item.msgTypeEnum == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(item.recentContact);
        } else if (callback != null && item.msgAttachment != null) {
            digest = callback.getDigestOfAttachment(item.recentContact, item.msgAttachment);
        }
        if (digest != null) return digest;
        if (item.msgTypeEnum == MsgTypeEnum.image) return "[图片]";
        if (item.msgTypeEnum == MsgTypeEnum.audio) return "[语音]";
        if (item.msgTypeEnum == MsgTypeEnum.video) return "[视频]";
        return TextUtils.isEmpty(item.messageContent) ? "[消息]" : item.messageContent;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void setUserIsPay(boolean userIsPay) {
        this.userIsPay = userIsPay;
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Leaving select mode clears every row's delete mark, so the next selection starts with
        // nothing checked.
        if (!selectMode) {
            for (UserInfo info : mData) info.isMessageDelete = false;
        }
        notifyDataSetChanged();
    }

    public int getParentX() {
        return parentX;
    }

    public int getParentY() {
        return parentY;
    }
}
