/*
 * Keeps one lazily built OSS client and offers blocking and asynchronous uploads plus an
 * asynchronous head request. Every upload builds a PutObjectRequest and passes it through
 * applyMetadata with a Base64 MD5 of the payload, so the server can check the body it receives. It
 * then hands the request to getClient(). The client takes its endpoint from the saved "networkUrl"
 * preference and its credentials from LLOSSFCProvider.
 */
package cn.telrelix.app.v2.oss;

import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;

public class LLOSSManager {

    /**
     * Volatile, so a thread that skips the lock in getClient sees a fully constructed client
     * rather than a half-published reference.
     */
    private static volatile OSS client;

    public static OSS getClient() {
        if (client == null) {
            synchronized (LLOSSManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (client == null) {
                    ClientConfiguration conf = new ClientConfiguration();
                    // Both timeouts are in milliseconds, so 15000 gives 15 seconds to connect and
                    // 15 seconds of socket silence before a request fails.
                    conf.setConnectionTimeout(15000);
                    conf.setSocketTimeout(15000);
                    conf.setMaxConcurrentRequest(5);
                    // The endpoint is read only here, so changing the preference later has no
                    // effect on a client already built. With no saved value, the loopback address
                    // is used.
                    client = new OSSClient(MyApplication.getInstance(), SPUtils.getInstance().getString("networkUrl", "http://127.0.0.1/"), LLOSSFCProvider.getInstance(), conf);
                }
            }
        }
        return client;
    }

    /**
     * A null or empty type or MD5 leaves that header unset. The new metadata replaces whatever the
     * request held, and it is returned so a caller can add further headers before sending.
     */
    public static ObjectMetadata applyMetadata(PutObjectRequest request, String base64Md5, String contentType) {
        ObjectMetadata metadata = new ObjectMetadata();
        if (!TextUtils.isEmpty(contentType)) {
            metadata.setContentType(contentType);
        }
        if (!TextUtils.isEmpty(base64Md5)) {
            metadata.setContentMD5(base64Md5);
        }
        request.setMetadata(metadata);
        return metadata;
    }

    public static PutObjectResult putBytes(String bucket, String key, byte[] content, String contentType)
            throws ClientException, ServiceException {
        // Blocks the calling thread until the upload finishes, so it belongs off the main thread.
        // The whole array is hashed in memory before sending.
        PutObjectRequest put = new PutObjectRequest(bucket, key, content);
        applyMetadata(put, BinaryUtil.calculateBase64Md5(content), contentType);
        return getClient().putObject(put);
    }

    public static PutObjectResult putText(String bucket, String key, String content)
            throws ClientException, ServiceException, IOException {
        // A null type means this code sets no Content-Type.
        return putTextWithType(bucket, key, content, null);
    }

    public static PutObjectResult putTextWithType(String bucket, String key, String content, String contentType)
            throws ClientException, ServiceException, IOException {
        // With a String third argument, the SDK treats the value as the path of a local file to
        // upload. calculateBase64Md5 reads that file, which is where the IOException comes from.
        PutObjectRequest put = new PutObjectRequest(bucket, key, content);
        applyMetadata(put, BinaryUtil.calculateBase64Md5(content), contentType);
        return getClient().putObject(put);
    }

    public static OSSAsyncTask<PutObjectResult> asyncPutText(String bucket, String key, String content,
                                                             OSSProgressCallback<PutObjectRequest> progressCallback,
                                                             OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        return asyncPutTextWithTypeAndProgress(bucket, key, content, null, progressCallback, completedCallback);
    }

    public static OSSAsyncTask<PutObjectResult> asyncPutTextWithType(String bucket, String key, String content, String contentType,
                                                                     OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        return asyncPutTextWithTypeAndProgress(bucket, key, content, contentType, null, completedCallback);
    }

    public static OSSAsyncTask<PutObjectResult> asyncPutTextWithTypeAndProgress(String bucket, String key, String content, String contentType,
                                                                                OSSProgressCallback<PutObjectRequest> progressCallback,
                                                                                OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        PutObjectRequest put = new PutObjectRequest(bucket, key, content);
        applyMetadata(put, BinaryUtil.calculateBase64Md5(content), contentType);
        // asyncPutTextWithType passes a null listener, which is skipped rather than set on the
        // request.
        if (progressCallback != null) {
            put.setProgressCallback(progressCallback);
        }
        // Returns at once. The returned task lets the caller cancel or wait, and the outcome
        // arrives through completedCallback.
        return getClient().asyncPutObject(put, completedCallback);
    }

    public static OSSAsyncTask<PutObjectResult> asyncPutBytes(String bucket, String key, byte[] content, String contentType,
                                                              OSSProgressCallback<PutObjectRequest> progressCallback,
                                                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        PutObjectRequest put = new PutObjectRequest(bucket, key, content);
        applyMetadata(put, BinaryUtil.calculateBase64Md5(content), contentType);
        if (progressCallback != null) {
            put.setProgressCallback(progressCallback);
        }
        return getClient().asyncPutObject(put, completedCallback);
    }

    public static OSSAsyncTask asyncHeadObject2(String bucket, String objectKey,
                                                OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> completedCallback) {
        // A head request fetches only the object's metadata, not its body. A missing object comes
        // back through the callback's failure path.
        HeadObjectRequest request = new HeadObjectRequest(bucket, objectKey);
        return getClient().asyncHeadObject(request, completedCallback);
    }
}
