/*
 * Fetches a URL's body as text with a synchronous OkHttp call.
 */
package cn.telrelix.app.v2.util;

import com.lang.common.log.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文本文件，须在子线程调用
 */
public class DownLoadFileToStrUtils {

    /**
     * 文件内容，下载失败时为 ""
     */
    public static String getFileToString(String url) {
        // execute() blocks until the response arrives, and try-with-resources closes it; a non-2xx
        // status or any exception yields "".
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return "";
    }
}
