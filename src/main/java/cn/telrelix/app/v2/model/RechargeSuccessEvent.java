package cn.telrelix.app.v2.model;

/**
 * A recharge went through.
 */
public class RechargeSuccessEvent {
}
