/*
 * Runs the main screen's background startup and upkeep: it logs into IM, loads app, UI, gift and
 * balance data into their singletons, refreshes the user, and uploads crash text, logs, recordings
 * and device info. Every server call goes through request(), which ends it at the Activity's
 * DESTROY, and most results are only stored. queryFreeCallCards is the one path that messages the
 * view. The path-based uploads share the multipart body built by uploadFile, and onDestroy clears
 * the view so late results are dropped.
 */
package cn.telrelix.app.v2.module.start;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.log.LogUtils;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 主页的启动工作：IM 登录、配置/礼物/余额等数据、刷新用户信息、日志上传、免费通话卡查询。
 * 结果以 MVPMessage.what 交给界面：1 背包(List&lt;BagGiftInfo&gt;)
 */
public class MainPresenter extends BasePresenter {
    @Autowired
    LangService mLangService;
    private IView mIView;
    private final Activity mActivity;

    /**
     * The context argument is not kept; the activity is kept only for the log line in
     * enterChatRoom.
     */
    public MainPresenter(Context context, IView iView, LifecycleProvider provider, Activity activity) {
        super(provider);
        mIView = iView;
        mActivity = activity;
    }

    private void handleMessage(Object o, int what) {
        if (mIView == null) {
            return;
        }
        MVPMessage message = MVPMessage.obtain(mIView, MainPresenter.class);
        message.obj = o;
        message.what = what;
        message.dispatch();
    }

    /** 请求绑定在界面的生命周期上，结果交给 onNext */
    private <T> void request(Observable<T> observable, HttpSubscriber<T> subscriber) {
        // Every request is bound to ActivityEvent.DESTROY, even when the provider is not an
        // Activity.
        observable.compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(subscriber);
    }

    /** 上传上次崩溃记录，成功后清除 */
    public void uploadCrash(String crash) {
        // The crash text itself becomes the file part named crash.txt, and the type part is the
        // literal "crash".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "crash.txt",
                RequestBody.create(MediaType.parse("text/plain"), crash));
        request(mLangService.uploadFile(RequestBody.create(MediaType.parse("text/plain"), "crash"), part), new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The stored crash entry is removed only after a successful upload, so a failed
                // upload leaves it for a later try.
                SPUtils.getInstance().remove("crash");
            }
        });
    }

    /** IM 登录，成功后记住账号和 token */
    public void loginIm(LoginInfo info) {
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // The account and token saved are those of the LoginInfo that was sent, not of the
                // one returned in the callback.
                Preferences.saveUserAccount(info.getAccount());
                Preferences.saveUserToken(info.getToken());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e("im login failed: " + code);
            }

            @Override
            public void onException(Throwable throwable) {
                LogUtils.e(throwable);
            }
        });
    }

    /** IM 未登录时用当前用户登录 */
    public void checkLogin() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // With no saved user, or with IM already logged in, nothing is done; otherwise the user's
        // id and imToken become the IM account and token.
        if (userInfo == null || NIMClient.getStatus() == StatusCode.LOGINED) {
            return;
        }
        loginIm(new LoginInfo(userInfo.id, userInfo.imToken));
    }

    /** 聊天室页面不在本应用这部分里（没有它的类和路由），只记下请求 */
    public void enterChatRoom(String chatRoomId) {
        LogUtils.e("enterChatRoom " + chatRoomId + " from " + mActivity);
    }

    public void refreshUserInfo() {
        request(mLangService.getUserInfo(), new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // The result is only stored; the view is not told about the refresh.
                UserUtil.getInstance().setUserInfo(userInfo);
            }
        });
    }

    /** 应用配置 */
    public void initStartupConfig() {
        request(mLangService.appSetting(), new HttpSubscriber<AppSettingBean>() {
            @Override
            public void onNext(AppSettingBean bean) {
                AppSettingUtil.getInstance().setAppSettingBean(bean);
            }
        });
    }

    /** 界面配置 */
    public void initStartupData() {
        request(mLangService.uiSetting(), new HttpSubscriber<UiSettingInfo>() {
            @Override
            public void onNext(UiSettingInfo info) {
                UiSettingUtil.getInstance().setUiSettingInfo(info);
            }
        });
    }

    /** 礼物列表 */
    public void initStartupResources() {
        request(mLangService.getGiftList(), new HttpSubscriber<GiftOutInfo>() {
            @Override
            public void onNext(GiftOutInfo info) {
                GiftUtil.getInstance().setGiftInfoList(info);
            }
        });
    }

    /** 钱包余额 */
    public void initStartupServices() {
        request(mLangService.userBalance(), new HttpSubscriber<UserBalanceInfo>() {
            @Override
            public void onNext(UserBalanceInfo info) {
                CallUtil.getInstance().saveUserBalance(info);
            }
        });
    }

    /** 重新上传没传完的录音文件（文件名前加会话 id），成功后清除记录 */
    public void resendFileRecord(String sessionId, String path) {
        request(uploadFile("record", sessionId + "_", path), new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Success clears the saved path to an empty string, which marks that no record is
                // waiting.
                SharedPreferenceUtil.putString("filePath", "");
            }
        });
    }

    public void uploadNimLog(String path) {
        request(uploadFile("nimlog", "", path), new HttpSubscriber<>());
    }

    public void uploadCrashFile(String path) {
        request(uploadFile("crash", "", path), new HttpSubscriber<>());
    }

    /** 上传会话的录屏文件（文件名前加会话 id），传完的删掉，目录空了一并删掉 */
    public void uploadRecords(String sessionId, List<File> files, File dir) {
        // Each file gets its own request, so files succeed or fail independently. dir.delete()
        // fails while the directory still holds files, so only the last successful upload actually
        // removes it.
        for (File file : files) {
            request(uploadFile("record", sessionId + "_", file.getPath()), new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    file.delete();
                    dir.delete();
                }
            });
        }
    }

    /** 上传设备信息（与请求头中的设备数据相同） */
    public void uploadDeviceInfo() {
        request(mLangService.uploadDeviceInfo(DeviceAgent.getHeaders()), new HttpSubscriber<>());
    }

    /**
     * For example, prefix "42_" and path "/x/a.mp4" upload as "42_a.mp4" with an octet-stream
     * body, and type goes as a separate text part.
     */
    private Observable<String> uploadFile(String type, String prefix, String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", prefix + file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return mLangService.uploadFile(RequestBody.create(MediaType.parse("text/plain"), type), part);
    }

    /**
     * 查背包里的通话卡；refresh 为 false 时有缓存就用缓存
     */
    public void queryFreeCallCards(boolean refresh) {
        BagGiftOutInfo cache = GiftUtil.getInstance().getBagGiftInfoList();
        // An empty cached list still counts as cached; only refresh true or a missing cache
        // triggers a request.
        if (!refresh && cache != null && cache.bagGiftInfoList != null) {
            handleMessage(cache.bagGiftInfoList, 1);
            return;
        }
        request(mLangService.myBag(), new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> list) {
                // The new list replaces the whole cached bag before the view gets it as what 1.
                BagGiftOutInfo bag = new BagGiftOutInfo();
                bag.bagGiftInfoList = list;
                GiftUtil.getInstance().setBagGiftInfoList(bag);
                handleMessage(list, 1);
            }
        });
    }

    /** 界面销毁后不再回传结果 */
    public void onDestroy() {
        // handleMessage checks for a null view, so results that arrive after this are dropped.
        mIView = null;
    }
}
