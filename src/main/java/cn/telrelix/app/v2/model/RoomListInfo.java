package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * A page of chat rooms.
 */
public class RoomListInfo {
    public List<RoomInfo> content;
}
