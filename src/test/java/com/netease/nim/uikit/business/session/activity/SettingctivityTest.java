package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.host.AppHost;

import com.lang.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static cn.telrelix.app.v2.module.message.MessageAuthTest.openChat;
import static cn.telrelix.app.v2.module.message.MessageAuthTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat's head shows the peer (P2PUserInfoView); its settings follow the peer and clear the history. */
@RunWith(RobolectricTestRunner.class)
public class SettingctivityTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    private static ViewGroup row(RecyclerView rows, String name) {
        return (ViewGroup) AppHost.find(rows, TextView.class, name).getParent();
    }

    private static RecyclerView rows(Activity settings) {
        return settings.findViewById(com.netease.nim.uikit.R.id.recyclerView);
    }

    @Test
    public void theChatShowsThePeerAndIsEmptyAfterItsSettingsClearIt() throws Exception {
        AppHost.server.pay("100001", 10);
        Activity chat = openChat("13800000001", "兰兰");
        String shown = AppHost.texts(chat.getWindow().getDecorView());
        assertTrue(shown.contains("165cm") && shown.contains("48kg") && shown.contains("你好，很高兴认识你"));

        tap(chat, "设置");
        ShadowActivity.IntentForResult opened = shadowOf(chat).getNextStartedActivityForResult();
        Activity settings = AppHost.follow();
        AppHost.settle();
        RecyclerView rows = rows(settings);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.settle();
        row(rows, "清空聊天记录").performClick();
        AppHost.dialogs(settings).get(0).findViewById(cn.telrelix.app.v2.R.id.tv_sure).performClick();
        settings.onBackPressed();
        shadowOf(chat).receiveResult(opened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        AppHost.settle();
        assertFalse(AppHost.texts(chat.getWindow().getDecorView()).contains("你好，很高兴认识你"));
    }

    /** The anchor 兰兰's chat settings with the peer, opened from the chat's 设置. */
    private static Activity anchorSettings(String peer) throws Exception {
        tap(openChat("13800000002", peer), "设置");
        Activity settings = AppHost.follow();
        AppHost.settle();
        return settings;
    }

    @Test
    public void anAnchorFollowsAUserItNeverSawBefore() throws Exception {
        Activity settings = anchorSettings("小明");
        assertTrue(AppHost.texts(settings.getWindow().getDecorView()).contains("小明"));
        row(rows(settings), "关注").performClick();
        AppHost.settle();
        assertTrue(((CheckBox) row(rows(settings), "关注").getChildAt(2)).isChecked());
    }

    @Test
    public void theRemarkDialogStillClosesAfterTheScreenTurns() throws Exception {
        Activity settings = anchorSettings("大伟");
        row(rows(settings), "备注").performClick();
        AppHost.settle();
        settings.recreate();
        AppHost.settle();
        Activity turned = BaseApplication.getInstance().currentActivity;
        ((AlertDialog) AppHost.dialogs(turned).get(0)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.settle();
        assertTrue(AppHost.dialogs(turned).isEmpty());
    }
}
