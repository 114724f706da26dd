package cn.telrelix.app.v2.model;

/**
 * The game data of a chat notice.
 */
public class TagGameInfo {
}
