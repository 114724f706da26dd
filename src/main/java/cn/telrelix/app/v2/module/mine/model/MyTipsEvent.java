package cn.telrelix.app.v2.module.mine.model;

/**
 * The anchor's tips are loaded again.
 */
public class MyTipsEvent {
}
