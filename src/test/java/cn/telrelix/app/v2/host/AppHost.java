package cn.telrelix.app.v2.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.module.start.WelcomeActivity;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lang.common.utils.DoubleClick;
import com.luck.picture.lib.tools.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/** The host's part under Robolectric: what the device and the OS do around the app (server, looper, activity starts). */
public final class AppHost {
    public static ApiServer server;

    /** Singletons that keep a process's state in memory (and the event bus): each test is a new process. */
    private static final String[] SINGLETONS = {"cn.telrelix.app.v2.util.UserUtil", "cn.telrelix.app.v2.util.AppSettingUtil",
            "cn.telrelix.app.v2.util.UiSettingUtil", "cn.telrelix.app.v2.module.call.CallUtil"};

    /**
     * Ends what the last test's process left, as killing it would (the host calls it before each test, before the main
     * looper's queue is dropped): its Rx timers and background work (a shell's delayed greeting), its event-bus
     * subscribers, its singletons and the tap throttle's last tap.
     */
    static void endProcess() {
        Schedulers.shutdown();
        Schedulers.start();
        try {
            set(EventBus.class, "defaultInstance", null);
            for (String name : SINGLETONS) set(Class.forName(name), "mInstance", null);
            set(DoubleClick.class, "lastClick", Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A test's server: the API server's replacement started before the test and stopped after it. */
    public static final class Server extends ExternalResource {
        @Override
        protected void before() throws Exception {
            startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Starts the API server's replacement on a loopback port and points the app's server settings at it. */
    public static ApiServer startServer() throws Exception {
        // ARouter keeps the first process's context for the whole JVM: this process starts activities from its own.
        set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        if (server != null) server.stop();
        server = ApiServer.start(0);
        SPUtils.getInstance().put("networkUrl", server.baseUrl());
        SPUtils.getInstance().put("switchNetworkUrl", server.baseUrl());
        return server;
    }

    /**
     * Starts the app from its launcher as a person would: consent on a first start, then the login screen's one-click
     * login with the carrier's token for the phone number. Returns the shell that the app opens for the account.
     */
    public static Activity signIn(String phone) throws Exception {
        launch();
        System.setProperty("stub.gatewayauth.token", "carrier-token-" + phone);
        follow();
        try {
            // The carrier's page shows once the login screen has the settings: on a busy machine that takes longer.
            View box = null;
            for (int i = 0; box == null && i < 10; i++) {
                settle();
                Dialog page = ShadowDialog.getLatestDialog();
                box = page == null ? null : find(page.getWindow().getDecorView(), CheckBox.class, null);
            }
            ((CheckBox) box).setChecked(true);
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "本机号码一键登录").performClick();
        } finally {
            System.clearProperty("stub.gatewayauth.token");
        }
        Activity shell = null;
        for (int i = 0; shell == null && i < 10; i++) {
            settle();
            shell = follow();
        }
        settle();
        return shell;
    }

    /** Starts the app from its launcher, with consent on a first start; the app then asks for its next screen. */
    public static void launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, main).setup().get();
        settle();
        ProtocolDialog consent = (ProtocolDialog) welcome.getSupportFragmentManager().findFragmentByTag("protocolDialog");
        if (consent != null) consent.getBinding().tvAgree.performClick();
        settle();
    }

    /** Selects the shell's bottom tab with the id, as a tap on it would. */
    public static void tab(Activity shell, int id) {
        ((BottomNavigationView) find(shell.getWindow().getDecorView(), BottomNavigationView.class, null)).setSelectedItemId(id);
        settle();
    }

    /** The first view under root of the type (a TextView showing the text, where one is given). */
    public static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the main looper run while background work (network, timers) comes back to it. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts the activity the app asked for last, as the OS would; null when it asked for none. */
    public static Activity follow() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The first fragment of the type that the activity shows, nested ones included; null when none. */
    public static <T> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The dialogs that the activity's fragments show. */
    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
        return out;
    }

    private static void collect(List<Fragment> fragments, List<Dialog> out) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) out.add(((DialogFragment) f).getDialog());
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), out);
        }
    }

    /** The visible texts under a view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        texts(view, sb);
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** Draws a window's views into target/screens/NAME.png. */
    public static void shot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
