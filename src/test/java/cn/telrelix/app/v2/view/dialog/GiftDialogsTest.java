package cn.telrelix.app.v2.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.WaitOrderFragment;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.mine.MineSteps;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.tools.SPUtils;
import com.opensource.svgaplayer.SVGADrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dialogs of gifts, greetings, tasks and updates, which no caller in this part opens: shown over the signed-in shell. */
@RunWith(RobolectricTestRunner.class)
public class GiftDialogsTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    private static String texts(DialogFragment dialog) {
        return AppHost.texts(dialog.getDialog().getWindow().getDecorView());
    }

    @Test
    public void giftPackPaymentStaysUnpaid() throws Exception {
        FragmentActivity screen = (FragmentActivity) AppHost.signIn("13800000001");
        NewGiftBagDialog bag = new NewGiftBagDialog();
        Bundle args = new Bundle();
        args.putString("userId", "100001");
        args.putString("eventId", "pack");
        bag.setArguments(args);
        bag.showNow(screen.getSupportFragmentManager(), "bag");
        AppHost.settle();
        bag.getBinding().ivImage.performClick();
        AppHost.settle();
        PayDialog pay = (PayDialog) bag.getChildFragmentManager().findFragmentByTag("payDialog");
        assertTrue(texts(pay).contains("超值大礼包"));
        pay.getView().findViewById(R.id.rl_second_option).performClick();
        AppHost.settle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHost.server.user("100001").getDoubleValue("coin"), 0);
        assertTrue(pay.getDialog().isShowing() && bag.getDialog().isShowing());
    }

    @Test
    public void greetingGoesToThePickedNearbyUsersWhenClosed() throws Exception {
        FragmentActivity screen = (FragmentActivity) MineSteps.signIn("13800000001");
        NearbyUserBean[] nearby = new NearbyUserBean[1];
        ARouter.getInstance().navigation(LangService.class).nearby(0, 20).subscribe(bean -> nearby[0] = bean);
        AppHost.settle();
        OneButtonGreeting greeting = new OneButtonGreeting();
        Bundle args = new Bundle();
        args.putParcelable("person", nearby[0]);
        greeting.setArguments(args);
        greeting.show(screen.getSupportFragmentManager(), "greet");
        AppHost.settle();
        greeting.getBinding().ivClose.performClick();
        AppHost.settle();
        assertFalse(greeting.isAdded());
        Activity anchor = MineSteps.signIn("13800000002");
        AppHost.fragment(anchor, MessageFragment.class).setCurrentItem(1);
        AppHost.settle();
        assertTrue(AppHost.texts(AppHost.fragment(anchor, WaitOrderFragment.class).getView()).contains("小明"));
    }

    @Test
    public void taskNoticeShowsTheRewardAndClosesWithoutOne() throws Exception {
        FragmentActivity screen = (FragmentActivity) AppHost.signIn("13800000001");
        TaskDialog notice = new TaskDialog();
        notice.showNow(screen.getSupportFragmentManager(), "task");
        PushInfo info = new PushInfo();
        info.coin = 5;
        info.taskname = "每日签到";
        notice.showPushInfo(info);
        assertTrue(texts(notice).contains("+5金币"));
        notice.showPushInfo(new PushInfo());
        AppHost.settle();
        assertFalse(notice.isAdded());
    }

    @Test
    public void signInClaimTakesTheFirstUnsignedDay() throws Exception {
        FragmentActivity screen = (FragmentActivity) AppHost.signIn("13800000001");
        NewRevisionSignInDialog signIn = new NewRevisionSignInDialog();
        signIn.show(screen.getSupportFragmentManager(), "signIn");
        AppHost.settle();
        String[] claimed = new String[1];
        signIn.setClaimListener(item -> claimed[0] = item.id);
        signIn.getBinding().tvClickClaim.performClick();
        AppHost.settle();
        assertEquals("4", claimed[0]);
        assertEquals("成功领取了", ShadowToast.getTextOfLatestToast());
    }

    /** No first-commit line shows the splash: it stands over the app's own signed-in screen. */
    @Test
    public void splashPlaysItsMovieFromTheAssets() throws Exception {
        FragmentActivity main = (FragmentActivity) AppHost.signIn("13800000001");
        SplashDialog splash = new SplashDialog();
        splash.show(main.getSupportFragmentManager(), "splash");
        AppHost.settle();
        assertTrue(splash.getBinding().svgaView.getDrawable() instanceof SVGADrawable);
    }

    @Test
    public void forcedUpdateCannotBeClosedAndInstallsTheDownload() throws Exception {
        MockWebServer files = new MockWebServer();
        files.enqueue(new MockResponse().setBody("apk"));
        files.start();
        FragmentActivity screen = (FragmentActivity) AppHost.signIn("13800000001");
        SPUtils.getInstance().put("networkUrl", files.url("/").toString());
        UpDataLoadDialog update = new UpDataLoadDialog();
        update.showNow(screen.getSupportFragmentManager(), "update");
        UpdateVersionInfo info = new UpdateVersionInfo();
        info.version = "2.4.0";
        info.strategy = "force";
        info.url = "https://cdn.example/app-release.apk";
        update.showUpdate(info);
        update.getBinding().ivClose.performClick();
        assertEquals("请升级新版本", ShadowToast.getTextOfLatestToast());
        update.getBinding().tvUpdate.performClick();
        AppHost.settle();
        assertEquals("/app-release.apk", files.takeRequest().getPath());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertFalse(update.isAdded());
        files.shutdown();
    }
}
