/*
 * Wraps one search result for a multi-type list adapter: itemType picks the row layout, and the
 * constructor stores the payload under userInfo or roomInfo according to its runtime class.
 */
package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the search list: a user (TYPE_USER) or a chat room (TYPE_ROOM).
 */
public class SearchInfo implements MultiItemEntity {
    public int itemType;
    public UserInfo userInfo;
    public RoomInfo roomInfo;

    public static final int TYPE_USER = 1;
    public static final int TYPE_ROOM = 2;

    /**
     * The field that gets filled depends on the class of data, not on itemType. Data of any other
     * class, or null, leaves both fields null.
     */
    public SearchInfo(int itemType, Object data) {
        this.itemType = itemType;
        if (data instanceof UserInfo) userInfo = (UserInfo) data;
        if (data instanceof RoomInfo) roomInfo = (RoomInfo) data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
