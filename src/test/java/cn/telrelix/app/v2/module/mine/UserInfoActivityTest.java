/*
 * Covers the profile page opened from the mine tab. The first test checks the page's rows. It then
 * runs the nickname editor by hand, because Robolectric only records a start for result: the
 * editor is built from the same intent and its result is fed back to the page, which posts the
 * name. The second test picks the album source and hands the page a picked file of 3000 seeded
 * random bytes. It then reads the new avatar URL from the API and checks that the download matches
 * the file byte for byte.
 */
package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.net.provider.LangService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile page: its rows, a nickname changed through the single-field edit, an avatar uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class UserInfoActivityTest extends MineSteps {
    @Test
    public void showsTheRowsAndSavesANewNickname() throws Exception {
        login("13800000001");
        UserInfoActivity page = (UserInfoActivity) mine(R.id.modify_data);
        String shown = AppHost.texts(page.getWindow().getDecorView());
        // The (?s) flag lets .* cross line breaks in the joined texts, so the pattern finds 男, a
        // space, digits and 岁 anywhere in them.
        assertTrue(shown, shown.contains("未开通") && shown.contains("13800000001") && shown.contains("喜欢旅行") && shown.matches("(?s).*男 \\d+岁.*"));
        page.getBinding().recyclerView.findViewById(R.id.tv_nickname).performClick();
        // The page only records that it started the editor for a result; nothing runs it.
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        // The editor is built from the page's own intent, so it receives the same extras.
        BindThirdPartyActivity editor = Robolectric.buildActivity(BindThirdPartyActivity.class, edit).setup().get();
        editor.getBinding().etContent.setText("小明同学");
        editor.getBinding().titleBar.rightText.performClick();
        // Feeding the editor's result code and intent back to the page stands for the return. The
        // page then saves the nickname, which the editor alone does not do.
        shadowOf(page).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppHost.settle();
        assertEquals("小明同学", AppHost.server.user("100001").getString("nickname"));
    }

    @Test
    public void anUploadedAvatarReadsBackByteForByte() throws Exception {
        // Signs in without MineSteps.login, selecting the mine tab through the bottom navigation
        // instead of AppHost.tab.
        AppHost.startServer();
        MainActivity shell = (MainActivity) AppHost.signIn("13800000001");
        shell.getBinding().navView.setSelectedItemId(R.id.navigation_mine);
        AppHost.settle();
        shell.findViewById(R.id.rl_head).performClick();
        UserInfoActivity page = (UserInfoActivity) AppHost.follow();
        AppHost.settle();
        page.findViewById(R.id.iv_header).performClick();
        AppHost.settle();
        ListView sources = ((AlertDialog) AppHost.dialogs(page).get(0)).getListView();
        // Index 1 of the dialog's list is the source that starts the picker for a result.
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        byte[] picture = new byte[3000];
        // The fixed seed 7 gives the same 3000 bytes on every run. The bytes are not a real image,
        // so any re-encoding by the app would make the final comparison fail.
        new Random(7).nextBytes(picture);
        File file = new File(page.getCacheDir(), "avatar.png");
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        // The picker's result goes to the request the page recorded, as if the user had chosen
        // this file.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        AppHost.settle();
        String[] address = new String[1];
        // The lambda can only write to an effectively final variable, so the URL is passed out
        // through a one-element array. The settle lets the reply arrive before it is read.
        ARouter.getInstance().navigation(LangService.class).getUserInfo().subscribe(me -> address[0] = me.headerImg);
        AppHost.settle();
        try (InputStream in = new URL(address[0]).openStream()) {
            // The bytes downloaded from the stored URL must equal the written file exactly.
            assertArrayEquals(picture, in.readAllBytes());
        }
    }
}
