package cn.telrelix.app.v2.model;

/**
 * The first message of a new user went out.
 */
public class FirstMessageBean {
}
