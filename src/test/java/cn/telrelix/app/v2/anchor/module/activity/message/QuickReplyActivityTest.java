package cn.telrelix.app.v2.anchor.module.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.MainPresenter;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20 (and the paywall of job 23): a stored quick reply is sent to the peer once the sender can pay for it. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyActivityTest {
    static final String ANCHOR = "100002";

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    @After
    public void tearDown() {
        System.clearProperty("stub.gatewayauth.token");
    }

    public static View find(View view, Class<?> type, String text) {
        return AppHost.find(view, type, text);
    }

    /** Logs the phone number's user in through the login screen's one-click login, then into IM as the main screen does. */
    public static UserInfo login(String carrierToken) throws Exception {
        System.setProperty("stub.gatewayauth.token", carrierToken);
        ARouter.getInstance().build("/activity/NewLoginActivity").navigation(RuntimeEnvironment.getApplication());
        RxAppCompatActivity activity = (RxAppCompatActivity) AppHost.follow();
        AppHost.settle();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) find(page, CheckBox.class, null)).setChecked(true);
        find(page, TextView.class, "本机号码一键登录").performClick();
        AppHost.settle();
        UserInfo me = UserUtil.getInstance().getUserInfo();
        new MainPresenter(activity, null, activity, activity).loginIm(new LoginInfo(me.id, me.imToken));
        AppHost.settle();
        return me;
    }

    public static IMMessage lastMessage(String peer) {
        return NIMClient.getService(MsgService.class).queryLastMessage(peer, SessionTypeEnum.P2P);
    }

    @Test
    public void aStoredReplyIsSentOnlyWhenPaidFor() throws Exception {
        UserInfo me = login("carrier-token-13800000001");
        ARouter.getInstance().build("/activity/QuickReplyActivity").withString("userId", ANCHOR).navigation(RuntimeEnvironment.getApplication());
        Activity activity = AppHost.follow();
        activity.findViewById(cn.telrelix.app.v2.R.id.reply_text).performClick();
        Intent typed = new Intent().putExtra("type", "快捷回复").putExtra("content", "晚上好呀");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 200, typed);
        AppHost.settle();
        RecyclerView list = activity.findViewById(cn.telrelix.app.v2.R.id.recyclerView);
        assertTrue(AppHost.texts(list).contains("晚上好呀"));

        list.getChildAt(0).performClick();
        AppHost.settle();
        IMMessage last = lastMessage(ANCHOR);
        assertTrue("no coins: the reply is not sent", last == null || !"晚上好呀".equals(last.getContent()));
        assertTrue(AppHost.texts(AppHost.dialogs(activity).get(0).getWindow().getDecorView()).contains("去充值"));

        AppHost.server.pay(me.id, 10);
        list.getChildAt(0).performClick();
        AppHost.settle();
        assertEquals("晚上好呀", lastMessage(ANCHOR).getContent());
        assertEquals(8, AppHost.server.user(me.id).getDoubleValue("coin"), 0);
        assertTrue(activity.isFinishing());
    }
}
