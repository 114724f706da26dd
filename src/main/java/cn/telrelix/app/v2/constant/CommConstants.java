/*
 * Shared constants for the app: channel name strings, the extra key "selectLabel", and the plain
 * int values 1, 16 and 17.
 */
package cn.telrelix.app.v2.constant;

public interface CommConstants {
    String anchorChannel = "anchor";
    String systemChannel = "yfl_system";
    String payChannel = "yfl_pay";
    String customerServiceChannel = "yfl_customerservice";
    String notificationChannel = "yfl_notification";
    int oneValue = 1;
    String selectLabelKey = "selectLabel";

    int sixteenValue = 16;
    int seventeenValue = 17;
}
