/*
 * Opens one-to-one chat screens: startP2PSession hands its arguments straight to
 * P2PMessageActivity.start, and startCustomer builds the customer-service contact before opening a
 * chat with it.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.content.Context;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

/**
 * 打开单聊会话
 */
public class SessionHelper {

    /**
     * @param type      0 陌生人，1 好友，2 关注或好友，9 系统消息
     * @param groupName 好友所在分组
     */
    public static void startP2PSession(Context context, String account, int type, String title, String groupName) {
        P2PMessageActivity.start(context, account, type, title, groupName);
    }

    /**
     * 打开客服会话，返回客服
     */
    public static UserInfo startCustomer(Context context, String title) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        UserInfo customer = new UserInfo();
        // The logged-in user's customerServiceid is used when set; with no user or an empty id,
        // the fixed account "yfl_customerservice" is used instead.
        customer.id = userInfo != null && !TextUtils.isEmpty(userInfo.customerServiceid) ? userInfo.customerServiceid : "yfl_customerservice";
        customer.nickname = title;
        // The customer-service chat opens as type 0 with no group.
        startP2PSession(context, customer.id, 0, title, null);
        return customer;
    }
}
