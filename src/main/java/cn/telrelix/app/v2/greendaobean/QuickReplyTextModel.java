package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One quick-reply text; isCheck is the list's selection state only and is not stored.
 */
@Entity
public class QuickReplyTextModel {
    @Id
    public Long id;
    public String text;
    public long countTime;
    @Transient
    public boolean isCheck;
}
