package cn.telrelix.app.v2.anchor.model;

/**
 * The anchor's income changed.
 */
public class RefreshAnchorIncomeEvent {
}
