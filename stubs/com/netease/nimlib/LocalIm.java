/*
 * Serves all of the IM services from one object per running Application, made again when
 * ActivityThread reports a different one, so a new process starts with no accounts or messages.
 * State is split by account in stores, and a store under the empty key is used while nobody is
 * logged in. Calls change that state under the object's lock and then post observer events to the
 * main thread. Each call that returns a future gets one that is already settled, and its callback
 * is also posted to the main thread, so nothing waits on a server or a disk as it would with the
 * SDK.
 */
package com.netease.nimlib;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the IM SDK (not served): its engine, every service at once; keeps each account's messages, conversations and blacklist in memory; a P2P message sent to another account is also kept in that account's store, as received and unread. */
public final class LocalIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, MixPushService, FriendService, UserService {
    private static final Comparator<LocalMessage> ORDER = (a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Long.compare(a.seq, b.seq);
    private static LocalIm instance;

    /** The application (the process) this state belongs to: a new one starts empty. */
    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private String account;
    private String chatting;
    private SessionTypeEnum chattingType;
    private boolean pushEnabled;
    private MsgAttachmentParser parser;
    private long seq;

    private static final class Store {
        /** In time order. */
        final List<LocalMessage> messages = new ArrayList<>();
        final Map<String, Recent> recents = new HashMap<>();
        final Set<String> blackList = new HashSet<>();
    }

    /** A conversation kept until deleted; what it shows is read from its latest message. */
    private static final class Recent {
        final String id;
        final SessionTypeEnum type;
        long tag;
        long time;

        Recent(String id, SessionTypeEnum type) {
            this.id = id;
            this.type = type;
        }
    }

    private LocalIm(Application app) {
        this.app = app;
    }

    public static synchronized LocalIm get() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new LocalIm(app);
        }
        return instance;
    }

    synchronized String account() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return account == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    private Store store() {
        return stores.computeIfAbsent(account == null ? "" : account, k -> new Store());
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    // --- auth ---

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account and token pass, since no server checks the token as it does with
        // the SDK, and the status goes straight to LOGINED without the connecting and syncing
        // states the SDK reports first.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new Done<>(ResponseCode.RES_EUNAUTHORIZED, null);
        }
        synchronized (this) {
            account = info.getAccount();
        }
        fire("status", StatusCode.LOGINED);
        return new Done<>(ResponseCode.RES_SUCCESS, info);
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
        }
        fire("status", StatusCode.UNLOGIN);
    }

    // --- messages ---

    /** Keeps a copy of the message (replacing one of the same uuid) and updates its conversation. */
    private LocalMessage keep(LocalMessage message) {
        if (TextUtils.isEmpty(message.fromAccount)) {
            message.fromAccount = account;
        }
        message.direct = TextUtils.equals(message.fromAccount, account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        message.attach = message.attachment == null ? null : message.attachment.toJson(false);
        LocalMessage kept = message.copy(null);
        kept.unread = kept.direct == MsgDirectionEnum.In && (kept.config == null || kept.config.enableUnreadCount)
                && !(TextUtils.equals(chatting, kept.sessionId) && chattingType == kept.sessionType);
        changed(keep(store(), kept));
        return kept;
    }

    /** Puts a kept copy into an account's store (replacing one of the same uuid); its conversation, brought up to the copy's time. */
    private Recent keep(Store store, LocalMessage kept) {
        kept.seq = ++seq;
        store.messages.removeIf(m -> m.uuid.equals(kept.uuid));
        store.messages.add(kept);
        store.messages.sort(ORDER);
        Recent recent = store.recents.computeIfAbsent(key(kept.sessionId, kept.sessionType), k -> new Recent(kept.sessionId, kept.sessionType));
        recent.time = Math.max(recent.time, kept.time);
        return recent;
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        LocalMessage m = (LocalMessage) message;
        boolean online = account != null;
        m.status = online ? MsgStatusEnum.success : MsgStatusEnum.fail;
        LocalMessage kept = keep(m);
        fire("msgStatus", kept.copy(parser));
        if (online && kept.sessionType == SessionTypeEnum.P2P && !kept.sessionId.equals(account)) {
            deliver(kept);
        }
        return new Done<>(online ? ResponseCode.RES_SUCCESS : ResponseCode.RES_EXCEPTION, null);
    }

    /** What the IM server does with a message to another account: that account's store keeps it as received and unread, unless it blocks the sender. */
    private void deliver(LocalMessage sent) {
        Store peer = stores.computeIfAbsent(sent.sessionId, k -> new Store());
        if (peer.blackList.contains(account)) {
            return;
        }
        LocalMessage received = sent.copy(null);
        received.sessionId = account;
        received.direct = MsgDirectionEnum.In;
        received.unread = received.config == null || received.config.enableUnreadCount;
        keep(peer, received);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return saveMessageToLocalEx(message, notify, message.getTime());
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        LocalMessage m = (LocalMessage) message;
        m.time = time;
        LocalMessage kept = keep(m);
        if (notify) {
            fire("receive", new ArrayList<>(Collections.singletonList(kept.copy(parser))));
        }
        return new Done<>(ResponseCode.RES_SUCCESS, null);
    }

    @Override
    public synchronized IMMessage queryLastMessage(String sessionId, SessionTypeEnum sessionType) {
        LocalMessage last = null;
        for (LocalMessage m : store().messages) {
            if (m.in(sessionId, sessionType)) {
                last = m;
            }
        }
        return last == null ? null : last.copy(parser);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (LocalMessage m : store().messages) {
            if (uuids.contains(m.uuid)) {
                found.add(m.copy(parser));
            }
        }
        return found;
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        LocalMessage a = (LocalMessage) anchor;
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        // An anchor that is not kept stands before (new) or after (old) the messages of its time.
        long time = old && a.time == 0 ? Long.MAX_VALUE : a.time;
        long order = old ? Long.MIN_VALUE : Long.MAX_VALUE;
        for (LocalMessage m : store().messages) {
            if (m.uuid.equals(a.uuid)) {
                time = m.time;
                order = m.seq;
            }
        }
        List<IMMessage> found = new ArrayList<>();
        for (LocalMessage m : store().messages) {
            int side = m.time != time ? Long.compare(m.time, time) : Long.compare(m.seq, order);
            if (m.in(a.sessionId, a.sessionType) && (old ? side < 0 : side > 0)) {
                found.add(m.copy(parser));
            }
        }
        if (found.size() > limit) {
            found = new ArrayList<>(old ? found.subList(found.size() - limit, found.size()) : found.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return new Done<>(ResponseCode.RES_SUCCESS, found);
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        LocalMessage m = (LocalMessage) message;
        if (store().messages.removeIf(k -> k.uuid.equals(m.uuid))) {
            changed(m.sessionId, m.sessionType);
        }
    }

    @Override
    public synchronized void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
        if (store().messages.removeIf(m -> m.in(sessionId, sessionType))) {
            changed(sessionId, sessionType);
        }
    }

    @Override
    public synchronized void clearMsgDatabase(boolean clearRecent) {
        Store store = store();
        store.messages.clear();
        if (clearRecent) {
            store.recents.clear();
        } else {
            store.recents.values().forEach(this::changed);
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // --- conversations and unread counts ---

    private Contact snapshot(Recent recent) {
        LocalMessage last = null;
        int unread = 0;
        for (LocalMessage m : store().messages) {
            if (m.in(recent.id, recent.type)) {
                last = m;
                unread += m.unread ? 1 : 0;
            }
        }
        return new Contact(recent, last == null ? null : last.copy(parser), unread);
    }

    private void changed(Recent recent) {
        fire("recent", new ArrayList<>(Collections.singletonList(snapshot(recent))));
    }

    private void changed(String sessionId, SessionTypeEnum sessionType) {
        Recent recent = store().recents.get(key(sessionId, sessionType));
        if (recent != null) {
            changed(recent);
        }
    }

    /** Marks the session's received messages read; true when any was unread. */
    private boolean markRead(String sessionId, SessionTypeEnum sessionType) {
        boolean any = false;
        for (LocalMessage m : store().messages) {
            if (m.unread && m.in(sessionId, sessionType)) {
                m.unread = false;
                any = true;
            }
        }
        return any;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>();
        for (Recent recent : store().recents.values()) {
            list.add(snapshot(recent));
        }
        list.sort((x, y) -> Long.compare(y.getTime(), x.getTime()));
        return new Done<>(ResponseCode.RES_SUCCESS, list);
    }

    @Override
    public synchronized RecentContact queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        Recent recent = store().recents.get(key(sessionId, sessionType));
        return recent == null ? null : snapshot(recent);
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact contact) {
        Recent recent = store().recents.remove(key(contact.getContactId(), contact.getSessionType()));
        if (recent != null) {
            markRead(recent.id, recent.type);
            fire("recentDeleted", contact);
        }
    }

    @Override
    public synchronized void updateRecent(RecentContact contact) {
        Recent recent = store().recents.get(key(contact.getContactId(), contact.getSessionType()));
        if (recent != null) {
            recent.tag = contact.getTag();
            changed(recent);
        }
    }

    @Override
    public synchronized void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        chatting = sessionId;
        chattingType = sessionType;
        if (sessionId != null && !MSG_CHATTING_ACCOUNT_ALL.equals(sessionId)) {
            clearUnreadCount(sessionId, sessionType);
        }
    }

    @Override
    public synchronized void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        if (markRead(sessionId, sessionType)) {
            changed(sessionId, sessionType);
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (LocalMessage m : store().messages) {
            total += m.unread ? 1 : 0;
        }
        return total;
    }

    // --- push switch, blacklist, user cards ---

    @Override
    public synchronized InvocationFuture<Void> enable(boolean enable) {
        // Only the flag changes; the SDK also tells its server to turn pushes on or off for this
        // device.
        pushEnabled = enable;
        return new Done<>(ResponseCode.RES_SUCCESS, null);
    }

    @Override
    public synchronized boolean isEnable() {
        return pushEnabled;
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        // The list lives only in this account's store and is read only by deliver; nothing is
        // synced with a server as it is in the SDK.
        store().blackList.add(account);
        return new Done<>(ResponseCode.RES_SUCCESS, null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        store().blackList.remove(account);
        return new Done<>(ResponseCode.RES_SUCCESS, null);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return store().blackList.contains(account);
    }

    /** Known here: the logged-in account and each P2P contact. No avatar is ever set here (nothing uploads one). */
    @Override
    public synchronized NimUserInfo getUserInfo(String id) {
        if (id == null || !id.equals(account) && !store().recents.containsKey(key(id, SessionTypeEnum.P2P))) {
            return null;
        }
        return new NimUserInfo() {
            @Override
            public String getAccount() {
                return id;
            }

            @Override
            public String getAvatar() {
                return null;
            }
        };
    }

    // --- observers and results, on the main thread ---

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe("status", observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe("receive", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe("msgStatus", observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe("recent", observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        observe("recentDeleted", observer, register);
    }

    private synchronized void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.computeIfAbsent(kind, k -> new ArrayList<>());
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    /** Tells the observers of this kind that are still registered when the main thread gets to it. */
    @SuppressWarnings("unchecked")
    private void fire(String kind, Object event) {
        main.post(() -> {
            List<Observer<?>> list;
            synchronized (this) {
                list = new ArrayList<>(observers.getOrDefault(kind, Collections.emptyList()));
            }
            for (Observer<?> observer : list) {
                ((Observer<Object>) observer).onEvent(event);
            }
        });
    }

    /** A call already done here; its callback runs on the main thread. */
    private final class Done<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;

        Done(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback != null) {
                main.post(() -> {
                    if (code == ResponseCode.RES_SUCCESS) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(code);
                    }
                });
            }
        }

        @Override
        public boolean abort() {
            // Always false: the call finished when the future was made, so there is nothing to
            // cancel, unlike a pending SDK request.
            return false;
        }
    }

    /** A conversation as read at one moment; setTag is saved by updateRecent. */
    private static final class Contact implements RecentContact {
        private final String id;
        private final SessionTypeEnum type;
        private final LocalMessage last;
        private final long time;
        private final int unread;
        private long tag;

        Contact(Recent recent, LocalMessage last, int unread) {
            this.id = recent.id;
            this.type = recent.type;
            this.time = recent.time;
            this.tag = recent.tag;
            this.last = last;
            this.unread = unread;
        }

        @Override
        public String getContactId() {
            return id;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getFromAccount() {
            return last == null ? null : last.fromAccount;
        }

        /** No nicknames are kept here: the sender's account stands for it. */
        @Override
        public String getFromNick() {
            return getFromAccount();
        }

        @Override
        public String getRecentMessageId() {
            return last == null ? null : last.uuid;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last == null ? MsgTypeEnum.undef : last.msgType;
        }

        @Override
        public String getContent() {
            return last == null ? "" : last.content;
        }

        @Override
        public long getTime() {
            return last == null ? time : last.time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last == null ? null : last.attachment;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public long getTag() {
            return tag;
        }

        @Override
        public void setTag(long tag) {
            this.tag = tag;
        }
    }
}
