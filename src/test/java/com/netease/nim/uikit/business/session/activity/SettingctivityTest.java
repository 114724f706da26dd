package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.anchor.module.activity.message.QuickReplyActivityTest;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;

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

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 24 and 25: the chat's head shows the peer (P2PUserInfoView); its settings follow the peer and clear the history. */
@RunWith(RobolectricTestRunner.class)
public class SettingctivityTest {
    private static final String ANCHOR = "100002";

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.gatewayauth.token");
        AppHost.server.stop();
    }

    private static ViewGroup row(RecyclerView rows, String name) {
        return (ViewGroup) QuickReplyActivityTest.find(rows, TextView.class, name).getParent();
    }

    @Test
    public void theSettingsFollowThePeerAndClearTheChat() throws Exception {
        QuickReplyActivityTest.login("carrier-token-13800000001");
        IMMessage message = MessageBuilder.createTextMessage(ANCHOR, SessionTypeEnum.P2P, "在吗");
        message.setFromAccount(ANCHOR);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), ANCHOR, 0, "兰兰", "");
        Activity chat = AppHost.follow();
        AppHost.settle();
        String head = AppHost.texts(chat.getWindow().getDecorView());
        assertTrue(head.contains("165cm") && head.contains("48kg"));

        QuickReplyActivityTest.find(chat.getWindow().getDecorView(), Button.class, "设置").performClick();
        Activity settings = AppHost.follow();
        AppHost.settle();
        RecyclerView rows = settings.findViewById(com.netease.nim.uikit.R.id.recyclerView);
        assertTrue(AppHost.texts(settings.getWindow().getDecorView()).contains("兰兰"));
        row(rows, "关注").performClick();
        AppHost.settle();
        assertTrue(((CheckBox) row(rows, "关注").getChildAt(2)).isChecked());

        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.settle();
        row(rows, "清空聊天记录").performClick();
        AppHost.dialogs(settings).get(0).findViewById(cn.telrelix.app.v2.R.id.tv_sure).performClick();
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage(ANCHOR, SessionTypeEnum.P2P));
    }
}
