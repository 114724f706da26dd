/*
 * Routes a tapped chat message. If CommonUtil.isServeImSend accepts the sender and the content
 * looks like a JSON object, the content is parsed into PushInfo, and a non-empty url goes to
 * urlAnalyze. Every other case, including a failed parse, opens a one-to-one chat with the
 * message's session. urlAnalyze hands paths starting with "/" straight to ARouter and wraps any
 * other address in the web page route.
 */
package cn.telrelix.app.v2.util;

import android.net.Uri;
import android.text.TextUtils;

import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.BaseApplication;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.json.Json;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 解析通知栏点开的消息与推送里的页面地址
 */
public class AnalysisMessageUtil {
    private static AnalysisMessageUtil mInstance;

    public static synchronized AnalysisMessageUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AnalysisMessageUtil();
        }
        return mInstance;
    }

    /**
     * 系统账号或客服发来的带页面地址的推送打开该页面，其余打开与发送方的会话
     */
    public void openMessage(IMMessage message) {
        String content = message.getContent();
        // The "{" test skips the JSON parse for plain text, so only content that can be an object
        // is tried.
        if (CommonUtil.getInstance().isServeImSend(message.getFromAccount()) && !TextUtils.isEmpty(content) && content.trim().startsWith("{")) {
            try {
                PushInfo pushInfo = Json.getInstance().fromJson(content, PushInfo.class);
                if (pushInfo != null && !TextUtils.isEmpty(pushInfo.url)) {
                    urlAnalyze(pushInfo);
                    return;
                }
            } catch (Exception e) {
                // A malformed body is only logged, and control falls through to opening the chat.
                LogUtils.e(e);
            }
        }
        String sessionId = message.getSessionId();
        SessionHelper.startP2PSession(BaseApplication.getInstance(), sessionId, 0, UserInfoHelper.getUserDisplayName(sessionId), "");
    }

    /**
     * "/" 开头的地址是应用内页面，其余用网页打开
     */
    public void urlAnalyze(PushInfo pushInfo) {
        String url = pushInfo.url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A value such as "/activity/X" is opened as an in-app route, while a full web address
        // falls to the else branch and shows pushInfo.taskname as its title.
        if (url.startsWith("/")) {
            ARouter.getInstance().build(Uri.parse(url)).navigation();
        } else {
            ARouter.getInstance().build("/activity/WebActivity")
                    .withString("title", pushInfo.taskname)
                    .withString("url", url)
                    .navigation();
        }
    }
}
