package cn.telrelix.app.v2.model;

/**
 * A free call card was used: the cards are looked up again.
 */
public class FreeCallEvent {
}
