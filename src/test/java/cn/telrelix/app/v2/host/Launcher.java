package cn.telrelix.app.v2.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import cn.telrelix.app.v2.module.start.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher activity under Robolectric, with the API server's replacement on a loopback port,
 * and prints each screen it reaches (activity, dialogs, visible texts), saving a PNG of each to target/screens/.
 * It taps nothing. Run: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        AppHost.startServer();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, main).setup().get();
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            AppHost.settle();
            String name = screen + "-" + activity.getClass().getSimpleName();
            System.out.println("== Activity " + activity.getClass().getName() + "\n" + AppHost.texts(activity.getWindow().getDecorView()));
            AppHost.shot(activity.getWindow().getDecorView(), name);
            int d = 0;
            for (Dialog dialog : AppHost.dialogs(activity)) {
                System.out.println("== Dialog over it\n" + AppHost.texts(dialog.getWindow().getDecorView()));
                AppHost.shot(dialog.getWindow().getDecorView(), name + "-dialog" + (++d));
            }
            activity = AppHost.follow();
        }
        AppHost.server.stop();
    }
}
