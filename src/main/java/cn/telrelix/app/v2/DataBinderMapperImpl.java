/*
 * Turns an inflated layout's root view into its typed binding object, and turns a root-view tag
 * back into a layout resource id. The single-view getDataBinder first passes the R.layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to get a small private constant. The switch then picks the
 * case for that constant, and the view's tag is compared with the one string that case accepts
 * before the binding is constructed. getLayoutId goes the other way through the lazily built
 * InnerLayoutIdLookup map, and convertBrIdToString reads the one-entry InnerBrLookup table.
 * collectDependencies returns two further mappers for the caller to consult.
 */
package cn.telrelix.app.v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.RoomBottomBindingImpl;
import cn.telrelix.app.v2.databinding.ItemSameOptimizationBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplaintConversationBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyAnchorWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyComplainBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActOtherPersonBindingImpl;
import cn.telrelix.app.v2.databinding.ActSettingBindingImpl;
import cn.telrelix.app.v2.databinding.ActShareMakeBindingImpl;
import cn.telrelix.app.v2.databinding.ActSystemMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAttentionBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindThirdPartyBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityLotBarGiftBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewForgetPassWordBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewLoginBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewMineBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewModifyDataBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewRegisterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPhonePasswordBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPicturePreviewBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQualityVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQuickLoginBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQuickReplyBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelieveBlacklistBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRewardVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySearchBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySeePersonAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySystemMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWelcomeBindingImpl;
import cn.telrelix.app.v2.databinding.CommonAuthTitleBindingImpl;
import cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBindingImpl;
import cn.telrelix.app.v2.databinding.CoolTitleBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMatchRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMatchingDialogBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMessageOperatingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewGiftBagBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewMessageCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewRevisionSigninBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewSignInBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNoMoneyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogProtocolBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNotificationPermissionBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneGreetBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneGreetCofyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOtherCallBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRemindBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSplashBindingImpl;
import cn.telrelix.app.v2.databinding.DialogTaskNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogTimeCountdownBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUnlockBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUpdataBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentConversationBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMatchBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyCoinBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyGoldBeansBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNearbyBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewRecommendBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNuserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTaskBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSquareBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentVideoChatBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBindingImpl;
import cn.telrelix.app.v2.databinding.IncludRegisterInfoBindingImpl;
import cn.telrelix.app.v2.databinding.IncludeShareImageBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutRecyclerviewBindingImpl;
import cn.telrelix.app.v2.databinding.OtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.RoomWheatPlaceBindingImpl;
import cn.telrelix.app.v2.databinding.ViewListBindingImpl;
import cn.telrelix.app.v2.databinding.ViewOtherHeadBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout known to this mapper appears in four places that must agree: a LAYOUT_ constant, a
 * put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a put in
 * InnerLayoutIdLookup. If a layout is left out of the first table, getDataBinder returns null for
 * it. If it is left out of the last map, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 83 and each must be distinct and above zero.
   * SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not one of this
   * mapper's layouts". Two equal constants would give the switch duplicate case labels, which does
   * not compile. These numbers are only local indices and have no relation to the R.layout values.
   */
  private static final int LAYOUT_ACTANCHORAUTH = 1;
  private static final int LAYOUT_ACTANCHORBAG = 2;
  private static final int LAYOUT_ACTAUTH = 3;
  private static final int LAYOUT_ACTCOMPLAINTCONVERSATION = 4;
  private static final int LAYOUT_ACTMYANCHORWALLET = 5;
  private static final int LAYOUT_ACTMYCOMPLAIN = 6;
  private static final int LAYOUT_ACTMYWALLET = 7;
  private static final int LAYOUT_ACTOTHERPERSON = 8;
  private static final int LAYOUT_ACTSETTING = 9;
  private static final int LAYOUT_ACTSHAREMAKE = 10;
  private static final int LAYOUT_ACTSYSTEMMESSAGE = 11;
  private static final int LAYOUT_ACTIVITYATTENTION = 12;
  private static final int LAYOUT_ACTIVITYBINDTHIRDPARTY = 13;
  private static final int LAYOUT_ACTIVITYLOTBARGIFT = 14;
  private static final int LAYOUT_ACTIVITYMAIN = 15;
  private static final int LAYOUT_ACTIVITYMAINANCHOR = 16;
  private static final int LAYOUT_ACTIVITYNEWFORGETPASSWORD = 17;
  private static final int LAYOUT_ACTIVITYNEWLOGIN = 18;
  private static final int LAYOUT_ACTIVITYNEWMINEBAG = 19;
  private static final int LAYOUT_ACTIVITYNEWMODIFYDATA = 20;
  private static final int LAYOUT_ACTIVITYNEWREGISTER = 21;
  private static final int LAYOUT_ACTIVITYPHONEPASSWORD = 22;
  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 23;
  private static final int LAYOUT_ACTIVITYQUALITYVIDEO = 24;
  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 25;
  private static final int LAYOUT_ACTIVITYQUICKREPLY = 26;
  private static final int LAYOUT_ACTIVITYRELIEVEBLACKLIST = 27;
  private static final int LAYOUT_ACTIVITYREWARDVIDEO = 28;
  private static final int LAYOUT_ACTIVITYSEARCH = 29;
  private static final int LAYOUT_ACTIVITYSEEPERSONALBUM = 30;
  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 31;
  private static final int LAYOUT_ACTIVITYUSERINFO = 32;
  private static final int LAYOUT_ACTIVITYWELCOME = 33;
  private static final int LAYOUT_COMMONAUTHTITLE = 34;
  private static final int LAYOUT_COMMONHEADWHITEBG = 35;
  private static final int LAYOUT_COOLTITLE = 36;
  private static final int LAYOUT_DIALOGMATCHRECHARGE = 37;
  private static final int LAYOUT_DIALOGMATCHINGDIALOG = 38;
  private static final int LAYOUT_DIALOGMESSAGEOPERATING = 39;
  private static final int LAYOUT_DIALOGNEWANCHOR = 40;
  private static final int LAYOUT_DIALOGNEWGIFTBAG = 41;
  private static final int LAYOUT_DIALOGNEWMESSAGECARD = 42;
  private static final int LAYOUT_DIALOGNEWREVISIONSIGNIN = 43;
  private static final int LAYOUT_DIALOGNEWSIGNIN = 44;
  private static final int LAYOUT_DIALOGNOMONEY = 45;
  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSION = 46;
  private static final int LAYOUT_DIALOGONEGREET = 47;
  private static final int LAYOUT_DIALOGONEGREETCOFY = 48;
  private static final int LAYOUT_DIALOGONEKEYLIKE = 49;
  private static final int LAYOUT_DIALOGOTHERCALL = 50;
  private static final int LAYOUT_DIALOGREMIND = 51;
  private static final int LAYOUT_DIALOGSPLASH = 52;
  private static final int LAYOUT_DIALOGTASKNOTICE = 53;
  private static final int LAYOUT_DIALOGTIMECOUNTDOWN = 54;
  private static final int LAYOUT_DIALOGUNLOCK = 55;
  private static final int LAYOUT_DIALOGUPDATA = 56;
  private static final int LAYOUT_FRAGMENTCONVERSATION = 57;
  private static final int LAYOUT_FRAGMENTMATCH = 58;
  private static final int LAYOUT_FRAGMENTMINEANCHOR = 59;
  private static final int LAYOUT_FRAGMENTMYCOIN = 60;
  private static final int LAYOUT_FRAGMENTMYGOLDBEANS = 61;
  private static final int LAYOUT_FRAGMENTNEARBY = 62;
  private static final int LAYOUT_FRAGMENTNEWFILTER = 63;
  private static final int LAYOUT_FRAGMENTNEWRECOMMEND = 64;
  private static final int LAYOUT_FRAGMENTNUSER = 65;
  private static final int LAYOUT_FRAGMENTSQUARE = 66;
  private static final int LAYOUT_FRAGMENTTODAYALL = 67;
  private static final int LAYOUT_FRAGMENTUSER = 68;
  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 69;
  private static final int LAYOUT_FRAGMENTWAITORDER = 70;
  private static final int LAYOUT_INCLUDREGISTERINFO = 71;
  private static final int LAYOUT_INCLUDESHAREIMAGE = 72;
  private static final int LAYOUT_LAYOUTNEWOTHERHEADVIEW = 73;
  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 74;
  private static final int LAYOUT_OTHERHEADVIEW = 75;
  private static final int LAYOUT_ROOMWHEATPLACE = 76;
  private static final int LAYOUT_VIEWLIST = 77;
  private static final int LAYOUT_VIEWOTHERHEAD = 78;
  /**
   * FRAGMENTTASK takes 80 while FRAGMENTMESSAGE below takes 79, so the declarations are not in
   * numeric order. Only uniqueness matters, because the switch selects by value and never by
   * position.
   */
  private static final int LAYOUT_FRAGMENTTASK = 80;

  /**
   * 79 fills the slot between VIEWOTHERHEAD at 78 and FRAGMENTTASK at 80, which keeps the 83
   * values contiguous from 1 to 83 with no gaps or repeats.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 79;

  /**
   * DIALOGPROTOCOL holds 81, yet its put and its case sit between the DIALOGNOMONEY (45) and
   * DIALOGNOTIFICATIONPERMISSION (46) entries. Neither the order of puts nor the order of case
   * labels affects any lookup.
   */
  private static final int LAYOUT_DIALOGPROTOCOL = 81;

  /**
   * ITEMSAMEOPTIMIZATION at 82 and ROOMBOTTOM at 83 are the two highest values, but they are the
   * first two entries put into the table and the first two cases in the switch, again with no
   * effect on behavior.
   */
  private static final int LAYOUT_ITEMSAMEOPTIMIZATION = 82;

  /**
   * The highest constant, 83, equals the number of layouts handled. Both lookup tables below are
   * created with an initial capacity of 83.
   */
  private static final int LAYOUT_ROOMBOTTOM = 83;

  /**
   * Keys are the app's R.layout resource ids and values are the local constants 1 to 83. A lookup
   * of any id that was not put here yields 0, which getDataBinder treats as "not this mapper's
   * layout". The field is private, and in this class it is written only by the static block that
   * follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Java runs this block during class initialization, right after the field above is assigned,
    // so the table is complete before any getDataBinder call can read it. If two puts used the
    // same resource id as key, SparseIntArray.put would keep only the later value. For that reason
    // each layout must be put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.room_bottom, LAYOUT_ROOMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_same_optimization, LAYOUT_ITEMSAMEOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_anchor_auth, LAYOUT_ACTANCHORAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_anchor_bag, LAYOUT_ACTANCHORBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_auth, LAYOUT_ACTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_complaint_conversation, LAYOUT_ACTCOMPLAINTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_my_anchor_wallet, LAYOUT_ACTMYANCHORWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_my_complain, LAYOUT_ACTMYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_my_wallet, LAYOUT_ACTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_other_person, LAYOUT_ACTOTHERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_share_make, LAYOUT_ACTSHAREMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_system_message, LAYOUT_ACTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_bind_third_party, LAYOUT_ACTIVITYBINDTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_lot_bar_gift, LAYOUT_ACTIVITYLOTBARGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_main_anchor, LAYOUT_ACTIVITYMAINANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_forget_pass_word, LAYOUT_ACTIVITYNEWFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_mine_bag, LAYOUT_ACTIVITYNEWMINEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_modify_data, LAYOUT_ACTIVITYNEWMODIFYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_register, LAYOUT_ACTIVITYNEWREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_phone_password, LAYOUT_ACTIVITYPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_quality_video, LAYOUT_ACTIVITYQUALITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_quick_reply, LAYOUT_ACTIVITYQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_relieve_blacklist, LAYOUT_ACTIVITYRELIEVEBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_reward_video, LAYOUT_ACTIVITYREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_see_person_album, LAYOUT_ACTIVITYSEEPERSONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.common_auth_title, LAYOUT_COMMONAUTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.common_head_white_bg, LAYOUT_COMMONHEADWHITEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.cool_title, LAYOUT_COOLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_match_recharge, LAYOUT_DIALOGMATCHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_matching_dialog, LAYOUT_DIALOGMATCHINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_message_operating, LAYOUT_DIALOGMESSAGEOPERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_anchor, LAYOUT_DIALOGNEWANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_gift_bag, LAYOUT_DIALOGNEWGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_message_card, LAYOUT_DIALOGNEWMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_revision_signin, LAYOUT_DIALOGNEWREVISIONSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_sign_in, LAYOUT_DIALOGNEWSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_no_money, LAYOUT_DIALOGNOMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_notification_permission, LAYOUT_DIALOGNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_one_greet, LAYOUT_DIALOGONEGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy, LAYOUT_DIALOGONEGREETCOFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_one_key_like, LAYOUT_DIALOGONEKEYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_other_call, LAYOUT_DIALOGOTHERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_task_notice, LAYOUT_DIALOGTASKNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_time_countdown, LAYOUT_DIALOGTIMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_mine_anchor, LAYOUT_FRAGMENTMINEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_my_coin, LAYOUT_FRAGMENTMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_my_gold_beans, LAYOUT_FRAGMENTMYGOLDBEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    // fragment_message maps to 79 but is put between fragment_nearby (62) and fragment_new_filter
    // (63). The value is only ever compared by the switch, so its position among the puts does not
    // matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_new_filter, LAYOUT_FRAGMENTNEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_new_recommend, LAYOUT_FRAGMENTNEWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_nuser, LAYOUT_FRAGMENTNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_today_all, LAYOUT_FRAGMENTTODAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    // fragment_task maps to 80 and is put after fragment_user (68). Like the entry for 79, it is
    // out of sequence only in placement.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_video_chat, LAYOUT_FRAGMENTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_wait_order, LAYOUT_FRAGMENTWAITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.includ_register_info, LAYOUT_INCLUDREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.include_share_image, LAYOUT_INCLUDESHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.layout_new_other_head_view, LAYOUT_LAYOUTNEWOTHERHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.other_head_view, LAYOUT_OTHERHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.room_wheat_place, LAYOUT_ROOMWHEATPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_list, LAYOUT_VIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_other_head, LAYOUT_VIEWOTHERHEAD);
  }

  /**
   * Builds the binding for one inflated root view in three steps. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, it requires the view to carry a tag, and then the matching case
   * checks that tag and constructs the binding, passing component and view straight through. For
   * example, R.layout.act_setting gives 9, and a view tagged "layout/act_setting_0" yields a new
   * ActSettingBindingImpl. A layoutId that is not in the table gives 0, and the method returns
   * null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put into the table, including 0 itself, comes back as 0 here rather than
    // causing an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for greater than zero is what lets unknown ids skip the tag check and fall through
    // to the final null. This relies on every LAYOUT_ constant being at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so a view from any
      // other layout is never inspected by this method.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error and not a reason to return null. The method
      // throws RuntimeException before any case runs, so the caller sees the problem at once
      // instead of receiving a silent null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact, case-sensitive String.equals against one tag, a
      // constructor call on a match, and an IllegalArgumentException naming the layout on a
      // mismatch. No case falls through to the next, because each one either returns or throws.
      // The cases are listed in a different order from the constants, which changes nothing.
      switch(localizedLayoutId) {
        // ROOMBOTTOM (83), the last constant, is checked first. A view inflated with
        // R.layout.room_bottom and tagged "layout/room_bottom_0" yields RoomBottomBindingImpl. The
        // same view tagged with any other string, even "layout/room_bottom_1", reaches the throw
        // below.
        case  LAYOUT_ROOMBOTTOM: {
          if ("layout/room_bottom_0".equals(tag)) {
            return new RoomBottomBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation. A tag that is not a
          // String is therefore shown through its toString, which helps tell which layout the view
          // actually came from.
          throw new IllegalArgumentException("The tag for room_bottom is invalid. Received: " + tag);
        }
        // Constant 82. A view with a null tag never reaches this case, because the null check
        // above has already thrown RuntimeException. This case's IllegalArgumentException only
        // covers non-null tags that differ from "layout/item_same_optimization_0".
        case  LAYOUT_ITEMSAMEOPTIMIZATION: {
          if ("layout/item_same_optimization_0".equals(tag)) {
            return new ItemSameOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_same_optimization is invalid. Received: " + tag);
        }
        // Constant 1, the lowest value the scheme allows. Had it been 0, the guard above would
        // have stopped every request for act_anchor_auth before the switch, and the method would
        // have returned null for it.
        case  LAYOUT_ACTANCHORAUTH: {
          if ("layout/act_anchor_auth_0".equals(tag)) {
            return new ActAnchorAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_anchor_auth is invalid. Received: " + tag);
        }
        // Mismatch example: layoutId R.layout.act_anchor_bag gives 2, but a view tagged
        // "layout/act_anchor_auth_0" throws here. The id alone decides which tag is expected, and
        // the tag is never looked up on its own.
        case  LAYOUT_ACTANCHORBAG: {
          if ("layout/act_anchor_bag_0".equals(tag)) {
            return new ActAnchorBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_anchor_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTH: {
          if ("layout/act_auth_0".equals(tag)) {
            return new ActAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMPLAINTCONVERSATION: {
          if ("layout/act_complaint_conversation_0".equals(tag)) {
            return new ActComplaintConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_complaint_conversation is invalid. Received: " + tag);
        }
        // act_my_anchor_wallet (5) and act_my_wallet (7) are separate layouts with separate
        // binding classes. Passing R.layout.act_my_wallet with a view tagged
        // "layout/act_my_anchor_wallet_0" lands in the act_my_wallet case and throws, because the
        // two tags differ.
        case  LAYOUT_ACTMYANCHORWALLET: {
          if ("layout/act_my_anchor_wallet_0".equals(tag)) {
            return new ActMyAnchorWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_anchor_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYCOMPLAIN: {
          if ("layout/act_my_complain_0".equals(tag)) {
            return new ActMyComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYWALLET: {
          if ("layout/act_my_wallet_0".equals(tag)) {
            return new ActMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTHERPERSON: {
          if ("layout/act_other_person_0".equals(tag)) {
            return new ActOtherPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_other_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHAREMAKE: {
          if ("layout/act_share_make_0".equals(tag)) {
            return new ActShareMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_make is invalid. Received: " + tag);
        }
        // act_system_message (11) and activity_system_message (31) are two distinct layouts. Each
        // has its own tag string and binding class, so confusing the two ids leads to an
        // IllegalArgumentException rather than a wrong binding.
        case  LAYOUT_ACTSYSTEMMESSAGE: {
          if ("layout/act_system_message_0".equals(tag)) {
            return new ActSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTION: {
          if ("layout/activity_attention_0".equals(tag)) {
            return new ActivityAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDTHIRDPARTY: {
          if ("layout/activity_bind_third_party_0".equals(tag)) {
            return new ActivityBindThirdPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_third_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTBARGIFT: {
          if ("layout/activity_lot_bar_gift_0".equals(tag)) {
            return new ActivityLotBarGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lot_bar_gift is invalid. Received: " + tag);
        }
        // activity_main (15) and activity_main_anchor (16) share a prefix, but String.equals
        // compares whole strings. The tag "layout/activity_main_anchor_0" therefore fails here and
        // is accepted only by the next case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINANCHOR: {
          if ("layout/activity_main_anchor_0".equals(tag)) {
            return new ActivityMainAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_anchor is invalid. Received: " + tag);
        }
        // The expected tag is built from the resource name exactly as spelled, so "pass_word" must
        // appear split. A tag reading "layout/activity_new_forget_password_0" would throw.
        case  LAYOUT_ACTIVITYNEWFORGETPASSWORD: {
          if ("layout/activity_new_forget_pass_word_0".equals(tag)) {
            return new ActivityNewForgetPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_forget_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMINEBAG: {
          if ("layout/activity_new_mine_bag_0".equals(tag)) {
            return new ActivityNewMineBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_mine_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMODIFYDATA: {
          if ("layout/activity_new_modify_data_0".equals(tag)) {
            return new ActivityNewModifyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_modify_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREGISTER: {
          if ("layout/activity_new_register_0".equals(tag)) {
            return new ActivityNewRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPASSWORD: {
          if ("layout/activity_phone_password_0".equals(tag)) {
            return new ActivityPhonePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
          if ("layout/activity_picture_preview_0".equals(tag)) {
            return new ActivityPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYVIDEO: {
          if ("layout/activity_quality_video_0".equals(tag)) {
            return new ActivityQualityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_video is invalid. Received: " + tag);
        }
        // Constant 25. As in every case, the binding is constructed only after the tag check
        // passes, so no ActivityQuickLoginBindingImpl is created for a mismatched view.
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKREPLY: {
          if ("layout/activity_quick_reply_0".equals(tag)) {
            return new ActivityQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELIEVEBLACKLIST: {
          if ("layout/activity_relieve_blacklist_0".equals(tag)) {
            return new ActivityRelieveBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relieve_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDVIDEO: {
          if ("layout/activity_reward_video_0".equals(tag)) {
            return new ActivityRewardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEPERSONALBUM: {
          if ("layout/activity_see_person_album_0".equals(tag)) {
            return new ActivitySeePersonAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_person_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAUTHTITLE: {
          if ("layout/common_auth_title_0".equals(tag)) {
            return new CommonAuthTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADWHITEBG: {
          if ("layout/common_head_white_bg_0".equals(tag)) {
            return new CommonHeadWhiteBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_head_white_bg is invalid. Received: " + tag);
        }
        // Constant 36, the last of the three header-style layouts, after common_auth_title (34)
        // and common_head_white_bg (35). Its tag follows the same "layout/<name>_0" form as every
        // other case.
        case  LAYOUT_COOLTITLE: {
          if ("layout/cool_title_0".equals(tag)) {
            return new CoolTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cool_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHRECHARGE: {
          if ("layout/dialog_match_recharge_0".equals(tag)) {
            return new DialogMatchRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHINGDIALOG: {
          if ("layout/dialog_matching_dialog_0".equals(tag)) {
            return new DialogMatchingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_matching_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEOPERATING: {
          if ("layout/dialog_message_operating_0".equals(tag)) {
            return new DialogMessageOperatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_operating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWANCHOR: {
          if ("layout/dialog_new_anchor_0".equals(tag)) {
            return new DialogNewAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWGIFTBAG: {
          if ("layout/dialog_new_gift_bag_0".equals(tag)) {
            return new DialogNewGiftBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_gift_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWMESSAGECARD: {
          if ("layout/dialog_new_message_card_0".equals(tag)) {
            return new DialogNewMessageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_message_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWREVISIONSIGNIN: {
          if ("layout/dialog_new_revision_signin_0".equals(tag)) {
            return new DialogNewRevisionSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_revision_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSIGNIN: {
          if ("layout/dialog_new_sign_in_0".equals(tag)) {
            return new DialogNewSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOMONEY: {
          if ("layout/dialog_no_money_0".equals(tag)) {
            return new DialogNoMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
        }
        // Constant 81 appears here among the dialog cases, although it is numbered after all the
        // others. The switch dispatches by value, so moving this case elsewhere would not change
        // any result.
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONPERMISSION: {
          if ("layout/dialog_notification_permission_0".equals(tag)) {
            return new DialogNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEGREET: {
          if ("layout/dialog_one_greet_0".equals(tag)) {
            return new DialogOneGreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_greet is invalid. Received: " + tag);
        }
        // The tag must match the resource name as spelled, "dialog_one_greet_cofy".
        // dialog_one_greet (47) just above is a separate layout with its own tag.
        case  LAYOUT_DIALOGONEGREETCOFY: {
          if ("layout/dialog_one_greet_cofy_0".equals(tag)) {
            return new DialogOneGreetCofyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_greet_cofy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEKEYLIKE: {
          if ("layout/dialog_one_key_like_0".equals(tag)) {
            return new DialogOneKeyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_key_like is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHERCALL: {
          if ("layout/dialog_other_call_0".equals(tag)) {
            return new DialogOtherCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMIND: {
          if ("layout/dialog_remind_0".equals(tag)) {
            return new DialogRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKNOTICE: {
          if ("layout/dialog_task_notice_0".equals(tag)) {
            return new DialogTaskNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMECOUNTDOWN: {
          if ("layout/dialog_time_countdown_0".equals(tag)) {
            return new DialogTimeCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        // The tag reuses the resource name "dialog_updata" exactly. Renaming the layout would
        // require changing this string, the exception text, the R reference and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_DIALOGUPDATA: {
          if ("layout/dialog_updata_0".equals(tag)) {
            return new DialogUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEANCHOR: {
          if ("layout/fragment_mine_anchor_0".equals(tag)) {
            return new FragmentMineAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOIN: {
          if ("layout/fragment_my_coin_0".equals(tag)) {
            return new FragmentMyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGOLDBEANS: {
          if ("layout/fragment_my_gold_beans_0".equals(tag)) {
            return new FragmentMyGoldBeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gold_beans is invalid. Received: " + tag);
        }
        // Constant 79. This case is reached only because fragment_message was also put into
        // INTERNAL_LAYOUT_ID_LOOKUP. Without that put, get would return 0 and the method would
        // return null before the switch.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBY: {
          if ("layout/fragment_nearby_0".equals(tag)) {
            return new FragmentNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFILTER: {
          if ("layout/fragment_new_filter_0".equals(tag)) {
            return new FragmentNewFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWRECOMMEND: {
          if ("layout/fragment_new_recommend_0".equals(tag)) {
            return new FragmentNewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUSER: {
          if ("layout/fragment_nuser_0".equals(tag)) {
            return new FragmentNuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nuser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYALL: {
          if ("layout/fragment_today_all_0".equals(tag)) {
            return new FragmentTodayAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_all is invalid. Received: " + tag);
        }
        // Constant 80, placed between fragment_today_all (67) and fragment_user (68) in this
        // switch. The case still matches only the value 80.
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCHAT: {
          if ("layout/fragment_video_chat_0".equals(tag)) {
            return new FragmentVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITORDER: {
          if ("layout/fragment_wait_order_0".equals(tag)) {
            return new FragmentWaitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
        }
        // The tag keeps the resource's own spelling "includ_register_info", while the next case
        // uses "include_share_image". Each string must match its layout name letter for letter.
        case  LAYOUT_INCLUDREGISTERINFO: {
          if ("layout/includ_register_info_0".equals(tag)) {
            return new IncludRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for includ_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHAREIMAGE: {
          if ("layout/include_share_image_0".equals(tag)) {
            return new IncludeShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWOTHERHEADVIEW: {
          if ("layout/layout_new_other_head_view_0".equals(tag)) {
            return new LayoutNewOtherHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_other_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERHEADVIEW: {
          if ("layout/other_head_view_0".equals(tag)) {
            return new OtherHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMWHEATPLACE: {
          if ("layout/room_wheat_place_0".equals(tag)) {
            return new RoomWheatPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_wheat_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIST: {
          if ("layout/view_list_0".equals(tag)) {
            return new ViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
        }
        // The last case, constant 78. Together with the cases above, the switch has one case for
        // each of the 83 values the table can return.
        case  LAYOUT_VIEWOTHERHEAD: {
          if ("layout/view_other_head_0".equals(tag)) {
            return new ViewOtherHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_other_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every positive value the table can return has a case
    // above, and each case either returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * Overload that takes an array of root views instead of one. It consults the same id table and
   * the same tag rule as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted. This is what guarantees
    // that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      // Raises the same RuntimeException as the single-view overload, so a known layout whose
      // first view lacks a tag fails in both overloads alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout handled by this mapper has a case in this switch. For every known id with a
      // tagged first view, the method therefore ends in the null below. A layout meant to be
      // served through this overload would need its own case here.
      switch(localizedLayoutId) {
      }
    }
    // Also covers ids that are not in the table, exactly as in the single-view overload.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the reverse of the table that getDataBinder
   * reads. For example, "layout/cool_title_0" gives R.layout.cool_title, while
   * "layout/cool_title_1", an empty string or a tag unknown here gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Without this check the result would still be 0, because no null key is ever put into the
    // map. Returning early skips loading InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 83 puts happen only on the first non-null call. Java class initialization makes any
    // concurrent first callers wait until the map is filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 explicitly. That is the same "unknown" value the getDataBinder overloads use.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id. The only entry is 0 mapped to "_all", which matches BR._all, so
   * any other localId gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers: the data-binding base-adapters library's mapper and the mapper of
   * one other module. The order of the two adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. A fresh list holding fresh mapper instances is
    // built on every call, so changing one returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the value of BR._all. This table and BR must stay in step, because a BR field
      // without an entry here converts to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Its static block runs on the first read of sKeys,
   * which happens only in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 83, HashMap rounds its table up to 128 buckets, and at the
     * default load factor of 0.75 it resizes only past 96 entries. The 83 puts below therefore
     * fill the map without triggering a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is exactly the tag that the matching getDataBinder case accepts, and each value
      // is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Because of this,
      // getLayoutId(tag) followed by getDataBinder with the returned id reaches the case whose
      // check that tag passes. A typo in either copy of a tag breaks this round trip for that one
      // layout only.
      sKeys.put("layout/room_bottom_0", cn.telrelix.app.v2.R.layout.room_bottom);
      sKeys.put("layout/item_same_optimization_0", cn.telrelix.app.v2.R.layout.item_same_optimization);
      sKeys.put("layout/act_anchor_auth_0", cn.telrelix.app.v2.R.layout.act_anchor_auth);
      sKeys.put("layout/act_anchor_bag_0", cn.telrelix.app.v2.R.layout.act_anchor_bag);
      sKeys.put("layout/act_auth_0", cn.telrelix.app.v2.R.layout.act_auth);
      sKeys.put("layout/act_complaint_conversation_0", cn.telrelix.app.v2.R.layout.act_complaint_conversation);
      sKeys.put("layout/act_my_anchor_wallet_0", cn.telrelix.app.v2.R.layout.act_my_anchor_wallet);
      sKeys.put("layout/act_my_complain_0", cn.telrelix.app.v2.R.layout.act_my_complain);
      sKeys.put("layout/act_my_wallet_0", cn.telrelix.app.v2.R.layout.act_my_wallet);
      sKeys.put("layout/act_other_person_0", cn.telrelix.app.v2.R.layout.act_other_person);
      sKeys.put("layout/act_setting_0", cn.telrelix.app.v2.R.layout.act_setting);
      sKeys.put("layout/act_share_make_0", cn.telrelix.app.v2.R.layout.act_share_make);
      sKeys.put("layout/act_system_message_0", cn.telrelix.app.v2.R.layout.act_system_message);
      sKeys.put("layout/activity_attention_0", cn.telrelix.app.v2.R.layout.activity_attention);
      sKeys.put("layout/activity_bind_third_party_0", cn.telrelix.app.v2.R.layout.activity_bind_third_party);
      sKeys.put("layout/activity_lot_bar_gift_0", cn.telrelix.app.v2.R.layout.activity_lot_bar_gift);
      sKeys.put("layout/activity_main_0", cn.telrelix.app.v2.R.layout.activity_main);
      sKeys.put("layout/activity_main_anchor_0", cn.telrelix.app.v2.R.layout.activity_main_anchor);
      sKeys.put("layout/activity_new_forget_pass_word_0", cn.telrelix.app.v2.R.layout.activity_new_forget_pass_word);
      sKeys.put("layout/activity_new_login_0", cn.telrelix.app.v2.R.layout.activity_new_login);
      sKeys.put("layout/activity_new_mine_bag_0", cn.telrelix.app.v2.R.layout.activity_new_mine_bag);
      sKeys.put("layout/activity_new_modify_data_0", cn.telrelix.app.v2.R.layout.activity_new_modify_data);
      sKeys.put("layout/activity_new_register_0", cn.telrelix.app.v2.R.layout.activity_new_register);
      sKeys.put("layout/activity_phone_password_0", cn.telrelix.app.v2.R.layout.activity_phone_password);
      sKeys.put("layout/activity_picture_preview_0", cn.telrelix.app.v2.R.layout.activity_picture_preview);
      sKeys.put("layout/activity_quality_video_0", cn.telrelix.app.v2.R.layout.activity_quality_video);
      sKeys.put("layout/activity_quick_login_0", cn.telrelix.app.v2.R.layout.activity_quick_login);
      sKeys.put("layout/activity_quick_reply_0", cn.telrelix.app.v2.R.layout.activity_quick_reply);
      sKeys.put("layout/activity_relieve_blacklist_0", cn.telrelix.app.v2.R.layout.activity_relieve_blacklist);
      sKeys.put("layout/activity_reward_video_0", cn.telrelix.app.v2.R.layout.activity_reward_video);
      sKeys.put("layout/activity_search_0", cn.telrelix.app.v2.R.layout.activity_search);
      sKeys.put("layout/activity_see_person_album_0", cn.telrelix.app.v2.R.layout.activity_see_person_album);
      sKeys.put("layout/activity_system_message_0", cn.telrelix.app.v2.R.layout.activity_system_message);
      sKeys.put("layout/activity_user_info_0", cn.telrelix.app.v2.R.layout.activity_user_info);
      sKeys.put("layout/activity_welcome_0", cn.telrelix.app.v2.R.layout.activity_welcome);
      sKeys.put("layout/common_auth_title_0", cn.telrelix.app.v2.R.layout.common_auth_title);
      sKeys.put("layout/common_head_white_bg_0", cn.telrelix.app.v2.R.layout.common_head_white_bg);
      sKeys.put("layout/cool_title_0", cn.telrelix.app.v2.R.layout.cool_title);
      sKeys.put("layout/dialog_match_recharge_0", cn.telrelix.app.v2.R.layout.dialog_match_recharge);
      sKeys.put("layout/dialog_matching_dialog_0", cn.telrelix.app.v2.R.layout.dialog_matching_dialog);
      sKeys.put("layout/dialog_message_operating_0", cn.telrelix.app.v2.R.layout.dialog_message_operating);
      sKeys.put("layout/dialog_new_anchor_0", cn.telrelix.app.v2.R.layout.dialog_new_anchor);
      sKeys.put("layout/dialog_new_gift_bag_0", cn.telrelix.app.v2.R.layout.dialog_new_gift_bag);
      sKeys.put("layout/dialog_new_message_card_0", cn.telrelix.app.v2.R.layout.dialog_new_message_card);
      sKeys.put("layout/dialog_new_revision_signin_0", cn.telrelix.app.v2.R.layout.dialog_new_revision_signin);
      sKeys.put("layout/dialog_new_sign_in_0", cn.telrelix.app.v2.R.layout.dialog_new_sign_in);
      sKeys.put("layout/dialog_no_money_0", cn.telrelix.app.v2.R.layout.dialog_no_money);
      // Placed after dialog_no_money to mirror the static block above. A HashMap does not keep
      // insertion order, so placement here has no effect.
      sKeys.put("layout/dialog_protocol_0", cn.telrelix.app.v2.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_notification_permission_0", cn.telrelix.app.v2.R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_one_greet_0", cn.telrelix.app.v2.R.layout.dialog_one_greet);
      sKeys.put("layout/dialog_one_greet_cofy_0", cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy);
      sKeys.put("layout/dialog_one_key_like_0", cn.telrelix.app.v2.R.layout.dialog_one_key_like);
      sKeys.put("layout/dialog_other_call_0", cn.telrelix.app.v2.R.layout.dialog_other_call);
      sKeys.put("layout/dialog_remind_0", cn.telrelix.app.v2.R.layout.dialog_remind);
      sKeys.put("layout/dialog_splash_0", cn.telrelix.app.v2.R.layout.dialog_splash);
      sKeys.put("layout/dialog_task_notice_0", cn.telrelix.app.v2.R.layout.dialog_task_notice);
      sKeys.put("layout/dialog_time_countdown_0", cn.telrelix.app.v2.R.layout.dialog_time_countdown);
      sKeys.put("layout/dialog_unlock_0", cn.telrelix.app.v2.R.layout.dialog_unlock);
      sKeys.put("layout/dialog_updata_0", cn.telrelix.app.v2.R.layout.dialog_updata);
      sKeys.put("layout/fragment_conversation_0", cn.telrelix.app.v2.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_match_0", cn.telrelix.app.v2.R.layout.fragment_match);
      sKeys.put("layout/fragment_mine_anchor_0", cn.telrelix.app.v2.R.layout.fragment_mine_anchor);
      sKeys.put("layout/fragment_my_coin_0", cn.telrelix.app.v2.R.layout.fragment_my_coin);
      sKeys.put("layout/fragment_my_gold_beans_0", cn.telrelix.app.v2.R.layout.fragment_my_gold_beans);
      sKeys.put("layout/fragment_nearby_0", cn.telrelix.app.v2.R.layout.fragment_nearby);
      // The fragment_message tag maps back to R.layout.fragment_message. That id maps to 79 in the
      // other table, which selects the fragment_message case.
      sKeys.put("layout/fragment_message_0", cn.telrelix.app.v2.R.layout.fragment_message);
      sKeys.put("layout/fragment_new_filter_0", cn.telrelix.app.v2.R.layout.fragment_new_filter);
      sKeys.put("layout/fragment_new_recommend_0", cn.telrelix.app.v2.R.layout.fragment_new_recommend);
      sKeys.put("layout/fragment_nuser_0", cn.telrelix.app.v2.R.layout.fragment_nuser);
      sKeys.put("layout/fragment_square_0", cn.telrelix.app.v2.R.layout.fragment_square);
      sKeys.put("layout/fragment_today_all_0", cn.telrelix.app.v2.R.layout.fragment_today_all);
      sKeys.put("layout/fragment_user_0", cn.telrelix.app.v2.R.layout.fragment_user);
      sKeys.put("layout/fragment_task_0", cn.telrelix.app.v2.R.layout.fragment_task);
      sKeys.put("layout/fragment_video_chat_0", cn.telrelix.app.v2.R.layout.fragment_video_chat);
      sKeys.put("layout/fragment_wait_order_0", cn.telrelix.app.v2.R.layout.fragment_wait_order);
      sKeys.put("layout/includ_register_info_0", cn.telrelix.app.v2.R.layout.includ_register_info);
      sKeys.put("layout/include_share_image_0", cn.telrelix.app.v2.R.layout.include_share_image);
      sKeys.put("layout/layout_new_other_head_view_0", cn.telrelix.app.v2.R.layout.layout_new_other_head_view);
      sKeys.put("layout/layout_recyclerview_0", cn.telrelix.app.v2.R.layout.layout_recyclerview);
      sKeys.put("layout/other_head_view_0", cn.telrelix.app.v2.R.layout.other_head_view);
      sKeys.put("layout/room_wheat_place_0", cn.telrelix.app.v2.R.layout.room_wheat_place);
      sKeys.put("layout/view_list_0", cn.telrelix.app.v2.R.layout.view_list);
      // The last of the 83 puts. Adding a layout means adding a put here with the same tag string
      // its switch case checks.
      sKeys.put("layout/view_other_head_0", cn.telrelix.app.v2.R.layout.view_other_head);
    }
  }
}
