/*
 * Starts the call screen directly for an audio call and shrinks it with its own button. It then
 * checks that an AudioFloatWindow appears among the views added to the window manager and that it
 * shows a timer. A tap on it must remove it, clear the small-call flag and start the call activity
 * again. overlays reads those views through Robolectric's window manager shadow, and tap sends a
 * raw touch pair. This test starts the server itself and stops it at its end.
 */
package cn.telrelix.app.v2.module.rom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.VideoCallActivity;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A minimised voice call shows a timer bubble over other apps; a tap on it closes it and goes back to the call. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowUtilTest {

    /**
     * Goes through the application's window manager and its Robolectric shadow, which lists the
     * views added with addView, so overlays from any screen show up here.
     */
    private static List<View> overlays() {
        WindowManager manager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    /**
     * Sends ACTION_DOWN and then ACTION_UP at (10,10), 50 ms apart, instead of calling
     * performClick. That way the view's own touch handling decides what a tap does, not only a
     * click listener.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void minimisedCallShowsABubbleThatLeadsBackToTheCall() throws Exception {
        AppHost.startServer();
        // Grants the draw-over-other-apps permission before the call is shrunk.
        ShadowSettings.setCanDrawOverlays(true);
        UserInfo peer = new UserInfo();
        peer.id = "100002";
        peer.nickname = "兰兰";
        // AVChatType.AUDIO starts VideoCallActivity as a voice call, the kind this bubble belongs
        // to.
        VideoCallActivity.start(RuntimeEnvironment.getApplication(), peer, AVChatType.AUDIO.getValue());
        Activity call = AppHost.follow();
        View small = AppHost.find(call.getWindow().getDecorView(), TextView.class, "缩小");
        small.performClick();
        View bubble = null;
        // Keeps the last AudioFloatWindow among the overlays. If none was added, bubble stays null
        // and the text check below fails.
        for (View v : overlays()) if (v instanceof AudioFloatWindow) bubble = v;
        assertTrue(AVChatProfile.getInstance().isSmallAVChat());
        // Only the prefix 00:0 is matched, so any timer reading under ten seconds passes, for
        // example 00:00 or 00:07.
        assertTrue(AppHost.texts(bubble).contains("00:0"));
        tap(bubble);
        AppHost.settle();
        assertFalse(AVChatProfile.getInstance().isSmallAVChat());
        assertFalse(overlays().contains(bubble));
        // The next started intent must name VideoCallActivity, which shows that the tap reopens
        // the call screen.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), back.getComponent().getClassName());
        AppHost.server.stop();
    }
}
