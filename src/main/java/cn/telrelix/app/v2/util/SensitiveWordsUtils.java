/*
 * init fills the cache for the roles "anchor" and "user" with maps of the same content. Each role
 * gets its own map, and a repeat call replaces the earlier ones. The context argument is not used.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;

import cn.telrelix.app.v2.MyApplication;

import java.util.HashMap;

/**
 * 私聊敏感词：词 → 警告（%s 为对方称呼），按发送者角色放进 MyApplication.nestedCache
 */
public class SensitiveWordsUtils {
    private static final String CONTACT = "警告提醒不能向%s发送微信、QQ、手机号等联系方式";
    private static final String MONEY = "警告提醒：请勿与%s私下转账或发红包，谨防诈骗";
    private static final String[] CONTACT_WORDS = {"微信", "weixin", "vx", "VX", "QQ", "qq", "手机号", "电话"};
    private static final String[] MONEY_WORDS = {"转账", "红包", "支付宝"};

    public static void init(Context context) {
        for (String role : new String[]{"anchor", "user"}) {
            HashMap<String, String> words = new HashMap<>();
            for (String word : CONTACT_WORDS) {
                // Keys are case-sensitive strings, which is why both cases of "vx" and "qq" are
                // listed.
                words.put(word, CONTACT);
            }
            for (String word : MONEY_WORDS) {
                words.put(word, MONEY);
            }
            MyApplication.nestedCache.put(role, words);
        }
    }
}
