/*
 * A lazily created singleton whose only work is to close the call's floating window through
 * FloatWindowUtil.
 */
package cn.telrelix.app.v2.module.rom;

/**
 * 退出账号时收起通话悬浮窗
 */
public class FloatWindowManager {
    private static FloatWindowManager instance;

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * 关掉正在显示的通话悬浮窗
     */
    public void closeRoom() {
        FloatWindowUtil.getInstance().dismissWindow();
    }

    /**
     * This drops the instance, and the next getInstance call creates a new one.
     */
    public static void onDestroy() {
        instance = null;
    }
}
