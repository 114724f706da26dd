package cn.telrelix.app.v2.oss;

import cn.telrelix.app.v2.host.AppHost;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** No caller in this part; the test stands in for it. Objects put with the server's temporary key read back. */
@RunWith(RobolectricTestRunner.class)
public class LLOSSManagerTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    @Test
    public void objectsPutWhenSignedInReadBack() throws Exception {
        try {
            LLOSSManager.putBytes("chat", "log/0.txt", new byte[]{1}, "text/plain");
            fail("stored without a signed-in user's key");
        } catch (ClientException expected) {
        }
        AppHost.signIn("13800000001");
        byte[] log = "聊天记录".getBytes(StandardCharsets.UTF_8), call = {1, 2, 3, 4, 5};
        LLOSSManager.putBytes("chat", "log/1.txt", log, "text/plain");
        CompletableFuture<PutObjectResult> put = new CompletableFuture<>();
        LLOSSManager.asyncPutBytes("chat", "call/2.bin", call, "application/octet-stream", null, callback(put));
        put.get(10, TimeUnit.SECONDS);
        assertArrayEquals(log, read("log/1.txt"));
        assertArrayEquals(call, read("call/2.bin"));
        CompletableFuture<HeadObjectResult> head = new CompletableFuture<>();
        LLOSSManager.asyncHeadObject2("chat", "log/1.txt", callback(head));
        // Header names are case-insensitive; the loopback server writes them as "Content-type".
        Map<String, Object> meta = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        meta.putAll(head.get(10, TimeUnit.SECONDS).getMetadata().getRawMetadata());
        assertEquals("text/plain", meta.get("Content-Type"));
        assertEquals((long) log.length, meta.get("Content-Length"));
        try {
            read("log/none.txt");
            fail("read an object never put");
        } catch (ServiceException expected) {
            assertEquals("NoSuchKey", expected.getErrorCode());
        }
    }

    private static byte[] read(String key) throws Exception {
        try (InputStream in = LLOSSManager.getClient().getObject(new GetObjectRequest("chat", key)).getObjectContent()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toByteArray();
        }
    }

    private static <R extends OSSRequest, T extends OSSResult> OSSCompletedCallback<R, T> callback(CompletableFuture<T> future) {
        return new OSSCompletedCallback<R, T>() {
            @Override
            public void onSuccess(R request, T result) {
                future.complete(result);
            }

            @Override
            public void onFailure(R request, ClientException client, ServiceException service) {
                future.completeExceptionally(client != null ? client : service);
            }
        };
    }
}
