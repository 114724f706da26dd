/*
 * Carries one flag, set by the constructor but public and writable, telling whether notifications
 * are enabled.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * Whether the app may show notifications.
 */
public class NotificationPermissionEvent {
    public boolean notifyEnabled;

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public NotificationPermissionEvent(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }
}
