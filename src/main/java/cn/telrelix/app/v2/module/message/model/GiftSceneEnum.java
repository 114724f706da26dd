package cn.telrelix.app.v2.module.message.model;

/**
 * Where a gift may be given: nowhere, chat rooms, or chats and the board.
 */
public enum GiftSceneEnum {
    NONE("none"), CHAT_ROOM("chatroom"), IM_AND_YUAN_BAR("im_and_yuanbar");

    private final String value;

    GiftSceneEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
