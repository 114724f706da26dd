/*
 * Gathers the event ids passed to the analytics calls in CountUtil. Each constant's value is the
 * exact key the analytics service counts under, so renaming a constant is harmless but changing
 * its value starts a new, separate count. Interface fields are implicitly public static final, so
 * they are read as CountEvent.NAME without implementing the interface.
 */
package cn.telrelix.app.v2.statistics;

public interface CountEvent {
    /**
     * Values mix camelCase, snake_case and capitalised words. Keys are matched exactly, so case
     * and underscores must stay as they are.
     */
    String SEARCH = "search";           //首页搜索入口

    String TASK = "task";               //普通任务入口 (进任务页)

    String CERTIFICATION = "Certification";//实名认证

    String IMMORTAL_AUTHENTICATION = "immortalAuthentication";//小仙女认证

    String ACCOST = "accost"; //搭讪信息

    String ENTER_PAGE = "enterPage"; //app进入页面

    String ENTER_SELECT_LABEL = "enterSelectLabel";//进入选择兴趣标签

    String ENTER_HOME_PAGE = "enterHomePage"; //进入首页

    String NEAR_BY_PAGE = "nearByPage"; //进入同城页面

    /**
     * The constant's name and value are spelled differently. Callers use the name, while the
     * service sees only the value.
     */
    String REGIEST_CLICK = "registerClick"; //点击登录

    String ONE_KEY_HELLO = "oneKeyHello";//一键打招呼

    String ONE_KEY_MATCHING = "oneKeyMatching";//一键匹配

    String ONE_KEY_VOICE = "oneKeyVoice";//同城一键播voice

    String TURN_TABLE = "turnTable";//转盘

    String PUSH_CALL_VIDEO_OR_AUDIO = "pushCallVideoOrAudio";//推送 进入视频或进入语音

    String CLICK_PUSH_CALL = "clickPushCall";//点击搭讪通知

    String GIRL_IS_PAYED = "girlIsPayed";//女神是否开启了语音视频收费

    String BOY_IS_PAYED = "boyIsPayed";//男用户是否充值和会员

    String WELCOME_PAGE = "welcomePage"; //欢迎页

    String HOME_SAME_CITY = "homeSameCity"; // 首页同城

    String HOME_OPTIMIZATION = "homeOptimization"; // 首页推荐

    /**
     * Distinct from HOME_VIDEO_ENTRY's value "home_video": the two keys differ only by case and
     * underscore, yet they count separately.
     */
    String HOME_VIDEO = "homeVideo"; // 首页完善视频

    String FIND_NEAR_BY_DYNAMIC = "findNearByDynamic"; // 发现附近动态

    String FIND_CHAT_ROOM = "findChatRoom"; // 发现热门聊天室

    String EDGE_LIST = "edgeList"; //同城点击后成功进入到用户详情并出现至少第一张图片的事件;

    String MESSAGE_LIST = "messageList"; //用户点击消息列表

    /**
     * Keys are case sensitive, so this "VIP" and "mine_vip" below are separate events.
     */
    String VIP = "VIP"; //vip 特权弹窗

    String FATE = "Fate"; //缘分页

    String PRIVATE_LETTERS = "private_letters"; //私信页

    String CHATROOM_GIFT = "chatroom_gift"; //聊天室送礼物用

    String PRIVATE_LETTERS_VOICE = "private_letters_voice"; //私信页语音按钮

    String PRIVATE_LETTERS_VIDEO = "private_letters_video"; //私信页视频按钮

    String PAY_HOME = "pay_home"; //充值页各入口

    String PROFILE_ALBUM = "profile_album"; //个人编辑页中编辑相册页面

    String HOME_GIFT = "home_gift"; //用户主页送礼物事件打点

    String HOME_GUARD_GIFT = "home_guard_gift"; //用户主页守护表事件打点

    /**
     * "Wallet" and WALLET_PAGE's "walletPage" are different keys, so the two are tallied apart.
     */
    String WALLET = "Wallet"; //个人中心钱包

    String HOME_CONTACT_DYNAMIC = "home_contact_dynamic"; //用户主页动态事件

    String HOMEPAGE_VOICE = "homepage_voice"; //用户主页发送语音按钮事件

    String HOME_VIDEO_ENTRY = "home_video"; //用户主页视频按钮事件

    String HOME_CONTACT = "home_contact"; //用户主页联系按钮事件

    String PRIVATE_LETTERS_CONTACT = "private_letters_contact"; //私信页联系按钮事件

    String TOPUP = "Topup";//弹出充值弹窗

    String MINE_VIP = "mine_vip"; //充值页面开通VIP事件打点，VIP特权弹框事件打点；

    String SHAREIT = "shareit";//我的页面分享

    String DISCOVERY_ACTIVITY = "discovery_activity";//发现页各活动入口

    /**
     * Pairs by name with REGIEST_SAY_HELLO_START and REGIEST_SAY_HELLO_SUCCESS near the end of the
     * interface.
     */
    String REGIEST_SAY_HELLO_FAIL = "regiestSayHelloFail";

    String COMPLEMENT_INFO = "ComplementInfo";//进入完善资料第一页

    String COMPLEMENT_INFO_MAN = "ComplementInfoMan"; //进入完善资料第二页男

    String COMPLEMENT_INFO_WOMAN = "ComplementInfoWoman"; //进入完善资料第二页女

    String COMPLEMENT_INFO_HEADER_MAN = "ComplementInfoHeaderMan";//完善资料-->选择头像

    String COMPLEMENT_INFO_SAVE_MAN = "ComplementInfoSaveMan";//完善资料-->点击下一步

    String COMPLEMENT_INFO_JUMP_MAN = "ComplementInfoJumpMan";//完善资料-->男跳过

    String MAIN_ACTIVITY_EVENT = "MainActivityEvent";//进入首页埋点

    String PAY_LOGIN = "payLogin";//支付登录

    String MESSAGE_FRIEND = "messageFriend";//消息页面打招呼消息信息


    String MINE_PAGE = "minePage";//我的页面

    String RECHARGE_PAGE = "rechargePage";//充值

    String WALLET_PAGE = "walletPage";//钱包

    String TASK_PAGE = "taskPage";//任务

    /**
     * Has the same meaning comment as CERTIFICATION but reports under a different key,
     * "authenticationPage".
     */
    String AUTHENTICATION_PAGE = "authenticationPage";//实名认证

    String MINE_INTEGRAL_PAGE = "mineIntegralPage";//我的积分

    String PACKSACK_PAGE = "packsackPage"; //我的背包

    String INVITE_PAGE = "invitePage";//好友邀请

    String LOOK_ADS_PAGE = "lookAdsPage";//看视频页

    String SYSTEM_SETTING_PAGE = "systemSettingPage";//系统设置


    String FAQ_PAGE = "FAQPage";//FAQ

    String CHIT_CHAT_PAGE = "chitChatPage";//个人信息页

    String OTHER_PERSON_PAGE = "otherPersonPage"; //其他人

    String CHAT_ROOM_PAGE = "chatRoomPage";//聊天室

    String FREE_CALL_HINT_RECHARGE = "freeCallHintRecharge"; //免费视频提示充值

    String CLICK_FREE_RECHARGE = "clickFreeRecharge";//点击充值

    String FILL_INFORMATION_PAGE = "fillInformationPage";// 填写信息页面

    String CLICK_SAVE_INFO = "clickSaveInfo";//点击保存

    //留存率

    String REGIEST_USER = "regiestUser";

    /**
     * This and the keys after it fall under the retention heading above REGIEST_USER and carry no
     * per-line comments.
     */
    String REGIEST_MAN = "regiestMan";

    String REGIEST_WECHAT_MAN = "regiestWechatMan";

    String REGIEST_WOMAN = "regiestWoman";

    String START_MAN = "startMan";

    String REGIEST_SAY_HELLO_START = "regiestSayHelloStart";

    String REGIEST_SAY_HELLO_SUCCESS = "regiestSayHelloSuccess";

}
