package cn.telrelix.app.v2.net.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lang.common.retrofit.model.EarningsInfo;

import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.module.fingerweb.model.LotBarInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.FollowModel;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.model.TaskGroupModel;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.model.TaskModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorIncomeListInfo;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.module.mine.model.BlackInfo;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.module.mine.model.MyTipsModel;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's server API, also the Retrofit declaration of its endpoints. Each call answers on the
 * main thread with the payload of the server's envelope; a failure code comes as an ApiException.
 */
public interface LangService extends IProvider {

    @GET("app/setting")
    Observable<AppSettingBean> appSetting();

    /** A temporary key of the object storage for the signed-in user. */
    @GET("oss/token")
    Observable<HashMap<String, String>> ossToken();

    @GET("app/uiSetting")
    Observable<UiSettingInfo> uiSetting();

    /** The user that owns the token, or an ApiException when the token is no longer valid. */
    @GET("user/checkToken")
    Observable<UserInfo> checkToken(@Query("token") String token);

    /** {account, password}: the account is a phone number, login name or number. */
    @POST("user/login")
    Observable<LoginSussInfo> login(@Body Map<String, Object> map);

    /** {password[, sex, province, city, region]}: a new account under a made login name (UserInfo.loginname). */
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

    /** {phonenum, verifycode}; an unknown number gets a new account. */
    @POST("user/loginByCode")
    Observable<LoginSussInfo> loginByPhoneCode(@Body Map<String, Object> map);

    @GET("user/checkWxAccount")
    Observable<QuickPhoneNumModel> checkWxAccount(@Query("accessToken") String accessToken, @Query("openid") String openid);

    @POST("user/wxLogin")
    Observable<LoginSussInfo> wxLogin(@Body WxLoginVM wxLoginVM);

    @GET("user/info")
    Observable<UserInfo> getUserInfo();

    /** Some settings of the user: {mute, enablePush, enableassistant, friendonlinenotify, …}. */
    @POST("user/setting")
    Observable<UserInfo> postUserSetting(@Body Map<String, Object> map);

    @POST("user/modify")
    Observable<UserInfo> modifyingData(@Body ModifyModel modifyModel);

    @Multipart
    @POST("user/headerImg")
    Observable<String> headerImg(@Part MultipartBody.Part file);

    /** The address of the stored picture. */
    @Multipart
    @POST("user/backgroundImage")
    Observable<String> backgroundImage(@Part MultipartBody.Part file);

    @POST("user/beAnchor")
    Observable<UserInfo> postBeanchor();

    @POST("user/logOff")
    Observable<String> getLogOff();

    /** A peer as a chat sees it, with the relations to the caller. */
    @GET("user/message/{userId}")
    Observable<DBUserInfoModel> getMessageUserInfo(@Path("userId") String userId);

    @POST("user/batch")
    Observable<HashMap<String, DBUserInfoModel>> getUserBatch(@Body List<String> ids);

    @GET("user/myInviteUrl")
    Observable<String> myInviteurl();

    /** Anchors whose nickname holds params.nickname (or whose number it is). */
    @POST("search/anchor")
    Observable<SearchAnchorInfo> searchAnchor(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> params);

    @POST("search/user")
    Observable<SearchAnchorInfo> searchUser(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> params);

    /** {name, page, size}. */
    @POST("search/chatRoom")
    Observable<RoomListInfo> searchChatRoom(@Body Map<String, Object> params);

    @GET("anchor/quality")
    Observable<List<UserInfo>> getQualityAnchor(@Query("count") int count, @Query("type") String type);

    @GET("anchor/info/{userId}")
    Observable<UserInfo> anchorInfo(@Path("userId") String userId);

    @GET("anchor/pointLevel")
    Observable<List<IntegralGradeModle>> postAnchorPointLevel();

    /** {voicePrice} or {videoPrice}: one of the prices that the anchor's star allows. */
    @POST("anchor/price")
    Observable<String> setAlonePrice(@Body Map<String, Object> map);

    @GET("user/sameCityRandom")
    Observable<ArrayList<CommonUserListInfo>> promotionSameCityRandom(@Query("count") int count);

    /** A list at an address that the UI setting names, as fastjson values. */
    @GET
    Observable<Object> commonPromotion(@Url String url);

    @POST("relation/follow/{userId}")
    Observable<String> followed(@Path("userId") String userId);

    @POST("relation/unFollow/{userId}")
    Observable<String> unFollow(@Path("userId") String userId);

    @GET("relation/followList")
    Observable<FollowModel> getMytFollowList(@Query("page") String page, @Query("size") String size, @Query("sign") String sign);

    @POST("relation/black/{userId}")
    Observable<String> black(@Path("userId") String userId);

    @POST("relation/unBlack/{userId}")
    Observable<String> unBlack(@Path("userId") String userId);

    /** The users the caller has put on the black list. */
    @GET("relation/blackList")
    Observable<List<BlackInfo>> blackList();

    @POST("relation/friend/{userId}")
    Observable<String> addFriend(@Path("userId") String userId, @Body RequestBody body);

    @POST("relation/deleteFriend/{userId}")
    Observable<String> deleteFriends(@Path("userId") String userId);

    /** Charges a message to the peer before it goes out: parts {type[, text, taskcardid]}. */
    @Multipart
    @POST("message/inspect/{sessionId}/{accountId}")
    Observable<EarningsInfo> inspectMessage(@Path("sessionId") String sessionId, @Path("accountId") String accountId, @PartMap Map<String, RequestBody> map);

    /** Whether the message went through the charge check. */
    @GET("message/check/{sessionId}")
    Observable<String> checkmessage(@Path("sessionId") String sessionId);

    /** Whether the gift was really sent and paid. */
    @GET("gift/check")
    Observable<String> checkgivegift(@Query("from") String fromAccount, @Query("to") String userId, @Query("giftId") String giftId);

    /** A greeting (action "sayhello") sent for the user. */
    @POST("message/assistant/{userId}")
    Observable<String> assistant(@Path("userId") String userId, @Query("action") String action);

    /** Greetings to the users of the comma-separated ids. */
    @POST("message/assistantBatch")
    Observable<String> assistantBatch(@Query("ids") String ids);

    /** Users who greeted the anchor and wait for an answer. */
    @GET("message/taskImecho")
    Observable<List<TaskImechoModel>> getTaskImecho();

    @GET("message/myTips")
    Observable<List<MyTipsModel>> postAppMyTips();

    @GET("game/allow/{userId}")
    Observable<List<String>> allowGame(@Path("userId") String userId);

    @GET("wallet/balance")
    Observable<UserBalanceInfo> userBalance();

    /** Balances by currency: "coin", "gamecoin". */
    @POST("wallet/currency")
    Observable<HashMap<String, CurrencyBalanceModel>> getCurrencyBalance(@Body List<String> types);

    /** {page, size, type (1 income, 2 outlay), currencyType[, source, startDate, endDate]}: first is the sum. */
    @POST("wallet/records")
    Observable<IncomeOrOutlayBean> postIncomeoroutlay(@Body Map<String, Object> map);

    /** {startDate, endDate, page, size}. */
    @POST("wallet/anchorIncome")
    Observable<AnchorIncomeListInfo> anchorIncomeList(@Body Map<String, Object> map);

    @GET("gift/list")
    Observable<GiftOutInfo> getGiftList();

    /** {count, userids (comma-separated)[, enableYuanBar, slogan]}: the id of the sending. */
    @POST("gift/send/{giftId}")
    Observable<String> sendGift(@Path("giftId") String giftId, @Body Map<String, Object> map);

    /** The gifts the caller has received, one per kind, sendCount being how many. */
    @GET("gift/received")
    Observable<List<GiftInfo>> myGiftBox();

    @GET("bag/my")
    Observable<List<BagGiftInfo>> myBag();

    /** A key from the bag opens the chat with the user. */
    @Multipart
    @POST("bag/unlock")
    Observable<String> unlock(@Part("goodsId") RequestBody goodsId, @Part("userId") RequestBody userId);

    @GET("task/my")
    Observable<List<TaskModel>> getMytaskList();

    /** The caller's tasks in titled groups (daily, once). */
    @GET("task/group")
    Observable<List<TaskGroupModel>> getTaskGroupList();

    @POST("task/signIn")
    Observable<String> everyDaySignIn();

    // ---- payment ----
    /** Recharge offers of a currency ("coin"). */
    @GET("pay/rechargeList")
    Observable<List<RechargeInfo>> rechargeList(@Query("type") String type);

    /** The pay channels of an offer. */
    @GET("pay/setting/{rechargeId}")
    Observable<PaySetInfo> paySetting(@Path("rechargeId") String rechargeId);

    @GET("pay/vipLevel")
    Observable<List<IntegralGradeModle>> vipLevelPrice();

    /** {rechargeId, payType, channel}: the id of a new, unpaid order for the pay SDK. */
    @POST("pay/order")
    Observable<String> createOrder(@Body Map<String, Object> map);


    /** {idcardnum, username, metainfo, yfh}: the certify id for the face check. */
    @POST("auth/realPerson")
    Observable<String> realPersonAuth(@Body Map<String, Object> map);

    @GET("auth/realPerson")
    Observable<AuthInfo> inspectRealPersonAuth();

    /** {metainfo, yfh}: the certify id for the face check. */
    @POST("auth/trueFace")
    Observable<String> trueFaceAuth(@Body Map<String, Object> map);

    @GET("auth/trueFace")
    Observable<AuthInfo> getTrueFaceAuth();

    @GET("album/user/{userId}")
    Observable<GetUserAlbumsInfo> getUserAlbums(@Path("userId") String userId, @Query("page") String page, @Query("size") String size);

    @GET("album/{albumId}")
    Observable<AlbumsListInfo> getAlbumsList(@Path("albumId") String albumId, @Query("page") String page, @Query("mediatype") String mediatype, @Query("size") String size);

    /** A new album of the caller: content "public", "publicVideo" or "private". */
    @POST("album/establish")
    Observable<EstablishAlbumsInfo> establishAlbums(@Query("content") String content);

    /** {content, coinPrice, accessMode ("free" or "pay")}. */
    @POST("album/setting/{albumId}")
    Observable<EstablishAlbumsInfo> settingAlbumsInformation(@Path("albumId") String albumId, @Body Map<String, Object> map);

    @GET("dynamic/user/{userId}")
    Observable<DynamicListInfo> getDynamicList(@Path("userId") String userId, @Query("page") int page, @Query("size") int size);

    @GET("complaint/list")
    Observable<List<ComplaintInfo>> complaintList(@Query("page") int page, @Query("size") int size);

    @GET("complaint/{id}/exchange")
    Observable<List<FeedbackExchangeInfo>> complaintExchangeList(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    @Multipart
    @POST("complaint/{id}/reply")
    Observable<String> complaintReply(@Path("id") String id, @Part("content") RequestBody content, @Part List<MultipartBody.Part> files);

    @POST("complaint/{id}/finish")
    Observable<String> finishComplaint(@Path("id") String id);

    /** The device's data (as in the request headers), kept with the user. */
    @POST("user/device")
    Observable<String> uploadDeviceInfo(@Body Map<String, String> map);

    /** A file (crash report, chat log, recording) kept by the server: its address. */
    @Multipart
    @POST("file/upload")
    Observable<String> uploadFile(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    /** Users near the caller, of the other side. */
    @GET("home/nearby")
    Observable<NearbyUserBean> nearby(@Query("page") int page, @Query("size") int size);

    /** Gifts sent onto the board: sort hot (by value) or new. */
    @GET("gift/yuanBar")
    Observable<List<LotBarInfo>> yuanBar(@Query("sort") String sort, @Query("page") int page, @Query("size") int size);

    @GET("relation/friends")
    Observable<List<FriendModel>> friendList();

    /** {text, files}: a new post of the caller. */
    @Multipart
    @POST("dynamic/release")
    Observable<String> releaseDynamic(@Part("text") RequestBody text, @Part List<MultipartBody.Part> files);
}
