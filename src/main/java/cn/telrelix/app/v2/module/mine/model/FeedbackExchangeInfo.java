package cn.telrelix.app.v2.module.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A message of a complaint's conversation, from the user or from the staff.
 */
public class FeedbackExchangeInfo implements MultiItemEntity {
    public boolean staff;
    public String content;
    public String createtime;
    public List<String> attachments;

    /** The user's own messages take type 0, the staff's type 1. */
    @Override
    public int getItemType() {
        return staff ? 1 : 0;
    }
}
