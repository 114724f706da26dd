/*
 * Implements each LangService call by forwarding its arguments, unchanged and in order, to the
 * Retrofit proxy that ApiClient.get returns, and wrapping the resulting Observable with
 * ApiClient.on. ARouter finds this provider under its route path, and init does nothing, so an
 * instance needs no setup. Six sign-in calls add a doOnNext before the wrap that hands the token
 * in their result to ApiClient.setToken. Every other call adds no operator of its own, and no
 * field keeps state between calls.
 */
package cn.telrelix.app.v2.net.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.retrofit.ApiClient;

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

/**
 * LangService over Retrofit (see ApiClient); a login or a new account starts the session that
 * later requests carry.
 */
@Route(path = "/service/PengService")
public class LangServiceImpl implements LangService {

    /**
     * ARouter calls this when it creates the provider. It can stay empty because api() fetches the
     * proxy for each request.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * The proxy is looked up on every call rather than kept in a field, so whatever ApiClient.get
     * returns at that moment is used. LangService is both the callers' contract and the Retrofit
     * declaration, so the proxy is itself a LangService.
     */
    private static LangService api() {
        return ApiClient.get(LangService.class);
    }

    /**
     * This line shows the pattern for every method below. api().x(args) yields Retrofit's
     * Observable, and ApiClient.on wraps it. A new endpoint needs its declaration in LangService
     * and one such line here, or this class no longer compiles.
     */
    @Override public Observable<AppSettingBean> appSetting() { return ApiClient.on(api().appSetting()); }
    @Override public Observable<HashMap<String, String>> ossToken() { return ApiClient.on(api().ossToken()); }
    @Override public Observable<UiSettingInfo> uiSetting() { return ApiClient.on(api().uiSetting()); }
    /**
     * After a successful check, the stored token becomes the accessToken the server returned, even
     * if it differs from the argument. On an error no value arrives, doOnNext does not run, and
     * the earlier token stays.
     */
    @Override public Observable<UserInfo> checkToken(String token) { return ApiClient.on(api().checkToken(token).doOnNext(v -> ApiClient.setToken(v.accessToken))); }
    /**
     * LoginSussInfo carries the token as token, while UserInfo carries it as accessToken. Each
     * doOnNext reads the field of its own result type, so a line copied to another call must be
     * adjusted to match. doOnNext sits upstream of ApiClient.on, so the token is stored as the
     * value passes, ahead of anything that on adds.
     */
    @Override public Observable<LoginSussInfo> login(Map<String, Object> map) { return ApiClient.on(api().login(map).doOnNext(v -> ApiClient.setToken(v.token))); }
    /**
     * A quick account comes back as a UserInfo, so its accessToken starts the session at once.
     */
    @Override public Observable<UserInfo> quickRegister(Map<String, Object> map) { return ApiClient.on(api().quickRegister(map).doOnNext(v -> ApiClient.setToken(v.accessToken))); }
    @Override public Observable<UserInfo> register(Map<String, Object> map) { return ApiClient.on(api().register(map).doOnNext(v -> ApiClient.setToken(v.accessToken))); }
    @Override public Observable<String> sendCode(String phone) { return ApiClient.on(api().sendCode(phone)); }
    /**
     * No token is read from QuickPhoneNumModel, so this call starts no session by itself. One of
     * the six storing calls has to follow.
     */
    @Override public Observable<QuickPhoneNumModel> loginByAuthToken(String token) { return ApiClient.on(api().loginByAuthToken(token)); }
    /**
     * Like login, this reads LoginSussInfo.token, so an account the server creates for an unknown
     * number is signed in by this same call.
     */
    @Override public Observable<LoginSussInfo> loginByPhoneCode(Map<String, Object> map) { return ApiClient.on(api().loginByPhoneCode(map).doOnNext(v -> ApiClient.setToken(v.token))); }
    /**
     * This stores nothing either; wxLogin is the call that stores the token on this path.
     */
    @Override public Observable<QuickPhoneNumModel> checkWxAccount(String accessToken, String openid) { return ApiClient.on(api().checkWxAccount(accessToken, openid)); }
    @Override public Observable<LoginSussInfo> wxLogin(WxLoginVM wxLoginVM) { return ApiClient.on(api().wxLogin(wxLoginVM).doOnNext(v -> ApiClient.setToken(v.token))); }
    /**
     * This leaves the stored token alone even though its UserInfo has an accessToken field.
     */
    @Override public Observable<UserInfo> getUserInfo() { return ApiClient.on(api().getUserInfo()); }
    @Override public Observable<UserInfo> postUserSetting(Map<String, Object> map) { return ApiClient.on(api().postUserSetting(map)); }
    @Override public Observable<UserInfo> modifyingData(ModifyModel modifyModel) { return ApiClient.on(api().modifyingData(modifyModel)); }
    /**
     * The caller builds the multipart Part, with its form name and file name, and this call sends
     * it as is.
     */
    @Override public Observable<String> headerImg(MultipartBody.Part file) { return ApiClient.on(api().headerImg(file)); }
    @Override public Observable<String> backgroundImage(MultipartBody.Part file) { return ApiClient.on(api().backgroundImage(file)); }
    @Override public Observable<UserInfo> postBeanchor() { return ApiClient.on(api().postBeanchor()); }
    /**
     * No token is stored or cleared in this class on log-off.
     */
    @Override public Observable<String> getLogOff() { return ApiClient.on(api().getLogOff()); }
    @Override public Observable<DBUserInfoModel> getMessageUserInfo(String userId) { return ApiClient.on(api().getMessageUserInfo(userId)); }
    /**
     * All ids go in one request body as a single list, and the result map is passed on as
     * received.
     */
    @Override public Observable<HashMap<String, DBUserInfoModel>> getUserBatch(List<String> ids) { return ApiClient.on(api().getUserBatch(ids)); }
    @Override public Observable<String> myInviteurl() { return ApiClient.on(api().myInviteurl()); }
    /**
     * page and size go in the query and the filter map in the body. searchChatRoom takes all three
     * inside its map instead.
     */
    @Override public Observable<SearchAnchorInfo> searchAnchor(int page, int size, Map<String, Object> params) { return ApiClient.on(api().searchAnchor(page, size, params)); }
    @Override public Observable<SearchAnchorInfo> searchUser(int page, int size, Map<String, Object> params) { return ApiClient.on(api().searchUser(page, size, params)); }
    @Override public Observable<RoomListInfo> searchChatRoom(Map<String, Object> params) { return ApiClient.on(api().searchChatRoom(params)); }
    @Override public Observable<List<UserInfo>> getQualityAnchor(int count, String type) { return ApiClient.on(api().getQualityAnchor(count, type)); }
    @Override public Observable<UserInfo> anchorInfo(String userId) { return ApiClient.on(api().anchorInfo(userId)); }
    @Override public Observable<List<IntegralGradeModle>> postAnchorPointLevel() { return ApiClient.on(api().postAnchorPointLevel()); }
    @Override public Observable<String> setAlonePrice(Map<String, Object> map) { return ApiClient.on(api().setAlonePrice(map)); }
    @Override public Observable<ArrayList<CommonUserListInfo>> promotionSameCityRandom(int count) { return ApiClient.on(api().promotionSameCityRandom(count)); }
    @Override public Observable<Object> commonPromotion(String url) { return ApiClient.on(api().commonPromotion(url)); }
    @Override public Observable<String> followed(String userId) { return ApiClient.on(api().followed(userId)); }
    @Override public Observable<String> unFollow(String userId) { return ApiClient.on(api().unFollow(userId)); }
    /**
     * page, size and sign are strings here. Retrofit writes an int query as its decimal text, so
     * "1" here gives the same query as page 1 in the int-typed calls.
     */
    @Override public Observable<FollowModel> getMytFollowList(String page, String size, String sign) { return ApiClient.on(api().getMytFollowList(page, size, sign)); }
    @Override public Observable<String> black(String userId) { return ApiClient.on(api().black(userId)); }
    @Override public Observable<String> unBlack(String userId) { return ApiClient.on(api().unBlack(userId)); }
    @Override public Observable<List<BlackInfo>> blackList() { return ApiClient.on(api().blackList()); }
    /**
     * The caller builds the RequestBody, and it is sent unchanged with the id in the path.
     */
    @Override public Observable<String> addFriend(String userId, RequestBody body) { return ApiClient.on(api().addFriend(userId, body)); }
    @Override public Observable<String> deleteFriends(String userId) { return ApiClient.on(api().deleteFriends(userId)); }
    /**
     * Each map key becomes the name of a multipart part and each RequestBody its content, so the
     * keys must be the part names the interface lists.
     */
    @Override public Observable<EarningsInfo> inspectMessage(String sessionId, String accountId, Map<String, RequestBody> map) { return ApiClient.on(api().inspectMessage(sessionId, accountId, map)); }
    @Override public Observable<String> checkmessage(String sessionId) { return ApiClient.on(api().checkmessage(sessionId)); }
    @Override public Observable<String> checkgivegift(String fromAccount, String userId, String giftId) { return ApiClient.on(api().checkgivegift(fromAccount, userId, giftId)); }
    @Override public Observable<String> assistant(String userId, String action) { return ApiClient.on(api().assistant(userId, action)); }
    @Override public Observable<String> assistantBatch(String ids) { return ApiClient.on(api().assistantBatch(ids)); }
    @Override public Observable<List<TaskImechoModel>> getTaskImecho() { return ApiClient.on(api().getTaskImecho()); }
    @Override public Observable<List<MyTipsModel>> postAppMyTips() { return ApiClient.on(api().postAppMyTips()); }
    @Override public Observable<List<String>> allowGame(String userId) { return ApiClient.on(api().allowGame(userId)); }
    @Override public Observable<UserBalanceInfo> userBalance() { return ApiClient.on(api().userBalance()); }
    /**
     * The currency types go as one list in the body, and the result map is keyed as the server
     * sends it.
     */
    @Override public Observable<HashMap<String, CurrencyBalanceModel>> getCurrencyBalance(List<String> types) { return ApiClient.on(api().getCurrencyBalance(types)); }
    @Override public Observable<IncomeOrOutlayBean> postIncomeoroutlay(Map<String, Object> map) { return ApiClient.on(api().postIncomeoroutlay(map)); }
    @Override public Observable<AnchorIncomeListInfo> anchorIncomeList(Map<String, Object> map) { return ApiClient.on(api().anchorIncomeList(map)); }
    @Override public Observable<GiftOutInfo> getGiftList() { return ApiClient.on(api().getGiftList()); }
    /**
     * giftId goes in the path and everything else in the body map; count and ids are not checked
     * here.
     */
    @Override public Observable<String> sendGift(String giftId, Map<String, Object> map) { return ApiClient.on(api().sendGift(giftId, map)); }
    @Override public Observable<List<BagGiftInfo>> myBag() { return ApiClient.on(api().myBag()); }
    /**
     * Both values must already be RequestBody parts, so a plain string has to be wrapped by the
     * caller.
     */
    @Override public Observable<String> unlock(RequestBody goodsId, RequestBody userId) { return ApiClient.on(api().unlock(goodsId, userId)); }
    @Override public Observable<List<TaskModel>> getMytaskList() { return ApiClient.on(api().getMytaskList()); }
    @Override public Observable<List<TaskGroupModel>> getTaskGroupList() { return ApiClient.on(api().getTaskGroupList()); }
    @Override public Observable<String> everyDaySignIn() { return ApiClient.on(api().everyDaySignIn()); }
    @Override public Observable<List<RechargeInfo>> rechargeList(String type) { return ApiClient.on(api().rechargeList(type)); }
    @Override public Observable<PaySetInfo> paySetting(String rechargeId) { return ApiClient.on(api().paySetting(rechargeId)); }
    @Override public Observable<List<IntegralGradeModle>> vipLevelPrice() { return ApiClient.on(api().vipLevelPrice()); }
    /**
     * The returned order id is passed on untouched; paying the order happens outside this class.
     */
    @Override public Observable<String> createOrder(Map<String, Object> map) { return ApiClient.on(api().createOrder(map)); }
    @Override public Observable<String> realPersonAuth(Map<String, Object> map) { return ApiClient.on(api().realPersonAuth(map)); }
    @Override public Observable<AuthInfo> inspectRealPersonAuth() { return ApiClient.on(api().inspectRealPersonAuth()); }
    @Override public Observable<String> trueFaceAuth(Map<String, Object> map) { return ApiClient.on(api().trueFaceAuth(map)); }
    @Override public Observable<AuthInfo> getTrueFaceAuth() { return ApiClient.on(api().getTrueFaceAuth()); }
    /**
     * Album page and size are strings, like getMytFollowList, while getDynamicList below takes
     * ints.
     */
    @Override public Observable<GetUserAlbumsInfo> getUserAlbums(String userId, String page, String size) { return ApiClient.on(api().getUserAlbums(userId, page, size)); }
    @Override public Observable<AlbumsListInfo> getAlbumsList(String albumId, String page, String mediatype, String size) { return ApiClient.on(api().getAlbumsList(albumId, page, mediatype, size)); }
    @Override public Observable<EstablishAlbumsInfo> establishAlbums(String content) { return ApiClient.on(api().establishAlbums(content)); }
    @Override public Observable<EstablishAlbumsInfo> settingAlbumsInformation(String albumId, Map<String, Object> map) { return ApiClient.on(api().settingAlbumsInformation(albumId, map)); }
    @Override public Observable<DynamicListInfo> getDynamicList(String userId, int page, int size) { return ApiClient.on(api().getDynamicList(userId, page, size)); }
    @Override public Observable<List<ComplaintInfo>> complaintList(int page, int size) { return ApiClient.on(api().complaintList(page, size)); }
    @Override public Observable<List<FeedbackExchangeInfo>> complaintExchangeList(String id, int page, int size) { return ApiClient.on(api().complaintExchangeList(id, page, size)); }
    /**
     * content is one text part and each item of files adds another part, so an empty list sends
     * only the text.
     */
    @Override public Observable<String> complaintReply(String id, RequestBody content, List<MultipartBody.Part> files) { return ApiClient.on(api().complaintReply(id, content, files)); }
    @Override public Observable<String> finishComplaint(String id) { return ApiClient.on(api().finishComplaint(id)); }
    @Override public Observable<String> uploadDeviceInfo(Map<String, String> map) { return ApiClient.on(api().uploadDeviceInfo(map)); }
    /**
     * type is a RequestBody part too, so the file kind travels as its own form field next to the
     * file.
     */
    @Override public Observable<String> uploadFile(RequestBody type, MultipartBody.Part file) { return ApiClient.on(api().uploadFile(type, file)); }
    @Override public Observable<NearbyUserBean> nearby(int page, int size) { return ApiClient.on(api().nearby(page, size)); }
    @Override public Observable<List<LotBarInfo>> yuanBar(String sort, int page, int size) { return ApiClient.on(api().yuanBar(sort, page, size)); }
    @Override public Observable<List<FriendModel>> friendList() { return ApiClient.on(api().friendList()); }
    @Override public Observable<List<GiftInfo>> myGiftBox() { return ApiClient.on(api().myGiftBox()); }
    /**
     * This follows the same shape as complaintReply: one text part plus any number of file parts.
     */
    @Override public Observable<String> releaseDynamic(RequestBody text, List<MultipartBody.Part> files) { return ApiClient.on(api().releaseDynamic(text, files)); }
}
