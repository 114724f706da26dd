package cn.telrelix.app.v2.module.game.model;

/**
 * Show the lucky gift rules.
 */
public class LuckExplainEvent {
}
