/*
 * Downloads an APK with OkHttp into the app's cache directory and then hands it to the system
 * installer. A caller gets an instance from with(), sets the URL, name and DownloadCallBack, and
 * calls startDownload. The static current call is shared by all instances, so a new download or
 * clear() cancels the running one. Except onStart, which runs on the caller's thread, each
 * callback is posted to the main looper in the order it was produced.
 */
package cn.telrelix.app.v2.net.load;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.tools.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包并交给系统安装。下载从应用设置 networkUrl 的服务器取（地址里的路径不变），
 * 进度和结果在主线程回调；同一时间只有一个下载，clear() 取消它
 */
public class InstallUtils {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Call current;
    private final Context context;
    private String apkUrl;
    private String apkName;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context.getApplicationContext());
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        // Canceling the previous call first makes that call's callback report onCancel rather than
        // onFail.
        clear();
        File file = new File(context.getCacheDir(), apkName + ".apk");
        HttpUrl server = HttpUrl.get(SPUtils.getInstance().getString("networkUrl", "http://127.0.0.1/"));
        // Only the scheme, host and port come from the saved networkUrl; apkUrl keeps its path and
        // query. For example, an https apkUrl with path /pkg/a.apk and a saved http server on port
        // 8080 give an http request on port 8080 for /pkg/a.apk. A malformed URL makes HttpUrl.get
        // throw before onStart runs.
        HttpUrl url = HttpUrl.get(apkUrl).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        callBack.onStart();
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        current = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (call.isCanceled()) callBack.onCancel();
                    else callBack.onFail(e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) throw new IOException("下载失败：" + r.code());
                    // total is -1 when the response carries no length, and onLoading receives it
                    // that way.
                    long total = r.body().contentLength(), got = 0;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        // done freezes the running count for the posted lambda, since got keeps
                        // changing.
                        long done = got += n;
                        main.post(() -> callBack.onLoading(total, done));
                    }
                    main.post(() -> callBack.onComplete(file.getPath()));
                } catch (IOException e) {
                    // A cancel during the read also ends here, so it reports onCancel. A non-2xx
                    // status reports onFail with the code in the message.
                    onFailure(call, e);
                }
            }
        });
    }

    /** 取消正在进行的下载 */
    public static void clear() {
        if (current != null) current.cancel();
        current = null;
    }

    public static void installApk(Context context, String path, InstallCallBack callBack) {
        try {
            // getUriForFile throws if the path lies outside the roots of the FileProvider whose
            // authority is the package name plus ".fileprovider". NEW_TASK lets a non-Activity
            // context start the installer, and the read grant lets the installer open the URI.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            // onSuccess means only that the installer activity was started.
            callBack.onSuccess();
        } catch (RuntimeException e) {
            callBack.onFail(e);
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void onCancel();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
