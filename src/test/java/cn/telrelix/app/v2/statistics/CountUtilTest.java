package cn.telrelix.app.v2.statistics;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** A share from the invite page reaches analytics as the signed-in user's event. */
@RunWith(RobolectricTestRunner.class)
public class CountUtilTest extends MineSteps {

    @Test
    public void aShareIsCountedForTheUser() throws Exception {
        login("13800000001");
        mine(R.id.mine_share_rl).findViewById(R.id.tv_weChat).performClick();
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
        String event = events.get(events.size() - 1).msg;
        assertTrue(event, event.startsWith("event shareit") && event.contains("userId=100001") && event.contains("shareTpe="));
    }
}
