/*
 * Runs the certification requests and reports each outcome to the view as an MVPMessage with one
 * of its MSG_ codes. Each request is bound to the provider's DESTROY event, and every method
 * except becomeAnchor returns quietly when mLangService is null. Submit calls return the certify
 * id that the view passes to face verification, and status calls return AuthInfo or error text.
 * refreshUserInfo and becomeAnchor also store the returned user in UserUtil.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationPresenter extends BasePresenter {
    /**
     * Receiver of all messages; when null, handleMessage drops results.
     */
    private IView mIView;
    /**
     * The view switches on these codes, so each value must stay distinct; each failed/error code
     * pairs with a success code.
     */
    public static final int MSG_REAL_AUTH_SUBMITTED = 0x10;
    public static final int MSG_REAL_AUTH_FAILED = 0x11;

    public static final int MSG_AUTH_INFO_LOADED = 0x20;
    public static final int MSG_AUTH_INFO_API_ERROR = 0x30;
    /**
     * Filled by ARouter injection; the request methods check it for null before use.
     */
    @Autowired
    LangService mLangService;

    public static final int MSG_USER_INFO_LOADED = 0x40;
    public static final int MSG_TRUE_FACE_SUBMITTED = 0x50;
    public static final int MSG_TRUE_FACE_FAILED = 0x60;

    public static final int MSG_TRUE_FACE_AUTH_DONE = 0x70;
    public static final int MSG_TRUE_FACE_AUTH_ERROR = 0x80;
    public static final int MSG_AUTH_INFO_ERROR = 0x300;
    public AuthenticationPresenter(LifecycleProvider lifecycle, IView iView) {
        super(lifecycle);
        mIView = iView;
    }

    /**
     * Payload may be a response string, AuthInfo, UserInfo, error text or null; what carries the
     * MSG_ code, and dispatch delivers it to the view's handleMessage.
     */
    private void handleMessage(Object o, int type) {
        if (null != mIView) {
            MVPMessage message = MVPMessage.obtain(mIView, LoginPresenter.class);
            message.obj = o;
            message.what = type;
            message.dispatch();
        }
    }

    /**
     * 实名认证。
     */
    public void submitRealPersonAuth(String id_card_num, String username, String metaInfo, int yfh){
        // Not called from the activity shown, whose real-name row opens another screen.
        if(mLangService == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("idcardnum", id_card_num);
        map.put("username", username);
        map.put("metainfo", metaInfo);// 阿里云sdk
        // yfh is sent as an int here, while submitTrueFaceAuth receives it inside the caller's
        // map.
        map.put("yfh", yfh);
        mLangService.realPersonAuth(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String resp) {
                        // The reply string is used by the view as the certify id for face
                        // verification.
                        handleMessage(resp, MSG_REAL_AUTH_SUBMITTED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The subscriber's default error handling runs first; the view only hides
                        // its loading view.
                        handleMessage(null, MSG_REAL_AUTH_FAILED);
                    }
                });
    }

    /**
     * 加载实名认证信息。
     */
    public void loadRealPersonAuthStatus(){
        if(mLangService == null) return;
        mLangService.inspectRealPersonAuth()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthInfo>() {
                    @Override
                    public void onNext(AuthInfo authInfo) {
                        handleAuthInfo(authInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException's message is passed on for a toast; other errors get
                        // default handling and the generic MSG_AUTH_INFO_ERROR with no payload.
                        if (e instanceof ApiException) {
                            ApiException apiException = ( ApiException ) e;
                            handleMessage(apiException.getErrMsg(), MSG_AUTH_INFO_API_ERROR);
                        } else {
                            super.onError(e);
                            handleMessage(null, MSG_AUTH_INFO_ERROR);
                        }

                    }

                    private void handleAuthInfo(AuthInfo authInfo) {
                        handleMessage(authInfo, MSG_AUTH_INFO_LOADED);
                    }
                });
    }

    /**
     * 提交真人认证
     */
    public void submitTrueFaceAuth(HashMap<String, Object> map){
        // The map is built by the caller; the activity puts metainfo and yfh in it.
        if(mLangService == null) return;
        mLangService.trueFaceAuth(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String resp) {
                        // The reply string is the certify id passed to startFaceVerify.
                        handleMessage(resp, MSG_TRUE_FACE_SUBMITTED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_TRUE_FACE_FAILED);
                    }
                });
    }

    /**
     * Any successful reply is reported as MSG_TRUE_FACE_AUTH_DONE, whatever the AuthInfo holds.
     * ApiException text is sent as MSG_TRUE_FACE_AUTH_ERROR; other errors get the default handling
     * and then MSG_TRUE_FACE_FAILED.
     */
    public void loadTrueFaceAuthStatus() {
        if(mLangService == null) return;
        mLangService.getTrueFaceAuth()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthInfo>() {
                    @Override
                    public void onNext(AuthInfo authInfo) {
                        handleAuthInfo(authInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = ( ApiException ) e;
                            handleMessage(apiException.getErrMsg(), MSG_TRUE_FACE_AUTH_ERROR);
                        } else {
                            super.onError(e);
                            handleMessage(null, MSG_TRUE_FACE_FAILED);
                        }
                    }

                    private void handleAuthInfo(AuthInfo authInfo) {
                        handleMessage(authInfo, MSG_TRUE_FACE_AUTH_DONE);
                    }
                });
    }
    /**
     * 刷新用户基本信息
     */
    public void refreshUserInfo() {
        if(mLangService == null) return;
        mLangService.getUserInfo()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Stored before dispatch so anything that reads UserUtil after the view
                        // finishes sees the new user.
                        UserUtil.getInstance().setUserInfo(userInfo);
                        handleMessage(userInfo, MSG_USER_INFO_LOADED);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure sends the same code with a null payload, so the view reacts the
                        // same as on success.
                        handleMessage(null, MSG_USER_INFO_LOADED);
                    }
                });
    }

    /**
     * 申请成为主播
     */
    public void becomeAnchor() {
        // Stores the returned user but sends no message; errors get only the subscriber's default
        // handling.
        mLangService.postBeanchor()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                    }
                });
    }
}
