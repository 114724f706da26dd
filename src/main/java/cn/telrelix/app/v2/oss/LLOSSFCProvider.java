package cn.telrelix.app.v2.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class LLOSSFCProvider extends OSSFederationCredentialProvider {

    public static synchronized LLOSSFCProvider getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class delays building the instance until getInstance first runs, and class
     * initialisation runs only once.
     */
    private static class SingletonHolder {
        private static final LLOSSFCProvider instance = new LLOSSFCProvider();
    }

    private LLOSSFCProvider() {}

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        return null;
    }

}
