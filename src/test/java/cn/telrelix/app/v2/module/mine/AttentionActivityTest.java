/*
 * Signs in, opens the follow list from the mine tab and checks that a followed user's row shows
 * 已关注. It then taps the row's new_message control to unfollow, and reopens the list to see that
 * the server no longer returns that user.
 */
package cn.telrelix.app.v2.module.mine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The follow list, and a follow undone from it. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest extends MineSteps {
    @Test
    public void listsTheFollowedUserAndUnfollowsFromTheRow() throws Exception {
        login("13800000001");
        AttentionActivity activity = (AttentionActivity) mine(R.id.ll_attention);
        String shown = AppHost.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小雨") && shown.contains("已关注"));
        // On this row the view with id new_message is the one that undoes the follow.
        activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.new_message).performClick();
        AppHost.settle();
        assertFalse(AppHost.texts(activity.getBinding().recyclerView).contains("已关注"));
        // The list is finished and opened again, so the last check reads a fresh list from the
        // server and not the adapter that was just updated.
        activity.finish();
        activity = (AttentionActivity) mine(R.id.ll_attention);
        assertFalse(AppHost.texts(activity.getWindow().getDecorView()).contains("小雨"));
    }
}
