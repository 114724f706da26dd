package cn.telrelix.app.v2.statistics;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.message.gift.SignedIn;
import cn.telrelix.app.v2.util.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Job 39: the app's analytics events go to the analytics service with the logged-in user's fields. */
@RunWith(RobolectricTestRunner.class)
public class CountUtilTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    @Test
    public void eventsCarryTheLoggedInUser() {
        SignedIn.as("13800000001");
        CommonUtil.getInstance().oneKeyHello("主动点击一键打招呼", "oneKeyHello");
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
        String event = events.get(events.size() - 1).msg;
        assertTrue(event, event.startsWith("event oneKeyHello") && event.contains("userId=100001") && event.contains("sex=男"));
    }
}
