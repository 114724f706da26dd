/*
 * Stores, for each pair of myUserId and userId, the last greeting day as text. The unique index on
 * the two ids lets the table hold only one row per pair.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Last day the user myUserId greeted the user userId; one row per pair.
 */
@Entity(indexes = {@Index(value = "userId, myUserId", unique = true)})
public class DBStrikeUpModel {
    // Null until the row is inserted, when SQLite assigns it.
    @Id
    public Long id;
    public long userId;
    public String myUserId;
    public String createTime;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
