/*
 * Named path strings for screens, fragments, dialogs and one service, plus key names for values
 * handed between them, grouped in nested interfaces so callers write RoutConstants.Activity.X and
 * similar. Every member is an implicitly public static final String and a compile-time constant,
 * so its value is copied into each class that reads it, and a changed value reaches only the
 * callers that are recompiled. Paths take the shapes /activity/Name, /fragment/Name,
 * /dialog/fragment/Name or /service/Name. The nested With group holds key names only, never paths.
 */
package cn.telrelix.app.v2.constant;

public interface RoutConstants {
    /**
     * Paths whose first segment is activity; the last segment is whatever the string holds, which
     * need not match the constant name: USER_INFO_PAGE_ACTIVITY stores /activity/UserInfoActivity,
     * with no Page in it.
     */
    interface Activity {

        String NEW_MODIFY_DATA_ACTIVITY = "/activity/NewModifyDataActivity";
        //选择身份
        String SELECT_IDENTITY_ACTIVITY = "/activity/SelectIdentityActivity";
        String USER_ALBUM_ACTIVITY = "/activity/UserAlbumActivity";
        String SEE_PERSON_ALBUM_ACTIVITY = "/activity/SeePersonAlbumActivity";
        String PICTURE_PREVIEW_ACTIVITY = "/activity/PicturePreviewActivity";

        String USER_DYNAMIC_ACTIVITY = "/activity/UserDynamicActivity";

        //登录注册
        /**
         * 登录主页面（选择页面）
         */
        String LOGIN_PHONE_ACTIVITY = "/activity/LoginPhoneActivity";
        /**
         * NEW_LOGIN_ACTIVITY, LOGIN_PHONE_ACTIVITY above and LOGIN_ACTIVITY below are three
         * different strings, so the constant a caller passes is the only thing that selects the
         * target.
         */
        String NEW_LOGIN_ACTIVITY = "/activity/NewLoginActivity";
        /**
         * 输入验证码页面（注册页面）
         */
        String PHONE_CODE_ACTIVITY = "/activity/PhoneCodeActivity";
        /**
         * MAIN_ACTIVITY, ANCHOR_MAIN_ACTIVITY and SERVICE_MAIN_ACTIVITY are separate paths;
         * choosing among them is up to each caller.
         */
        String MAIN_ACTIVITY = "/activity/MainActivity";
        String ANCHOR_MAIN_ACTIVITY = "/activity/AnchorMainActivity";
        String SERVICE_MAIN_ACTIVITY = "/activity/ServiceMainActivity";

        /**
         * 完善资料页面（注册页面）
         */
        String NEW_USER_REGISTER_ACTIVITY = "/activity/NewUserRegisterActivity";
        /**
         * 审核页面（注册页面）
         */
        String USER_REGISTER_SUBMIT_ACTIVITY = "/activity/UserRegisterSubmitActivity";
        /**
         * 欢迎页
         */
        String WELCOME_ACTIVITY = "/activity/WelcomeActivity";

        /**
         * 忘记密码页面
         */
        String FORGET_PASSWORD_ACTIVITY = "/activity/ForgetPassWordActivity";
        /**
         * FORGET_PASSWORD_ACTIVITY just above stores ForgetPassWordActivity with a capital W, and
         * that exact string is the path, not the constant name.
         */
        String LOGIN_ACTIVITY = "/activity/LoginActivity";
        String SETTING_ACTIVITY = "/activity/SettingActivity";
        String FEEDBACK_ACTIVITY = "/activity/FeedbackActivity";

        /**
         * Plain paths whose last segment matches the constant name word for word.
         */
        String DYNAMIC_DETAIL_ACTIVITY = "/activity/DynamicDetailActivity";
        String PRIVATE_VIDEO_ACTIVITY = "/activity/PrivateVideoActivity";

        String AUTHENTICATION_ACTIVITY = "/activity/AuthenticationActivity";
        String ANCHOR_AUTHENTICATION_ACTIVITY = "/activity/AnchorAuthenticationActivity";

        String HUMAN_FACE_AUTH_ACTIVITY = "/activity/HumanFaceAuthActivity";


        String NEW_COMPLAINT_ADVICE_ACTIVITY = "/activity/NewComplaintAdviceActivity";

        /**
         * 他人页面
         */
        String OTHER_PERSON_PAGE_ACTIVITY = "/activity/OtherPersonPageActivity";
        /**
         * Distinct from OTHER_PERSON_PAGE_ACTIVITY above; both stay valid targets, and which page
         * opens depends on the constant used.
         */
        String NEW_OTHER_PERSON_PAGE_ACTIVITY = "/activity/NewOtherPersonPageActivity";
        String GUARD_LIST_ACTIVITY = "/activity/GuardListActivity";
        /**
         * 我的主页
         */
        String USER_INFO_PAGE_ACTIVITY = "/activity/UserInfoActivity";

        /**
         * 我的积分
         */
        String INTEGRAL_ACTIVITY = "/activity/IntegralActivity";

        /**
         * Compare DYNAMIC_DETAIL_ACTIVITY and USER_DYNAMIC_ACTIVITY earlier: each dynamic-related
         * screen has its own path string.
         */
        String RELEASE_DYNAMICS_ACTIVITY = "/activity/ReleaseDynamicsActivity";

        /**
         * 积分等级
         */
        String INTEGRAL_GRADE_ACTIVITY = "/activity/IntegralGradeActivity";



        String BIND_PHONE_ACTIVITY = "/activity/BindPhoneActivity";

        String ADD_FRIEND_ACTIVITY = "/activity/AddFriendActivity";


        /**
         * WITHDRAW_CASH_ACTIVITY, WITHDRAW_ACTIVITY, WITHDRAW_DETAIL_ACTIVITY and
         * WITHDRAWAL_CONDITIONS_ACTIVITY are four separate paths despite their similar names.
         */
        String WITHDRAW_CASH_ACTIVITY = "/activity/WithdrawCashActivity";
        /**
         * The stored value spells AlipayWithDrawActivity with a capital D; lookups go by that
         * string.
         */
        String ALIPAY_WITHDRAW_ACTIVITY = "/activity/AlipayWithDrawActivity";

        String COMPLEMENT_INFO_ACTIVITY = "/activity/ComplementInfoActivity";
        /**
         * Paired with COMPLEMENT_INFO_ACTIVITY above as a separate path, in the same way
         * NEW_MINE_BAG_ACTIVITY pairs with MINE_BAG_ACTIVITY.
         */
        String NEW_COMPLEMENT_INFO_ACTIVITY = "/activity/NewComplementInfoActivity";

        /**
         * 关于我们页面
         */
        String ABOUT_ACTIVITY = "/activity/AboutActivity";
        String USER_GRADE_ACTIVITY = "/activity/UserGradeActivity";
        String ATTENTION_ACTIVITY = "/activity/AttentionActivity";
        /**
         * 绑定第三方
         */
        String BIND_THIRD_PARTY_ACTIVITY = "/activity/BindThirdPartyActivity";
        String MINE_BAG_ACTIVITY = "/activity/MineBagActivity";
        String NEW_MINE_BAG_ACTIVITY = "/activity/NewMineBagActivity";
        /**
         * The anchor variant of the bag screen has its own path, apart from both MINE_BAG entries.
         */
        String MINE_ANCHOR_BAG_ACTIVITY = "/activity/MineAnchorBagActivity";

        /**
         * 伪装来电
         */
        String FAKE_CALL_ACTIVITY = "/activity/FakeCallActivity";
        /**
         * 通话记录页面
         */
        String RECORD_ACTIVITY = "/activity/RecordActivity";
        /**
         * 选择职业页面
         */
        String JOB_SELECT_ACTIVITY = "/activity/JobSelectActivity";
        /**
         * 人气榜变现榜
         */
        String RANK_LIST_ACTIVITY = "/activity/RankListActivity";
        /**
         * 搜索栏页面
         */
        String FILTRATE_AND_SEARCH_ACTIVITY = "/activity/FiltrateAndSearchActivity";


        /**
         * Value is ServiceWeChatActivity, with the capital C inside WeChat kept as written.
         */
        String SERVICE_WECHAT_ACTIVITY = "/activity/ServiceWeChatActivity";

        String SEARCH_RESULT_ACTIVITY = "/activity/SearchResultActivity";
        String FOLLOWED_ME_LIST_ACTIVITY = "/activity/FollowedMeListActivity";

        /**
         * A single generic web screen path; nothing here fixes what content it shows.
         */
        String WEB_ACTIVITY = "/activity/WebActivity";

        /**
         * 费率设置页面
         */
        String RATE_SETTING_ACTIVITY = "/activity/RateSettingActivity";

        String DIAMOND_RECHARGE_ACTIVITY = "/activity/DiamondRechargeActivity";

        /**
         * 选择标签页面
         */
        String SELECT_LABEL_ACTIVITY = "/activity/SelectLabelActivity";

        /**
         * 我的钱包
         */
        String MY_WALLET_ACTIVITY = "/activity/MyWalletActivity";
        /**
         * Paired with MY_WALLET_ACTIVITY above; the anchor wallet is a separate path.
         */
        String MY_ANCHOR_WALLET_ACTIVITY = "/activity/MyAnchorWalletActivity";


        /**
         * 生成邀请图的页面
         */
        String SHARE_MAKE_ACTIVITY = "/activity/ShareMakeActivity";
        /**
         * Not the same target as INVITE_DETAIL_FRAGMENT, whose value is
         * /fragment/FragmentInviteDetail with Fragment placed first.
         */
        String INVITE_DETAIL_ACTIVITY = "/activity/InviteDetailActivity";
        /**
         * 我的邀请奖励
         */
        String INVITE_AWARD_ACTIVITY = "/activity/InviteAwardActivity";

        /**
         * 提现申请
         */
        String WITHDRAW_ACTIVITY = "/activity/WithdrawActivity";
        /**
         * 充值VIP
         */
        String VIP_ACTIVITY = "/activity/VipActivity";
        /**
         * 一周vip选择
         */
        String VIP_WEEK_ACTIVITY = "/activity/VipWeekActivity";

        String GET_TELEPHONE_CHARGE_ACTIVITY = "/activity/GetTelephoneChargeActivity";
        String RETURN_EXPLAIN_ACTIVITY = "/activity/ReturnExplainActivity";
        /**
         * 金豆收益明细页面
         */
        String INCOME_BREAKDOWN_ACTIVITY = "/activity/IncomeBreakdownActivity";
        /**
         * 金豆消费明细页面
         */
        String EXPEND_BREAKDOWN_ACTIVITY = "/activity/ExpendBreakdownActivity";
        /**
         * 金额明细
         * 充值明细、提现明细页面
         */
        String RECHARGE_BREAKDOWN_ACTIVITY = "/activity/RechargeBreakdownActivity";
        /**
         * Also separate from RECHARGE_BREAKDOWN_ACTIVITY above, even though that screen's note
         * mentions withdrawal details.
         */
        String WITHDRAW_DETAIL_ACTIVITY = "/activity/WithdrawDetailActivity";

        /**
         * 视频中
         */
        String VIDEO_CALL_ACTIVITY = "/activity/VideoCallActivity";
        /**
         * 聊天页面
         */
        String CHAT_ACTIVITY = "/activity/ChatActivity";

        /**
         * 解除拉黑
         */
        String RELIEVE_BLACKLIST_ACTIVITY = "/activity/RelieveBlacklistActivity";

        /**
         * Paths from here on carry no notes of their own; their last segments match the constant
         * names.
         */
        String ANCHOR_EVALUATION_ACTIVITY = "/activity/AnchorEvaluationActivity";

        String TASK_ACTIVITY = "/activity/TaskActivity";

        String VERIFICATION_CODE_ACTIVITY = "/activity/VerificationCodeActivity";

        String RELATION_ACTIVITY = "/activity/RelationActivity";
        String RELATION_HELP_ACTIVITY = "/activity/RelationHelpActivity";
        /**
         * im聊天页面
         */
        String CHAT_IM_PAGE = "/activity/ChatImPage";

        /**
         * 用户短视频发布
         */
        String USER_SHORT_VIDEO_ACTIVITY = "/activity/UserShortVideoActivity";

        /**
         * Value is WXPayEntryActivity, with WX in capitals as stored.
         */
        String WX_PAY_ENTRY_ACTIVITY = "/activity/WXPayEntryActivity";

        String ANCHOR_STATISTICS_ACTIVITY = "/activity/AnchorStatisticsActivity";
        /**
         * 每日时长明细
         */
        String EVERYDAY_TIME_ACTIVITY="/activity/EverydayTimeActivity";
        /**
         * MATCH_ACTIVITY and MATCH_FRAGMENT in the Fragment group are different strings under
         * different first segments.
         */
        String MATCH_ACTIVITY="/activity/MatchActivity";
        String JOIN_IN_UNION_ACTIVITY="/activity/JoinInUnionActivity";
        String WITHDRAWAL_CONDITIONS_ACTIVITY = "/activity/WithdrawalConditionsActivity";
        /**
         * END_CALL_ACTIVITY and EXPERIENCE_END_CALL_ACTIVITY differ only by the Experience prefix
         * in the value.
         */
        String END_CALL_ACTIVITY="/activity/EndCallActivity";
        String EXPERIENCE_END_CALL_ACTIVITY="/activity/ExperienceEndCallActivity";
        String OPTIMIZATION_ACTIVITY="/activity/OptimizationActivity";
        /**
         * Shares its base name with QUALITY_VIDEO_FRAGMENT, but the two paths differ in first
         * segment and suffix.
         */
        String QUALITY_VIDEO_ACTIVITY="/activity/QualityVideoActivity";

        String MY_COMPLAINT_ACTIVITY="/activity/MyComplaintActivity";
        String COMPLAINT_CONVERSATION_ACTIVITY="/activity/ComplaintConversationActivity";

        String SYSTEM_MESSAGE_ACTIVITY="/activity/SystemMessageActivity";
        String TRANSFER_ACTIVITY="/activity/TransferActivity";
        String CONVERT_INCOME_OR_EXPEND_ACTIVITY="/activity/ConvertIncomeOrExpendActivity";

        String ANNOUNCEMENT_ACTIVITY="/activity/AnnouncementActivity";
        String ANCHOR_ASSISTANT_ACTIVITY="/activity/AnchorAssistantActivity";

        String QUICK_REPLY_ACTIVITY = "/activity/QuickReplyActivity";
        /**
         * NEW_PHONE_CODE_ACTIVITY and NEW_FORGET_PASSWORD_ACTIVITY sit beside PHONE_CODE_ACTIVITY
         * and FORGET_PASSWORD_ACTIVITY as separate paths.
         */
        String NEW_PHONE_CODE_ACTIVITY = "/activity/NewPhoneCodeActivity";
        String PHONE_PASSWORD_ACTIVITY = "/activity/PhonePasswordActivity";
        /**
         * Keeps the ForgetPassWord spelling of the older entry, behind a New prefix.
         */
        String NEW_FORGET_PASSWORD_ACTIVITY = "/activity/NewForgetPassWordActivity";
    }

    /**
     * Group of fragment and dialog paths: most values start with /fragment/, but ONE_KEY_DIALOG
     * and CHARGES_PAID_DIALOG start with /dialog/fragment/, so the group name does not fix the
     * prefix.
     */
    interface Fragment {
        /**
         * 附近页面
         */
        String NEAR_BY_FRAGMENT = "/fragment/NearByFragment";
        /**
         * 同城页面
         */
        String SAME_CITY_FRAGMENT = "/fragment/SameCityFragment";
        /**
         * 推荐页面
         */
        String RECOMMEND_FRAGMENT = "/fragment/RecommendFragment";

        /**
         * Value uses KF in capitals: /fragment/KFRecommendFragment.
         */
        String KF_RECOMMEND_FRAGMENT = "/fragment/KFRecommendFragment";

        /**
         * 邀请奖励图文详情
         */
        String INVITE_DETAIL_FRAGMENT = "/fragment/FragmentInviteDetail";

        /**
         * 首页点击附近弹出的双列表视频页面
         */
        String PINTEREST_FRAGMENT = "/fragment/PinterestFragment";
        /**
         * 首页点击附近弹出的双列表界面（双列表切换成头像的形式）
         */
        String ICON_PINTEREST_FRAGMENT = "/fragment/IconPinterestFragment";
        /**
         * 大图
         */
        String LARGE_PIC_FRAGMENT = "/fragment/LargePicFragment";
        /**
         * 视频
         */
        String QUALITY_VIDEO_FRAGMENT = "/fragment/QualityVideoFragment";
        /**
         * INVITE_DETAIL_FRAGMENT just above stores FragmentInviteDetail, the word order reversed
         * from the constant name.
         */
        String EMPTY_FRAGMENT = "/fragment/EmptyFragment";
        /**
         * 聊天会话
         */
        String CONVERSATION_FRAGMENT = "/fragment/ConversationFragment";

        String ANCHOR_FRIEND_FRAGMENT = "/fragment/AnchorFriendFragment";
        /**
         * 微信号页面
         */
        String FINGER_FRAGMENT = "/fragment/FingerFragment";
        String DYNAMIC_FRAGMENT = "/fragment/DynamicFragment";
        /**
         * 附近的动态
         */
        String NEARBY_DYNAMIC_FRAGMENT = "/fragment/NearbyDynamicFragment";
        /**
         * 非付费用户中资料完善页面
         */
        String DATA_INFO_FRAGMENT = "/fragment/DataInfoFragment";
        /**
         * NEW_DATA_INFO_FRAGMENT and NEW_FILTER_FRAGMENT each pair with an older constant of the
         * same base name and hold different strings.
         */
        String NEW_DATA_INFO_FRAGMENT = "/fragment/NewDataInfoFragment";
        /**
         * 搜索页面筛选条件
         */
        String FILTER_FRAGMENT = "/fragment/FilterFragment";
        String NEW_FILTER_FRAGMENT = "/fragment/NewFilterFragment";
        /**
         * 搜索页面
         */
        String SEARCH_FRAGMENT = "/fragment/SearchFragment";

        /**
         * 主播的小视频界面（有新主页的情况）
         */
        String ANCHOR_SHORT_VIDEO_FRAGMENT = "/fragment/AnchorShortVideoFragment";

        /**
         * 一键私聊
         */
        String ONE_KEY_DIALOG = "/dialog/fragment/OneKeyDialog";
        /**
         * 充值对话框，收费弹出框通用
         */
        String CHARGES_PAID_DIALOG = "/dialog/fragment/ChargesPaidDialog";
        /**
         * The two dialog entries just above break the /fragment/ prefix pattern; this entry
         * returns to it.
         */
        String USER_NEARBY_FRAGMENT = "/fragment/UserNearByFragment";

        /**
         * 打招呼文字选择界面
         */
        String SAY_HELLO_TEXT_FRAGMENT = "/fragment/SayHellowTextFragment";
        /**
         * 打招呼语音界面
         */
        String SAY_HELLO_VOICE_FRAGMENT = "/fragment/SayHelloVoiceFragment";
        /**
         * 打招呼视频界面
         */
        String SAY_HELLO_VIDEO_FRAGMENT = "/fragment/SayHelloVideoFragment";
        /**
         * SAY_HELLO_TEXT_FRAGMENT above stores SayHellowTextFragment, and that exact spelling is
         * the path.
         */
        String NEW_USER_ONLINE_FRAGMENT = "/fragment/NewUserOnlineFragment";
        /**
         * 今日收益
         */
        String TODAY_EARNINGS_FRAGMENT = "/fragment/TodayEarningsFragment";
        /**
         * 主播今日时长
         */
        String TODAY_TIME_FRAGMENT = "/fragment/TodayTimeFragment";
        String NEW_LOT_BAR_FRAGMENT = "/fragment/NewLotBarFragment";
        /**
         * 匹配弹窗
         */
        String MATCH_FRAGMENT = "/fragment/MatchFragment";
        /**
         * 月表界面
         */
        String MONTH_MEAL_FRAGMENT = "/fragment/MonthMealFragment";
        /**
         * Value ends in VipMember2Fragment, digit included.
         */
        String VIP_MEMBER2_FRAGMENT = "/fragment/VipMember2Fragment";
        /**
         * 送礼物的类别选择的界面
         */
        String GIFT_CLASS_FRAGMENT = "/fragment/GiftClassFragment";
        /**
         * 充值金豆
         */
        String MY_COIN_FRAGMENT = "/fragment/MyCoinFragment";
        /**
         * 充值金豆
         */
        String MY_GOLD_BEANS_FRAGMENT = "/fragment/MyGoldBeansFragment";

        /**
         * 物品背包
         */
        String MY_BAG_FRAGMENT = "/fragment/MyBagFragment";

        /**
         * MY_COIN_FRAGMENT and MY_GOLD_BEANS_FRAGMENT above share the same note yet hold different
         * paths; CHAT_FRAGMENT here differs from CHAT_ACTIVITY and CHAT_IM_PAGE.
         */
        String CHAT_FRAGMENT = "/fragment/ChatFragment";
        /**
         * 对比的女生界面
         */
        String SUPERIOR_GIRL_FRAGMENT = "/fragment/SuperiorGirlFragment";
        String COMMON_TAG_FRAGMENT = "/fragment/CommonTagFragment";
    }

    /**
     * Holds a single path whose first segment is service.
     */
    interface Service {
        String PENG_SERVICE = "/service/PengService";
    }

    /**
     * Key names, not paths: a sender and a receiver agree only when both use the same string, and
     * since these are inlined constants, a changed value takes effect only in recompiled readers
     * and writers.
     */
    interface With {
        String CONTENT_TYPE = "contentType";
        String DEVICE_TOKEN = "deviceToken";
        String EVENT_ID = "eventId";
        /**
         * Same text as CommConstants.anchorChannel, but a separate constant: changing one leaves
         * the other as it is.
         */
        String ANCHOR = "anchor";
        String FILE_PATH = "filePath";
        String GIFT_INFO = "giftInfo";
        /**
         * The stored key is seditionId, spelled as shown.
         */
        String SEDITION_ID = "seditionId";
        String SEX_TYPE = "sexType";
        String AGE = "age";
        String PUSH_INFO = "pushInfo";
        String RESOURCE_ID = "resourceId";
        String SAY_TYPE = "sayType";
        String REFERER = "referer";
        String DURATION_INFO = "durationInfo";
        String NEW_SIGN_IN_INFO = "newSignInInfo";
        String RECHARGE_INFO_LIST = "rechargeInfoList";
        String IS_COLOR = "isColor";
        String FILTER_EVENT = "filterEvent";
        String GIFT_LIST = "giftList";
        String GAME_SCENE = "gameScene";
        String SELECT_COUNT = "selectCount";
        String GIFT_SCENE = "giftScene";
        String INDEX = "index";
        String COIN_TYPE = "coinType";
        String USER_INFO = "userInfo";
        /**
         * The stored key is reasonCataLogInfoList, with a capital L in the middle.
         */
        String REASON_CATALOG_INFO_LIST = "reasonCataLogInfoList";
        String COMPLAINT_INFO = "complaintInfo";
        String LUCKY_GIFT = "luckyGift";
        String UI_TAG_INFO = "uiTagInfo";
        String DYNAMIC_INFO = "dynamicInfo";
        String LABEL_LIST = "labelList";
        /**
         * USER_ID, USER_INFO and USER_LIST are three different keys, so an id, an info object and
         * a list can travel side by side without clashing.
         */
        String USER_ID = "userId";
        String RECHARGE_INFO = "rechargeInfo";
        String PAY_SET_INFO = "paySetInfo";
        String USER_LIST = "userList";
        String IM_MESSAGE = "imMessage";
        String LABEL = "label";
        String TAGS = "tags";
        /**
         * TYPE is the bare key type, distinct from CONTENT_TYPE, COIN_TYPE and SEX_TYPE.
         */
        String TYPE = "type";
        /**
         * The key string is mIsGuard, with the m prefix, not isGuard.
         */
        String IS_GUARD = "mIsGuard";
        String NAME = "name";
    }
}
