package cn.telrelix.app.v2.module.mine;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.start.LoginPresenter;

/** What the mine tests share: a login through the app's login presenter, and opening a route. */
final class Mine {
    public static class Host extends RxAppCompatActivity {
    }

    static void login(String account) throws Exception {
        AppHost.startServer();
        // ARouter keeps the first test's Application for navigation() without a context: give it this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginPresenter presenter = new LoginPresenter(host, null);
        presenter.login(account, "123456", false, "");
        AppHost.settle();
        presenter.requestUserInfo();
        AppHost.settle();
    }

    static Activity open(Postcard postcard) throws Exception {
        postcard.navigation(RuntimeEnvironment.getApplication());
        Activity activity = AppHost.follow();
        AppHost.settle();
        return activity;
    }

    static Activity open(String path) throws Exception {
        return open(ARouter.getInstance().build(path));
    }
}
