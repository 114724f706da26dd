package cn.telrelix.app.v2.net.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server API. Each call answers on the main thread with the payload of the server's
 * envelope; a failure code comes as an ApiException.
 */
public interface LangService extends IProvider {

    // ---- app and account ----
    @GET("app/setting")
    Observable<AppSettingBean> appSetting();

    @GET("app/uiSetting")
    Observable<UiSettingInfo> uiSetting();

    /** The user that owns the token, or an ApiException when the token is no longer valid. */
    @GET("user/checkToken")
    Observable<UserInfo> checkToken(@Query("token") String token);

    /** {account, password}: the account is a phone number or a login name. */
    @POST("user/login")
    Observable<LoginSussInfo> login(@Body Map<String, Object> map);

    /** {password[, account, promotionCode]}: a new account with a generated login name. */
    @POST("user/quickRegister")
    Observable<UserInfo> quickRegister(@Body Map<String, Object> map);

    /** {phonenum, password, verifyCode, sex, birthdays, province, city, region[, promotionCode]}. */
    @POST("user/register")
    Observable<UserInfo> register(@Body Map<String, Object> map);

    @GET("user/sendCode")
    Observable<String> sendCode(@Query("phonenum") String phone);

    /** A carrier one-click token: whether its number logs in or registers, with a code for it. */
    @GET("user/authToken")
    Observable<QuickPhoneNumModel> loginByAuthToken(@Query("token") String token);

    /** {phonenum, verifycode}. */
    @POST("user/loginByCode")
    Observable<LoginSussInfo> loginByPhoneCode(@Body Map<String, Object> map);

    @GET("user/checkWxAccount")
    Observable<QuickPhoneNumModel> checkWxAccount(@Query("accessToken") String accessToken, @Query("openid") String openid);

    @POST("user/wxLogin")
    Observable<LoginSussInfo> wxLogin(@Body WxLoginVM wxLoginVM);

    @GET("user/info")
    Observable<UserInfo> getUserInfo();

    /** The given settings of the user ({mute, enablePush, enableassistant, friendonlinenotify, …}). */
    @POST("user/setting")
    Observable<UserInfo> postUserSetting(@Body Map<String, Object> map);
}
