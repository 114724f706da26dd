/**
 * Stand-in for the carrier one-click login SDK (not served). The device's number is the token that
 * the system property "stub.gatewayauth.token" names: getLoginToken then opens the auth page (as
 * the AuthUIConfig and the registered layouts describe it) and reports 600001; the login button,
 * with the agreement ticked, hands back the token (600000), so the login goes on to the API
 * server's replacement, which decides. With no such property there is no SIM: 600007 failure.
 * Back on the page cancels (700000).
 */
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static final String VENDOR_PRIVACY = "中国移动认证服务条款";
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private Dialog page;

    private PhoneNumberAuthHelper() {
    }

    /**
     * The context is ignored here, while the SDK uses it to set itself up.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The key is stored and never checked, so any value, or none, lets getLoginToken go on; the
     * SDK will not authenticate without a valid secret.
     */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /**
     * Empty: this stub has no way to add view configs, so there is nothing to remove, whereas the
     * SDK drops the views registered through addAuthRegisterViewConfig.
     */
    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
        if (page != null) {
            Dialog shown = page;
            page = null;
            shown.dismiss();
        }
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg);
            return token == null ? object.toString() : object.put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void click(String code, Context context, JSONObject data) {
        if (uiClickListener != null) {
            uiClickListener.onClick(code, context, data == null ? "" : data.toString());
        }
    }

    /**
     * The timeout is ignored and the page opens at once; the SDK reports a failure if no token
     * comes within that many milliseconds.
     */
    public void getLoginToken(Context context, int timeout) {
        String token = System.getProperty("stub.gatewayauth.token");
        if (token == null || token.isEmpty()) {
            if (tokenListener != null) {
                tokenListener.onTokenFailed(json("600007", "未检测到sim卡", null));
            }
            return;
        }
        quitLoginPage();
        page = buildPage(context, token);
        page.show();
        if (tokenListener != null) {
            tokenListener.onTokenSuccess(json("600001", "唤起授权页成功", null));
        }
    }

    private int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static Drawable drawable(Context context, String name) {
        if (name == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id == 0 ? null : context.getDrawable(id);
    }

    private static FrameLayout.LayoutParams at(int width, int height, int top) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = top;
        return lp;
    }

    private Dialog buildPage(final Context context, final String token) {
        final AuthUIConfig c = uiConfig != null ? uiConfig : new AuthUIConfig.Builder().create();
        // The page is a full-screen Dialog on the caller's context rather than an activity of the
        // SDK's own, so no activity is started and the caller's activity stays resumed behind it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        Drawable background = drawable(context, c.pageBackgroundPath);
        if (background != null) {
            root.setBackground(background);
        } else {
            root.setBackgroundColor(0xFFFFFFFF);
        }
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int top = c.navHidden ? 0 : dp(context, 50);
        if (!c.navHidden) {
            TextView back = new TextView(context);
            back.setText("‹");
            back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            back.setPadding(dp(context, 16), 0, dp(context, 16), 0);
            back.setOnClickListener(v -> cancel(context));
            root.addView(back, new FrameLayout.LayoutParams(wrap, top));
        }
        ImageView logo = new ImageView(context);
        logo.setImageDrawable(c.logoImgDrawable != null ? c.logoImgDrawable : drawable(context, c.logoImgPath));
        root.addView(logo, at(dp(context, c.logoWidth), dp(context, c.logoHeight), top + dp(context, c.logoOffsetY < 0 ? 50 : c.logoOffsetY)));
        TextView number = new TextView(context);
        number.setText(token.matches("\\d{11}") ? token.substring(0, 3) + "****" + token.substring(7) : "本机号码");
        number.setTextColor(c.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        root.addView(number, at(wrap, wrap, top + dp(context, c.numFieldOffsetY < 0 ? 180 : c.numFieldOffsetY)));
        TextView slogan = new TextView(context);
        // The slogan and the vendor term below are fixed to one carrier's wording; the SDK shows
        // those of the carrier the SIM belongs to.
        slogan.setText("认证服务由中国移动提供");
        slogan.setTextColor(c.sloganTextColor);
        slogan.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.sloganTextSize);
        root.addView(slogan, at(wrap, wrap, top + dp(context, c.sloganOffsetY < 0 ? 225 : c.sloganOffsetY)));
        final CheckBox agree = new CheckBox(context);
        TextView login = new TextView(context);
        login.setText(c.logBtnText);
        login.setTextColor(0xFFFFFFFF);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        login.setGravity(Gravity.CENTER);
        Drawable button = drawable(context, c.logBtnBackgroundPath);
        if (button != null) {
            login.setBackground(button);
        } else {
            login.setBackgroundColor(0xFF1E90FF);
        }
        FrameLayout.LayoutParams loginLp = at(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, c.logBtnHeight), top + dp(context, c.logBtnOffsetY < 0 ? 254 : c.logBtnOffsetY));
        loginLp.leftMargin = loginLp.rightMargin = dp(context, c.logBtnMarginLeftAndRight);
        root.addView(login, loginLp);
        login.setOnClickListener(v -> {
            click("700002", context, put(new JSONObject(), "isChecked", agree.isChecked()));
            if (!agree.isChecked()) {
                if (!c.logBtnToastHidden) {
                    Toast.makeText(context, "请同意服务条款", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            if (tokenListener != null) {
                tokenListener.onTokenSuccess(json("600000", "获取token成功", token));
            }
        });
        if (!c.switchAccHidden) {
            TextView switchAcc = new TextView(context);
            switchAcc.setText(c.switchAccText);
            switchAcc.setTextColor(c.switchAccTextColor);
            switchAcc.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.switchAccTextSize);
            switchAcc.setOnClickListener(v -> click("700001", context, null));
            root.addView(switchAcc, at(wrap, wrap, top + dp(context, c.switchOffsetY < 0 ? 320 : c.switchOffsetY)));
        }
        LinearLayout privacy = new LinearLayout(context);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacy.setPadding(dp(context, 28), 0, dp(context, 28), dp(context, 28));
        agree.setChecked(c.privacyState);
        Drawable checked = drawable(context, c.checkedImgPath);
        Drawable unchecked = drawable(context, c.uncheckedImgPath);
        if (checked != null && unchecked != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_checked}, checked);
            states.addState(new int[0], unchecked);
            agree.setButtonDrawable(states);
        }
        agree.setOnCheckedChangeListener((b, isChecked) -> click("700003", context, put(new JSONObject(), "isChecked", isChecked)));
        privacy.addView(agree);
        TextView terms = new TextView(context);
        terms.setTextColor(c.privacyBaseColor);
        terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        SpannableStringBuilder text = new SpannableStringBuilder("登录即同意");
        link(context, text, c.vendorPrivacyPrefix + VENDOR_PRIVACY + c.vendorPrivacySuffix, "", c.privacyProtocolColor);
        if (c.appPrivacyOneName != null) {
            text.append("和");
            link(context, text, c.appPrivacyOneName, c.appPrivacyOneUrl, c.privacyProtocolColor);
        }
        if (c.appPrivacyTwoName != null) {
            text.append("、");
            link(context, text, c.appPrivacyTwoName, c.appPrivacyTwoUrl, c.privacyProtocolColor);
        }
        text.append("并使用本机号码登录");
        terms.setText(text);
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.addView(terms);
        root.addView(privacy, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap, Gravity.BOTTOM));
        for (AuthRegisterXmlConfig config : xmlConfigs) {
            View view = LayoutInflater.from(context).inflate(config.layoutId, root, false);
            root.addView(view);
            if (config.delegate != null) {
                config.delegate.setRootView(view);
                config.delegate.onViewCreated(view);
            }
        }
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> cancel(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setStatusBarColor(c.statusBarColor);
            window.getDecorView().setSystemUiVisibility(c.statusBarUIFlag);
        }
        return dialog;
    }

    private void cancel(Context context) {
        click("700000", context, null);
        quitLoginPage();
        if (tokenListener != null) {
            tokenListener.onTokenFailed(json("700000", "用户取消登录", null));
        }
    }

    private static JSONObject put(JSONObject object, String key, Object value) {
        try {
            return object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void link(final Context context, SpannableStringBuilder text, final String name, final String url, final int color) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JSONObject data = put(put(new JSONObject(), "name", name), "url", url);
                click("700004", context, data);
                if (url != null && !url.isEmpty()) {
                    // The link opens in whatever app handles ACTION_VIEW, not in the agreement web
                    // page that the SDK shows itself.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
