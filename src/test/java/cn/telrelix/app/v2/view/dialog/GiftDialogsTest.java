package cn.telrelix.app.v2.view.dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.message.gift.SignedIn;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.luck.picture.lib.tools.SPUtils;
import com.opensource.svgaplayer.SVGADrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 36: the dialogs of gifts, recharge, greetings, tasks and updates do their work once opened. */
@RunWith(RobolectricTestRunner.class)
public class GiftDialogsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    private static String texts(DialogFragment dialog) {
        return AppHost.texts(dialog.getDialog().getWindow().getDecorView());
    }

    @Test
    public void giftPackPaymentStaysUnpaid() {
        FragmentActivity screen = SignedIn.as("13800000001");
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
    public void rechargePromptClosesOnEitherButton() {
        FragmentActivity screen = SignedIn.as("13800000001");
        CallUtil.getInstance().showHintRecharge(screen.getSupportFragmentManager(), "100001", "home_gift");
        AppHost.settle();
        NoMoneyDialog prompt = (NoMoneyDialog) screen.getSupportFragmentManager().findFragmentByTag("noMoneyDialog");
        assertTrue(prompt.getDialog().isShowing());
        prompt.getBinding().btnCommit.performClick();
        AppHost.settle();
        assertFalse(prompt.isAdded());
    }

    @Test
    public void greetingGoesToThePickedNearbyUsersWhenClosed() {
        FragmentActivity screen = SignedIn.as("13800000001");
        NearbyUserBean[] nearby = new NearbyUserBean[1];
        LangService service = ARouter.getInstance().navigation(LangService.class);
        service.nearby(0, 20).subscribe(new HttpSubscriber<NearbyUserBean>() {
            @Override
            public void onNext(NearbyUserBean bean) {
                nearby[0] = bean;
            }
        });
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
        String peer = nearby[0].getContent().get(0).getFirst().id;
        SignedIn.as(AppHost.server.user(peer).getString("mobile"));
        List<TaskImechoModel> greeted = new ArrayList<>();
        service.getTaskImecho().subscribe(new HttpSubscriber<List<TaskImechoModel>>() {
            @Override
            public void onNext(List<TaskImechoModel> list) {
                greeted.addAll(list);
            }
        });
        AppHost.settle();
        assertEquals(100001, greeted.get(0).userid);
    }

    @Test
    public void taskNoticeShowsTheRewardAndClosesWithoutOne() {
        FragmentActivity screen = SignedIn.as("13800000001");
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
    public void signInClaimTakesTheFirstUnsignedDay() {
        FragmentActivity screen = SignedIn.as("13800000001");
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
        FragmentActivity screen = SignedIn.as("13800000001");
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
        assertFalse(update.isAdded());
        files.shutdown();
    }
}
