package cn.telrelix.app.v2.model;

/**
 * A chat room: its name, owner and cover.
 */
public class RoomInfo {
    public String id;
    public String name;
    public String userid;
    public String headerImg;
}
