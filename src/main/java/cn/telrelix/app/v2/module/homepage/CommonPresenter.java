/*
 * Handles greeting other users. sayHelloAll fetches the bag, sendMessage asks the server to charge
 * a balance or use a card before a greeting, and the view then calls updateEarnings or
 * updateEmptyEarnings, which send the real text message through NIM with the earnings attached.
 * Assistant greetings call assistant with a mode string instead. Both assistant paths and
 * sendGreeting end in saveStrikeUp, which stores one local database row per pair of users so that
 * strikeUp can skip repeats. Results reach the view through handleMessage under the codes listed
 * below.
 */
package cn.telrelix.app.v2.module.homepage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.DBStrikeUpModelDao;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.EarningsInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.ObservableTransformer;
import okhttp3.RequestBody;

/**
 * 搭讪（打招呼）：查背包里的搭讪卡、付费检查后发出搭讪消息、没钱时请助手代打招呼。
 * 结果以 MVPMessage.what 交给界面：2 背包(List&lt;BagGiftInfo&gt;)/-2 背包未取到（改发文字），
 * 1 搭讪已付费(EarningsInfo)，-1 搭讪卡发送失败，-3 余额不足，3 已请助手打招呼
 */
public class CommonPresenter {
    private static final String GREETING = "你好，很高兴认识你";
    @Autowired
    LangService mLangService;
    private final IView mIView;
    private final ObservableTransformer mTransformer;

    public CommonPresenter(Context context, IView iView, ObservableTransformer transformer) {
        mIView = iView;
        mTransformer = transformer;
        // Fills the @Autowired mLangService; it runs in the constructor so every request method
        // finds the service set.
        ARouter.getInstance().inject(this);
    }

    /**
     * Wraps any result in an MVPMessage from this presenter and dispatches it to the view under
     * the given code.
     */
    private void handleMessage(Object o, int what) {
        MVPMessage message = MVPMessage.obtain(mIView, CommonPresenter.class);
        message.obj = o;
        message.what = what;
        message.dispatch();
    }

    /** 一键打招呼：先取背包，界面据此用搭讪卡、余额或助手逐个打招呼 */
    public void sayHelloAll() {
        mLangService.myBag().compose(mTransformer).subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> list) {
                handleMessage(list, 2);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets -2 with no data and falls back to plain text greetings.
                handleMessage(null, -2);
            }
        });
    }

    /** 旧接口：由助手向一位用户打招呼 */
    public void sayHello(String userId) {
        mLangService.assistant(userId, "sayHello").compose(mTransformer).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Only success is recorded, so after a failed request the user can be greeted
                // again.
                saveStrikeUp(userId);
            }
        });
    }

    /** 主播直接搭讪（由助手发出）：今天已搭讪过的不再发，返回是否发出 */
    public boolean strikeUp(String userId) {
        // A result of 1 from isStrikeUp returns at once with no request; otherwise true is
        // returned as soon as the request is sent, before the server answers.
        if (CommonUtil.getInstance().isStrikeUp(userId) == 1) {
            return false;
        }
        sayHello(userId);
        return true;
    }

    /** 搭讪成功的动效 */
    public void showStrikeUpEffect(View view, Activity activity) {
        AnimationUtil.getInstance().startShakeByProperty(view, 0.9f, 1.1f, 10, 1000);
    }

    /** 付费检查：有搭讪卡用卡，否则按消息价格扣费 */
    public void sendMessage(String userId, String text, String cardId, String msgType) {
        // The check is sent as multipart parts: text and taskcardid are left out when empty, and
        // type is always sent. Example: cardId "42" with empty text sends only taskcardid and
        // type.
        Map<String, RequestBody> map = new HashMap<>();
        if (!TextUtils.isEmpty(text)) {
            map.put("text", CommonUtil.getInstance().toRequestBody(text));
        }
        if (!TextUtils.isEmpty(cardId)) {
            map.put("taskcardid", CommonUtil.getInstance().toRequestBody(cardId));
        }
        map.put("type", CommonUtil.getInstance().toRequestBody(msgType));
        // Each check sends a newly generated random UUID as the first argument.
        mLangService.inspectMessage(UUID.randomUUID().toString(), userId, map).compose(mTransformer)
                .subscribe(new HttpSubscriber<EarningsInfo>() {
                    @Override
                    public void onNext(EarningsInfo info) {
                        // The reply is tagged with userId so the view knows whom the check was for
                        // when it later calls updateEarnings.
                        info.userId = userId;
                        handleMessage(info, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: a failure with no cardId means paying from the balance failed
                        // and gives -3; with a cardId it gives -1, the card failure.
                        handleMessage(userId, TextUtils.isEmpty(cardId) ? -3 : -1);
                    }
                });
    }

    /** 没钱时请助手代为打招呼 */
    public void requestAssistant(String userId) {
        mLangService.assistant(userId, "assistant").compose(mTransformer).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The record is saved before the view hears code 3, so a check made right after
                // that code already sees the greeting.
                saveStrikeUp(userId);
                handleMessage(userId, 3);
            }
        });
    }

    /** 免费搭讪（卡或免费）后发出搭讪消息 */
    public void updateEmptyEarnings(String userId, EarningsInfo info, String text) {
        // Empty or null text falls back to the fixed greeting.
        sendGreeting(userId, info, TextUtils.isEmpty(text) ? GREETING : text);
    }

    /** 付费搭讪后发出搭讪消息，附带对方的收益 */
    public void updateEarnings(String userId, EarningsInfo info) {
        sendGreeting(userId, info, GREETING);
    }

    private void sendGreeting(String userId, EarningsInfo info, String text) {
        // A one-to-one text message whose remote extension carries coin, diamond and point from
        // the check's EarningsInfo, so they are delivered along with it to the receiver.
        IMMessage message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, text);
        Map<String, Object> extension = new HashMap<>();
        extension.put("coin", info.coin);
        extension.put("diamond", info.diamond);
        extension.put("point", info.point);
        message.setRemoteExtension(extension);
        // false is NIM's resend flag, so this is sent as a new message.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        saveStrikeUp(userId);
    }

    /** 记下今天已向该用户打过招呼（CommonUtil.isStrikeUp 读取） */
    private void saveStrikeUp(String userId) {
        UserInfo me = UserUtil.getInstance().getUserInfo();
        // userId must be digits only because Long.parseLong reads it below; a non-numeric id or a
        // missing own profile is skipped with no record.
        if (me == null || !TextUtils.isDigitsOnly(userId)) {
            return;
        }
        DBStrikeUpModelDao dao = MyApplication.getDaoSession().getDBStrikeUpModelDao();
        // Looks up the one row for this pair of users; a new row is made when none exists, and
        // insertOrReplace then stores the current time either way.
        DBStrikeUpModel model = dao.queryBuilder().where(DBStrikeUpModelDao.Properties.UserId.eq(userId),
                DBStrikeUpModelDao.Properties.MyUserId.eq(me.id)).unique();
        if (model == null) {
            model = new DBStrikeUpModel();
            model.setUserId(Long.parseLong(userId));
            model.setMyUserId(me.id);
        }
        model.setCreateTime(DateUtil.getInstance().getTime(new Date()));
        dao.insertOrReplace(model);
    }

    /** 搭讪结果统计 */
    public void reportEvent(String result, String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("result", result);
        params.put("page", page);
        // Reported as the "accost" event with the result and page parameters.
        CountUtil.onUserEventWithParams("accost", params);
    }
}
