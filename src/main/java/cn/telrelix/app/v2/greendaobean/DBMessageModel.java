package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Count of messages sent to one session, read to pick the chat hints.
 */
@Entity
public class DBMessageModel {
    @Id
    public Long id;
    public String sessionId;
    public int sendCount;
}
