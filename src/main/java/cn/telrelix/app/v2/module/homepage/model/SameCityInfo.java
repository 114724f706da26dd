package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the home feed; itemType picks its layout.
 */
public class SameCityInfo implements MultiItemEntity {
    public int itemType;
    public UserInfo userInfo;
    public RoomInfo roomInfo;

    @Override
    public int getItemType() {
        return itemType;
    }
}
