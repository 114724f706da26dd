/*
 * Keeps an IM recent-contact list for a conversation screen and feeds IM events into hooks the
 * subclass implements. onViewCreated registers three SDK observers and queries the recent
 * contacts. Every change goes through refreshMessages, which sorts a copy of items and hands it to
 * setMessageData and notifyDataSetChanged. Incoming messages go one at a time to the subclass's
 * checkmessage. System-channel notices end up in the ConversationModel table and on the event bus,
 * and the observers are unregistered in onDestroyView.
 */
package cn.telrelix.app.v2.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.constant.CommConstants;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.lang.common.base.ui.BaseFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 会话列表的基础：载入 IM 的最近会话（置顶的在前，新的在前）并跟着会话的变化刷新；
 * 收到的消息先交子类核对（{@link #checkmessage}），再由 {@link #handleCheckedMessage} 处理：
 * 礼物交 {@link #isShowGift}，任务奖励播放 {@link #showTaskReward}，系统会话的开播充值 / 游戏通知记成列表头的条目
 */
public abstract class IMBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> {
    /**
     * This bit in a contact's tag marks the contact as sticky; isTagSet, addTag and removeTag read
     * and change such bits without touching the others.
     */
    public static final long RECENT_TAG_STICKY = 1L;
    /**
     * Each refresh swaps in a newly sorted list, so do not keep a long-lived reference to an old
     * instance.
     */
    protected List<RecentContact> items = new ArrayList<>();
    /**
     * Held per fragment instance, so onFirstShow runs on the first onResume only and not on later
     * resumes.
     */
    private boolean firstShown;

    /**
     * A changed contact replaces the entry with the same contact id and session type, or is
     * appended if it is new. The whole list is resorted afterwards, so the insert position does
     * not matter.
     */
    private final Observer<List<RecentContact>> recentObserver = recents -> {
        for (RecentContact recent : recents) {
            RecentContact old = find(recent.getContactId(), recent.getSessionType());
            if (old != null) items.remove(old);
            items.add(recent);
        }
        refreshMessages(true);
    };

    private final Observer<RecentContact> deleteObserver = recent -> {
        RecentContact old = find(recent.getContactId(), recent.getSessionType());
        // The list is refreshed only when the deleted contact was actually in it.
        if (old != null) {
            items.remove(old);
            refreshMessages(true);
        }
    };

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage message : messages) {
            checkmessage(UserUtil.getInstance().getUserInfo(), message, message.getMsgType(), message.getAttachment());
        }
    };

    /** 重建列表数据（items 已排好序） */
    public abstract void setMessageData(List<RecentContact> result);

    public abstract void notifyDataSetChanged();

    public abstract void notifyItemChanged(int i);

    /** 在当前界面播放任务奖励 */
    public abstract void showTaskReward(String money);

    /** 收到的消息，核对后交 {@link #handleCheckedMessage} */
    protected abstract void checkmessage(UserInfo userInfo, IMMessage message, MsgTypeEnum type, MsgAttachment attachment);

    protected abstract void isShowGift(GiftAttachment giftAttachment, IMMessage message);

    /** 第一次显示 */
    public abstract void onFirstShow();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query result replaces items as a whole; a null result leaves the list empty.
        setMessageReceiver();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                items.clear();
                if (result != null) items.addAll(result);
                refreshMessages(true);
            }
        });
    }

    /** 注册会话变化与收消息的监听 */
    public void setMessageReceiver() {
        observe(true);
    }

    private void observe(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // The same final observer objects are passed to both the register and unregister calls,
        // which lets onDestroyView remove exactly what onViewCreated added.
        service.observeRecentContact(recentObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        service.observeReceiveMessage(receiveObserver, register);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstShown) {
            firstShown = true;
            onFirstShow();
        }
    }

    @Override
    public void onDestroyView() {
        observe(false);
        super.onDestroyView();
    }

    /** 排好序后重建列表（排的是新表，正在遍历旧表的调用不受影响）；未读数随列表一起重算 */
    public void refreshMessages(boolean unreadChanged) {
        List<RecentContact> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (o1, o2) -> {
            // Sticky contacts sort first, then newer times first. A sticky bit of 1 against a
            // plain 0 gives 1, so o1 goes first. Equal sticky bits fall through to time, where a
            // time of 200 sorts ahead of 100.
            long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) return sticky > 0 ? -1 : 1;
            return Long.compare(o2.getTime(), o1.getTime());
        });
        items = sorted;
        setMessageData(items);
        notifyDataSetChanged();
    }

    public boolean isTagSet(RecentContact recent, long tag) {
        // Every bit of tag must be set; with a tag of 0 this is always true.
        return (recent.getTag() & tag) == tag;
    }

    public void addTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() | tag);
    }

    public void removeTag(RecentContact recent, long tag) {
        recent.setTag(recent.getTag() & ~tag);
    }

    /**
     * 处理一条已核对的消息：礼物、任务奖励提示，或系统会话带 contentType 的通知
     */
    protected void handleCheckedMessage(UserInfo userInfo, IMMessage message, MsgTypeEnum type, MsgAttachment attachment) {
        if (attachment instanceof GiftAttachment) {
            isShowGift((GiftAttachment) attachment, message);
        } else if (type == MsgTypeEnum.tip && message.getContent() != null && message.getContent().contains("type")) {
            try {
                PushInfo info = GsonImplHelp.getInstance().fromJson(message.getContent(), PushInfo.class);
                if (info != null && TextUtils.equals(info.type, "taskcomplete")
                        && TextUtils.equals(info.contentType, ContentType.USERTASKREWARD.getValue())) {
                    showTaskReward(String.valueOf(info.coin));
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        } else {
            // Every other message goes to saveNotify, which ignores anything outside the system
            // channel.
            saveNotify(message);
        }
    }

    /** 把系统会话里最后一条开播充值 / 游戏通知补记到列表头的条目 */
    public void insertQueueGameNotify() {
        // A null result is stopped by saveNotify's first check.
        saveNotify(NIMClient.getService(MsgService.class).queryLastMessage(CommConstants.systemChannel, SessionTypeEnum.P2P));
    }

    /** 记下一条系统通知（新的才记，未读数加一）并通知列表头 */
    private void saveNotify(IMMessage message) {
        if (message == null || !TextUtils.equals(message.getSessionId(), CommConstants.systemChannel)) return;
        Map<String, Object> extension = message.getRemoteExtension();
        Object contentType = extension == null ? null : extension.get("contentType");
        // Only the two notice kinds are stored; a missing extension or any other contentType ends
        // processing here.
        if (!ContentType.STARTRECHARGE.getValue().equals(contentType) && !ContentType.GAME_NOTIFY.getValue().equals(contentType)) return;
        ConversationModel model = DaoUtil.getInstance().getQueryConversationModel(message.getSessionId(), (String) contentType);
        if (model == null) {
            model = new ConversationModel();
            model.sessionId = message.getSessionId();
            model.messageType = (String) contentType;
        } else if (model.time >= message.getTime()) {
            return;
        }
        model.content = message.getContent();
        model.time = message.getTime();
        // The counter grows by one for each new notice and is never reset here.
        model.readCount++;
        MyApplication.getDaoSession().getConversationModelDao().insertOrReplace(model);
        BusFactory.getBus().post(model);
    }

    private RecentContact find(String contactId, SessionTypeEnum type) {
        for (RecentContact item : items) {
            // Both the contact id and the session type must match, so the same id under two
            // session types stays as two entries.
            if (TextUtils.equals(item.getContactId(), contactId) && item.getSessionType() == type) return item;
        }
        return null;
    }
}
