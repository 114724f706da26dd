/*
 * Supplies the OSS SDK with temporary credentials. Each time the SDK asks, it fetches a token map
 * from the backend's ossToken call, waits for the first emission and copies four of its fields
 * into an OSSFederationToken. A single shared instance exists, created by the holder class on the
 * first getInstance call.
 */
package cn.telrelix.app.v2.oss;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.lang.common.retrofit.ApiClient;

import java.util.HashMap;

public class LLOSSFCProvider extends OSSFederationCredentialProvider {

    public static synchronized LLOSSFCProvider getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final LLOSSFCProvider instance = new LLOSSFCProvider();
    }

    private LLOSSFCProvider() {}

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // Asked on the SDK's own thread, so the answer is awaited there rather than on the main thread.
        try {
            HashMap<String, String> token = ApiClient.get(LangService.class).ossToken().blockingFirst();
            // A key absent from the map yields a null field in the token.
            return new OSSFederationToken(token.get("AccessKeyId"), token.get("AccessKeySecret"), token.get("SecurityToken"), token.get("Expiration"));
        } catch (RuntimeException e) {
            throw new ClientException(e);
        }
    }

}
