package cn.telrelix.app.v2.module.mine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 29: the follow list, and a follow undone from it. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {
    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    @Test
    public void listsTheFollowedUserAndUnfollowsFromTheRow() throws Exception {
        Mine.login("13800000001");
        AttentionActivity activity = (AttentionActivity) Mine.open("/activity/AttentionActivity");
        String shown = AppHost.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小雨") && shown.contains("已关注"));
        activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.new_message).performClick();
        AppHost.settle();
        assertFalse(AppHost.texts(activity.getBinding().recyclerView).contains("已关注"));
        activity = (AttentionActivity) Mine.open("/activity/AttentionActivity");
        assertFalse(AppHost.texts(activity.getWindow().getDecorView()).contains("小雨"));
    }
}
