/*
 * Stored row holding only a Long id, null until inserted.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserAssistantModel {
    @Id
    public Long id;
}
