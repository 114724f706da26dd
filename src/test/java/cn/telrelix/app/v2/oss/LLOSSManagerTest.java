package cn.telrelix.app.v2.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Job 38: an upload goes to the server of the app's setting, and without a federation token the SDK refuses before sending. */
@RunWith(RobolectricTestRunner.class)
public class LLOSSManagerTest {

    @Test
    public void uploadIsRefusedBeforeAnythingIsSent() throws Exception {
        MockWebServer storage = new MockWebServer();
        storage.start();
        SPUtils.getInstance().put("networkUrl", storage.url("/api/v2/").toString());
        try {
            LLOSSManager.putBytes("bucket", "chat/log.txt", "hello".getBytes(), "text/plain");
            fail("uploaded without credentials");
        } catch (ClientException expected) {
            assertEquals(0, storage.getRequestCount());
        } finally {
            storage.shutdown();
        }
    }
}
