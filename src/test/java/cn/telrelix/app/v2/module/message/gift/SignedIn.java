package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.start.LoginPresenter;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.robolectric.Robolectric;

/** A screen of the app with a user logged in through the app's login path (password login, then the user's info). */
public final class SignedIn {
    /** The screen the gift views and dialogs are shown on. */
    public static class Screen extends RxAppCompatActivity {
    }

    public static RxAppCompatActivity as(String account) {
        RxAppCompatActivity activity = Robolectric.buildActivity(Screen.class).setup().get();
        LoginPresenter[] presenter = new LoginPresenter[1];
        presenter[0] = new LoginPresenter(activity, new IView() {
            @Override
            public void handleMessage(MVPMessage message) {
                if (message.what == 3) presenter[0].requestUserInfo();
            }

            @Override
            public void showMessage(String message) {
            }

            @Override
            public void showMessage(int resId) {
            }
        });
        presenter[0].login(account, "123456", false, "password");
        AppHost.settle();
        return activity;
    }
}
