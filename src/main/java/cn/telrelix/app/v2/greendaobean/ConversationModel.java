package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Latest message of one type in a session (e.g. the system session's recharge and game notices),
 * shown in the conversation list's header.
 */
@Entity
public class ConversationModel {
    @Id
    public Long id;
    public String sessionId;
    public String messageType;
    public String content;
    public long time;
    public int readCount;
}
