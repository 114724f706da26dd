package cn.telrelix.app.v2.module.mine;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.module.start.MainPresenter;

/** What the mine tests share: a login through the app's login presenter, a route opened, a fragment shown, the server stopped after. */
public abstract class MineSteps {
    @After
    public void stopServer() {
        AppHost.server.stop();
    }

    public static class Host extends RxAppCompatActivity {
    }

    public static void login(String account) throws Exception {
        AppHost.startServer();
        signIn(account);
    }

    /** A login on the running server. */
    public static void signIn(String account) throws Exception {
        // ARouter keeps the first test's Application for navigation() without a context: give it this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginPresenter presenter = new LoginPresenter(host, null);
        presenter.requestAppSetting();
        presenter.login(account, "123456", false, "");
        AppHost.settle();
        presenter.requestUserInfo();
        // as the main screen does on start: the wallet balance
        new MainPresenter(host, null, host, host).initStartupServices();
        AppHost.settle();
    }

    /** What a host screen does with a fragment: shows it. */
    public static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.settle();
        return host;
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
