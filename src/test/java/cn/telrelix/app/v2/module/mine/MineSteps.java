package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.util.UserUtil;

/** What the mine tests share: a sign-in from the app's start, the shell's mine tab and the taps on it, the server stopped after. */
public abstract class MineSteps {
    /** The shell that the app opened at the last sign-in. */
    public static Activity shell;

    @After
    public void stopServer() {
        AppHost.server.stop();
    }

    public static void login(String phone) throws Exception {
        AppHost.startServer();
        signIn(phone);
    }

    /** A sign-in from the app's start on the running server, after a sign-out through the mine tab's settings if a user is in. */
    public static Activity signIn(String phone) throws Exception {
        if (UserUtil.getInstance().getUserInfo() != null) ((SettingActivity) mine("系统设置")).getBinding().exitAccount.performClick();
        return shell = AppHost.signIn(phone);
    }

    /** Opens the shell's mine tab and taps its view with the id; returns the screen that the app opens. */
    public static Activity mine(int id) throws Exception {
        AppHost.tab(shell, R.id.navigation_mine);
        return tap(shell.findViewById(id));
    }

    /** Opens the shell's mine tab and taps the item showing the label. */
    public static Activity mine(String label) throws Exception {
        AppHost.tab(shell, R.id.navigation_mine);
        return tap(shell, label);
    }

    /** Taps the view showing the text on the screen (or its nearest clickable parent). */
    public static Activity tap(Activity screen, String text) throws Exception {
        View view = AppHost.find(screen.getWindow().getDecorView(), TextView.class, text);
        while (!view.isClickable()) view = (View) view.getParent();
        return tap(view);
    }

    private static Activity tap(View view) throws Exception {
        view.performClick();
        Activity next = AppHost.follow();
        AppHost.settle();
        return next;
    }

    public static Activity open(Postcard postcard) throws Exception {
        postcard.navigation(RuntimeEnvironment.getApplication());
        Activity activity = AppHost.follow();
        AppHost.settle();
        return activity;
    }

    public static Activity open(String path) throws Exception {
        return open(ARouter.getInstance().build(path));
    }
}
