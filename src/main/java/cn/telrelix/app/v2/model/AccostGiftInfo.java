package cn.telrelix.app.v2.model;

/**
 * A reward item of a task: what it is and how many.
 */
public class AccostGiftInfo {
    public String id;
    public String name;
    public int count;
}
