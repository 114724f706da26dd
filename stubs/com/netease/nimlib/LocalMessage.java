/*
 * Holds one message in memory for the local engine. The constructor takes the session, type,
 * content, attachment and time, and sets the sender to the account logged in to LocalIm at that
 * moment; the uuid is a random UUID with its dashes removed. copy makes a shallow clone that gets
 * its own remote-extension map and, when both a parser and the kept JSON exist, an attachment
 * parsed afresh; the remaining members are plain getters and setters.
 */
package com.netease.nimlib;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the IM SDK (not served): its message; the store keeps copies, with the attachment as JSON. */
public final class LocalMessage implements IMMessage, Cloneable {
    final String uuid = UUID.randomUUID().toString().replace("-", "");
    String sessionId;
    final SessionTypeEnum sessionType;
    final MsgTypeEnum msgType;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgStatusEnum status = MsgStatusEnum.sending;
    String fromAccount;
    long time;
    String content;
    Map<String, Object> remoteExtension;
    MsgAttachment attachment;
    /** The attachment's toJson(false), taken when the message is kept. */
    String attach;
    CustomMessageConfig config;
    NIMAntiSpamOption antiSpamOption;
    String yidunAntiSpamExt;
    /** Store order among messages of the same time, and whether a received message is still unread. */
    long seq;
    boolean unread;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
        this.fromAccount = LocalIm.get().account();
    }

    /** A copy whose attachment is parsed back from its JSON when the app registered a parser. */
    LocalMessage copy(MsgAttachmentParser parser) {
        try {
            LocalMessage copy = (LocalMessage) clone();
            if (remoteExtension != null) {
                copy.remoteExtension = new HashMap<>(remoteExtension);
            }
            if (parser != null && attach != null) {
                copy.attachment = parser.parse(attach);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    boolean in(String sessionId, SessionTypeEnum sessionType) {
        return TextUtils.equals(this.sessionId, sessionId) && this.sessionType == sessionType;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getPushContent() {
        return null; // nothing is pushed here
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> extension) {
        this.remoteExtension = extension;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }

    @Override
    public void setYidunAntiSpamExt(String ext) {
        this.yidunAntiSpamExt = ext;
    }
}
