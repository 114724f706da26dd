package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Stand-in for the IM SDK (not served): change events of the local message store, on the main thread. */
public interface MsgServiceObserve {
    /** Messages kept by MsgService.saveMessageToLocal(Ex) with notify true (a received message comes this way). */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** A message sent through MsgService.sendMessage, with its new status. */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Conversations whose latest message, unread count or tag changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);
}
