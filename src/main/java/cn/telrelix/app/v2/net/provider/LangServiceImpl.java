package cn.telrelix.app.v2.net.provider;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.model.DeviceAgent;
import com.luck.picture.lib.tools.SPUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * LangService over Retrofit. The base URL is the setting "networkUrl"; every request carries the
 * session token and the device headers; the envelope {code, msg, data} is unwrapped to data.
 */
@Route(path = "/service/PengService")
public class LangServiceImpl implements LangService {
    static final int SUCCESS = 200;
    private static final String DEFAULT_URL = "http://127.0.0.1/api/v2/";

    private LangService api;
    private String apiUrl;

    @Override
    public void init(Context context) {
    }

    /** The Retrofit proxy for the current setting; made anew when the setting changes. */
    private synchronized LangService api() {
        String url = SPUtils.getInstance().getString("networkUrl", DEFAULT_URL);
        if (TextUtils.isEmpty(url)) url = DEFAULT_URL;
        if (api == null || !url.equals(apiUrl)) {
            final HttpUrl base = HttpUrl.get(url);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // A full address named in the code goes to the server of the setting.
                HttpUrl target = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                Request.Builder builder = request.newBuilder().url(target);
                String token = SPUtils.getInstance().getString("token");
                if (!TextUtils.isEmpty(token)) builder.header("token", token);
                for (Map.Entry<String, String> e : DeviceAgent.getHeaders().entrySet()) {
                    if (e.getValue() != null) builder.header(e.getKey(), e.getValue());
                }
                return chain.proceed(builder.build());
            }).build();
            api = new Retrofit.Builder().baseUrl(base).client(client)
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build().create(LangService.class);
            apiUrl = url;
        }
        return api;
    }

    private static <T> Observable<T> on(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Unwraps {code, msg, data}; payloads typed Object come as fastjson values. */
    static final class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return (Converter<ResponseBody, Object>) body -> {
                JsonObject envelope;
                try {
                    envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                } finally {
                    body.close();
                }
                int code = envelope.get("code").getAsInt();
                if (code != SUCCESS) {
                    JsonElement msg = envelope.get("msg");
                    throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
                JsonElement data = envelope.get("data");
                if (type == Object.class) return JSON.parse(data.toString());
                Object value = gson.fromJson(data, type);
                keepToken(value);
                return value;
            };
        }

        /** A login or a user with a token starts the session that later requests carry. */
        private static void keepToken(Object value) {
            String token = null;
            if (value instanceof LoginSussInfo) token = ((LoginSussInfo) value).token;
            if (value instanceof UserInfo) token = ((UserInfo) value).accessToken;
            if (!TextUtils.isEmpty(token)) SPUtils.getInstance().put("token", token);
        }
    }

    @Override public Observable<AppSettingBean> appSetting() { return on(api().appSetting()); }
    @Override public Observable<UiSettingInfo> uiSetting() { return on(api().uiSetting()); }
    @Override public Observable<UserInfo> checkToken(String token) { return on(api().checkToken(token)); }
    @Override public Observable<LoginSussInfo> login(Map<String, Object> map) { return on(api().login(map)); }
    @Override public Observable<UserInfo> quickRegister(Map<String, Object> map) { return on(api().quickRegister(map)); }
    @Override public Observable<UserInfo> register(Map<String, Object> map) { return on(api().register(map)); }
    @Override public Observable<String> sendCode(String phone) { return on(api().sendCode(phone)); }
    @Override public Observable<QuickPhoneNumModel> loginByAuthToken(String token) { return on(api().loginByAuthToken(token)); }
    @Override public Observable<LoginSussInfo> loginByPhoneCode(Map<String, Object> map) { return on(api().loginByPhoneCode(map)); }
    @Override public Observable<QuickPhoneNumModel> checkWxAccount(String accessToken, String openid) { return on(api().checkWxAccount(accessToken, openid)); }
    @Override public Observable<LoginSussInfo> wxLogin(WxLoginVM wxLoginVM) { return on(api().wxLogin(wxLoginVM)); }
    @Override public Observable<UserInfo> getUserInfo() { return on(api().getUserInfo()); }
    @Override public Observable<UserInfo> postUserSetting(Map<String, Object> map) { return on(api().postUserSetting(map)); }
}
