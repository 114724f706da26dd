/*
 * Exercises the user-side main screen against the server that setUp starts and tearDown stops.
 * RxJava's computation scheduler is replaced by a TestScheduler, so delays run only when a test
 * steps the clock. open reaches the screen in one of three ways: a fresh sign-in, a relaunch of a
 * stored user, or a new user registered through LangService. dialogText reads a shown
 * DialogFragment's text by tag. Most tests open the screen, tap through a flow, settle, and then
 * assert on dialog text, toasts, the IM message store or the server's user records.
 */
package cn.telrelix.app.v2.module.start;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.homepage.LotBarGiftActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.NoMoneyDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lang.common.bus.BusFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user shell's tabs and badge, daily sign-in, new-user dialogs, greeting chain, exit dialog, home feed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by every test in the class. After setUp installs it, computation-scheduler work such
     * as a timed delay runs only when a test calls advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        // The handler returns this same TestScheduler whatever scheduler it is given, so every
        // timer on computation() stays frozen until clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // The scheduler hook is reset before the server stops, so it cannot reach tests in other
        // classes.
        RxJavaPlugins.reset();
        AppHost.server.stop();
    }

    /**
     * Signs a seeded user in from the app's start (a stored user starts straight in), or registers a new one of the sex
     * through the app's service and opens the main screen by its route.
     */
    private static MainActivity open(String phone, int newUserSex) throws Exception {
        // A phone with no stored user signs in fresh. Testing the stored user here is what lets a
        // second open of the same phone in one test, as the sign-in and notification tests do,
        // become a relaunch instead.
        if (phone != null && UserUtil.getInstance().getUserInfo() == null) return (MainActivity) AppHost.signIn(phone);
        if (phone != null) {
            // With a user already stored, a plain launch is expected to land on MainActivity, so
            // follow's result is cast without another sign-in.
            AppHost.launch();
            MainActivity activity = (MainActivity) AppHost.follow();
            AppHost.settle();
            return activity;
        }
        // The phone == null path registers through the app's own LangService and then fetches and
        // stores the new user. flatMap makes getUserInfo run only after quickRegister emits.
        LangService api = ARouter.getInstance().navigation(LangService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("password", "123456");
        map.put("sex", newUserSex);
        api.quickRegister(map).flatMap(x -> api.getUserInfo()).subscribe(u -> UserUtil.getInstance().setUserInfo(u));
        // Settling before the route makes sure the user is stored by the time MainActivity starts.
        AppHost.settle();
        ARouter.getInstance().build("/activity/MainActivity").navigation(RuntimeEnvironment.getApplication());
        MainActivity activity = (MainActivity) AppHost.follow();
        AppHost.settle();
        return activity;
    }

    /**
     * Returns null in three cases: no fragment has the tag, its dialog is not created, or the
     * dialog is not showing. Otherwise it returns the text gathered from the dialog's window.
     */
    private static String dialogText(FragmentActivity activity, String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : AppHost.texts(f.getDialog().getWindow().getDecorView());
    }

    @Test
    public void tabsFeedAndBadge() throws Exception {
        MainActivity activity = open("13800000001", 0);
        String screen = AppHost.texts(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("首页") && screen.contains("发现") && screen.contains("我的"));
        assertTrue("the feed lists the anchor of the user's city", screen.contains("推荐") && screen.contains("兰兰"));
        View badge = activity.findViewById(R.id.chatMsgCount);
        // Posting on the shared event bus reaches the screen's unread subscriber. A count of 3
        // must show the badge, and 0 must hide it with GONE.
        BusFactory.getBus().post(unread(3));
        assertEquals(View.VISIBLE, badge.getVisibility());
        BusFactory.getBus().post(unread(0));
        assertEquals(View.GONE, badge.getVisibility());
        // Switching tabs through the bottom navigation must bring up the message page and its
        // friends entry.
        activity.getBinding().navView.setSelectedItemId(R.id.navigation_message);
        AppHost.settle();
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains("好友"));
    }

    private static UnReadEvent unread(int count) {
        UnReadEvent event = new UnReadEvent();
        event.unReadCount = count;
        return event;
    }

    @Test
    public void signInThenGreetsTheMatchedUsers() throws Exception {
        MainActivity activity = open("13800000001", 0);
        String signIn = dialogText(activity, "signInDialog");
        assertTrue(signIn, signIn.contains("领取搭讪卡"));
        // The sign-in dialog's tv_text4 is found on the fragment's own view, since dialogText
        // gives only text.
        activity.getSupportFragmentManager().findFragmentByTag("signInDialog").getView().findViewById(R.id.tv_text4).performClick();
        AppHost.settle();
        assertEquals("签到成功，获得搭讪卡x1", ShadowToast.getTextOfLatestToast());
        String oneKey = dialogText(activity, "oneKeyDialog");
        assertTrue(oneKey, oneKey.contains("兰兰") && oneKey.contains("小雨"));
        // Nothing after the one-key dialog moves until the test clock does. Five seconds is enough
        // to release the timed greeting this test waits for.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        AppHost.settle();
        // The card from the sign-in greets the first user; the second, with no card and no coins, gets the assistant.
        assertNotNull(NIMClient.getService(MsgService.class).queryRecentContact("100002", SessionTypeEnum.P2P));
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact("100003", SessionTypeEnum.P2P));
        assertTrue(dialogText(activity, "freeCallHintReChargeDialog").contains("免费通话卡已用完"));
        // A second open of the same phone in this test is a relaunch, so this checks the
        // once-a-day rule and not first-start behaviour.
        assertNull("no sign-in a second time the same day", dialogText(open("13800000001", 0), "signInDialog"));
    }

    @Test
    public void newUsersGetTheirOnboardingDialogs() throws Exception {
        // Sex 1 and sex 2 are each registered as a new user. The first is checked for the message
        // card and minors' protection dialogs, and the second for the registration reward.
        MainActivity man = open(null, 1);
        assertNull("no sign-in on the day of registration", dialogText(man, "signInDialog"));
        assertNotNull(dialogText(man, "messageCardDialog"));
        assertTrue(dialogText(man, "youngsterDialog").contains("未成年人保护"));
        MainActivity woman = open(null, 2);
        assertTrue(dialogText(woman, "regiestRewardDialog").contains("新手注册奖励"));
        // tv_right on the reward dialog must leave the bottom navigation on the mine tab.
        woman.getSupportFragmentManager().findFragmentByTag("regiestRewardDialog").getView().findViewById(R.id.tv_right).performClick();
        AppHost.settle();
        assertEquals(R.id.navigation_mine, woman.getBinding().navView.getSelectedItemId());
    }

    @Test
    public void startUpLoadsTheAvatarFramesFromTheSettingsAddress() throws Exception {
        // Loads the app settings into AppSettingUtil before the main screen starts, so startup
        // finds the settings address.
        ARouter.getInstance().navigation(LangService.class).appSetting().subscribe(AppSettingUtil.getInstance()::setAppSettingBean);
        open("13800000001", 0);
        // Takes element 9 of the relationHeader array in the JSON string held by MyApplication,
        // and reads its manHeader URL. The array needs at least ten entries, or getJSONObject(9)
        // throws.
        String frame = JSON.parseObject(MyApplication.getInstance().relationHeader).getJSONArray("relationHeader").getJSONObject(9).getString("manHeader");
        // Decoding the fetched stream into a bitmap proves the URL serves an image, not just that
        // a string was stored.
        assertNotNull(BitmapFactory.decodeStream(new URL(frame).openStream()));
    }

    @Test
    public void secondBackPressOffersAnAnchorThenLeaving() throws Exception {
        MainActivity activity = open("13800000001", 0);
        activity.onBackPressed();
        AppHost.settle();
        assertNull("the first press is only remembered", dialogText(activity, "applyLinkDialog"));
        activity.onBackPressed();
        AppHost.settle();
        assertTrue(dialogText(activity, "applyLinkDialog").contains("确定要退出吗？"));
        // tv_left on the exit dialog is the leaving choice, so the activity must be finishing
        // afterwards.
        activity.getSupportFragmentManager().findFragmentByTag("applyLinkDialog").getView().findViewById(R.id.tv_left).performClick();
        AppHost.settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void boardGiftFromTheFindTabChecksTheBalance() throws Exception {
        // Account 100004 gets a balance of 5 before signing in, so the balance checks below start
        // from 5.
        AppHost.server.pay("100004", 5);
        MainActivity main = open("13800000004", 0);
        main.getBinding().navView.setSelectedItemId(R.id.navigation_find);
        AppHost.settle();
        FindFragment find = (FindFragment) main.findFragmentByClass(FindFragment.class);
        assertTrue(AppHost.texts(find.getView()).contains("最新榜单"));
        // Page 2 is selected so the tab left behind, found by its text, can be checked for the
        // unselected colour color_666666.
        find.getBinding().viewPager.setCurrentItem(2);
        AppHost.settle();
        assertEquals("the tab left takes the normal colour", main.getColor(R.color.color_666666), ((TextView) AppHost.find(find.getView(), TextView.class, "附近动态")).getCurrentTextColor());
        click(find.getView(), "我要上头条");
        LotBarGiftActivity gift = (LotBarGiftActivity) AppHost.follow();
        AppHost.settle();
        gift.getBinding().selectFriendLayout.performClick();
        // The for-result intent is peeked before follow moves on, so the picker's result can later
        // be handed back under the same request.
        Intent pick = shadowOf(gift).peekNextStartedActivityForResult().intent;
        Activity friends = AppHost.follow();
        AppHost.settle();
        click(friends.getWindow().getDecorView(), "兰兰");
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is delivered to gift here with result code 200.
        shadowOf(gift).receiveResult(pick, 200, shadowOf(friends).getResultIntent());
        // The gift pager's first page is a RecyclerView. Child 2 costs more than the balance of 5.
        // Child 0 costs 1, as the balance going from 5 to 4 later shows.
        RecyclerView gifts = (RecyclerView) gift.getBinding().viewPager.getChildAt(0);
        gifts.getChildAt(2).performClick();
        gift.getBinding().sendButton.performClick();
        AppHost.settle();
        // With delta 0, the balance must stay exactly 5 after the refused send.
        assertEquals("a gift dearer than the balance is not sent", 5, AppHost.server.user("100004").getDoubleValue("coin"), 0);
        NoMoneyDialog prompt = (NoMoneyDialog) gift.getSupportFragmentManager().findFragmentByTag("noMoneyDialog");
        // The prompt's commit button must close it, which isAdded being false confirms.
        prompt.getBinding().btnCommit.performClick();
        AppHost.settle();
        assertFalse("the recharge prompt closes on its button", prompt.isAdded());
        gifts.getChildAt(0).performClick();
        gift.getBinding().etSlogan.setText("为你打call");
        gift.getBinding().sendButton.performClick();
        AppHost.settle();
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // 5 - 1 = 4 after the successful send of child 0's gift.
        assertEquals(4, AppHost.server.user("100004").getDoubleValue("coin"), 0);
    }

    @Test
    public void laterStartsPromptForNotificationsWhenTheyAreOff() throws Exception {
        // The first open of this phone is a fresh sign-in. Notifications are turned off only after
        // it, so the second open is a relaunch with them off.
        assertNull("not on the first start", dialogText(open("13800000001", 0), "notificationDialog"));
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity activity = open("13800000001", 0);
        assertTrue(dialogText(activity, "notificationDialog").contains("平台向你发来一条消息"));
        activity.getSupportFragmentManager().findFragmentByTag("notificationDialog").getView().findViewById(R.id.btn_confirm).performClick();
        // The confirm button must start the system's app notification settings, which is checked
        // by the intent's action alone.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** Taps the view under root that shows the text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used. FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case, so a longer label that contains it can be picked.
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppHost.settle();
    }

    /** The screen that a tap on the notification of the account's message opens, as the start screen hands it on. */
    private static String openedFromNotification(String from, String text) throws Exception {
        // Builds a P2P text message from the account and saves it locally with notify set. The
        // same object then travels in the route's extra.
        IMMessage message = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, text);
        message.setFromAccount(from);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Routes to MainActivity with the message as a Serializable under the NIM notification
        // extra key, then follows and settles so the screen can act on it.
        ARouter.getInstance().build("/activity/MainActivity").withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message).navigation(RuntimeEnvironment.getApplication());
        AppHost.follow();
        AppHost.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aNotifiedLinkOpensItsPageOnlyFromASystemAccount() throws Exception {
        open("13800000001", 0);
        // The same payload with a url field must open the chat screen when it comes from an
        // ordinary account, and TaskActivity when it comes from the system account.
        String push = "{\"url\":\"/activity/TaskActivity\"}";
        assertEquals("com.netease.nim.uikit.business.session.activity.P2PMessageActivity", openedFromNotification("100002", push));
        assertEquals("cn.telrelix.app.v2.anchor.module.activity.mine.TaskActivity", openedFromNotification("yfl_system", push));
    }
}
