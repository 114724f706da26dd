package cn.telrelix.app.v2.module.message.model;

/**
 * The count of waiting users.
 */
public class UnReadNumEvent {
    public int num;

    public UnReadNumEvent(int num) {
        this.num = num;
    }
}
