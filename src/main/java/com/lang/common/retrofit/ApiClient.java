package com.lang.common.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lang.common.retrofit.model.DeviceAgent;
import com.luck.picture.lib.tools.SPUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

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
 * Retrofit services of the app's server. The address is the setting "networkUrl"; every request
 * carries the session token and the device headers; an answer {code, msg, data} is unwrapped to
 * data, and a failure code becomes an {@link ApiException}.
 */
public class ApiClient {
    public static final int SUCCESS = 200;
    private static final String DEFAULT_URL = "http://127.0.0.1/api/v2/";
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static String serviceUrl;

    /** The service for the current setting; made anew when the setting changes. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> service) {
        String url = SPUtils.getInstance().getString("networkUrl", DEFAULT_URL);
        if (TextUtils.isEmpty(url)) url = DEFAULT_URL;
        if (!url.equals(serviceUrl)) {
            services.clear();
            serviceUrl = url;
        }
        T api = (T) services.get(service);
        if (api == null) {
            HttpUrl base = HttpUrl.get(url);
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
                    .build().create(service);
            services.put(service, api);
        }
        return api;
    }

    /** Results arrive on the main thread. */
    public static <T> Observable<T> on(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Later requests carry this session token. */
    public static void setToken(String token) {
        if (!TextUtils.isEmpty(token)) SPUtils.getInstance().put("token", token);
    }

    /** Signed out: later requests carry no session token. */
    public static void endSession() {
        SPUtils.getInstance().remove("token");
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
                return gson.fromJson(data, type);
            };
        }
    }
}
