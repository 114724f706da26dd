/*
 * Binds a mixed list of SameCityInfo entries to several row layouts, chosen by each entry's
 * itemType, through BaseMultiItemQuickAdapter. The constructor reads the global UI settings once
 * and maps each type to a layout. convert passes every row to bindSameCityItem, which branches on
 * itemType and sets text, images, visibility, tags and click targets. Per-tab switches in
 * uiTagInfo.params and the global uiParams decide which badges and action buttons appear.
 * commonInfoList, supplied later through setCommonInfoList, only changes the call-button label.
 * Child clicks go to the library's item-child-click listener, apart from the video delete button,
 * which onDeleteVideoClick handles here.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.ScrollCommonInfo;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.SameCityView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页同城的适配器
 */

public class CommonTagAdapter extends BaseMultiItemQuickAdapter<SameCityInfo, BaseViewHolder> {

    /**
     * The fragment manager, lifecycle provider and transformer are not used by the adapter itself.
     * They are handed on to the embedded SameCityView in type 0 rows on every bind.
     */
    private FragmentManager mFragmentManager;
    private LifecycleProvider lifecycleProvider;
    private ObservableTransformer mObservableTransformer;
    /**
     * This holds the global UI settings params captured in the constructor. It stays null when
     * UiSettingUtil had no settings, and every read checks for null first. When it is null, rows
     * fall back to the like/private-message choice.
     */
    private UiParams uiParams;
    /**
     * These are per-tab display switches, each compared against 1. Only its params field is
     * null-checked before use, so the object itself must be non-null for every user row type.
     */
    private UiTagInfo uiTagInfo;
    /**
     * Only whether this list is non-empty is ever read. A null list and an empty list behave the
     * same, and both give the "video with ta" label instead of "free video" in type 4 and 6 rows.
     */
    private List<ScrollCommonInfo> commonInfoList;


    /**
     * The data list goes to the library base class, which owns it. The remaining arguments are
     * kept for binding.
     */
    public CommonTagAdapter(List<SameCityInfo> mDatas, LifecycleProvider lifecycleProvider, ObservableTransformer
            mObservableTransformer, FragmentManager fragmentManager, UiTagInfo uiTagInfo) {
        super(mDatas);
        this.lifecycleProvider = lifecycleProvider;
        this.mObservableTransformer = mObservableTransformer;
        this.mFragmentManager = fragmentManager;
        this.uiTagInfo = uiTagInfo;
        // The params reference is read once here. If the settings singleton later holds a
        // different object, this adapter keeps the old one until it is recreated.
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo != null) {
            uiParams = uiSettingInfo.params;
        }

        // BaseMultiItemQuickAdapter inflates the layout registered under the key equal to each
        // entry's itemType. The numbers in these calls must match the itemType values tested in
        // bindSameCityItem.
        addItemType(1, R.layout.item_same_city);
        addItemType(0, R.layout.item_same_optimization);
        // Type 2 has an empty branch in bindSameCityItem, so its row shows the layout exactly as
        // inflated.
        addItemType(2, R.layout.item_ad_125);
        //附近的人
        addItemType(4, R.layout.item_user_nearby);
        // 优选girl
        addItemType(5, R.layout.item_superior_girl);
        //今日新人
        addItemType(6, R.layout.item_new_today);
        // Type 7 uses the free-chat row, whose action button always reads "free chat".
        addItemType(7, R.layout.item_free_chat);
    }

    /**
     * The list reference is stored as is, not copied, and every row is redrawn. This lets the call
     * labels in type 4 and 6 rows switch at once between the free-video and video-with-ta strings.
     */
    public void setCommonInfoList(List<ScrollCommonInfo> commonInfoList) {
        this.commonInfoList = commonInfoList;
        notifyDataSetChanged();
    }

    /**
     * The library calls this once for each row it binds, including recycled rows. The work is
     * delegated to bindSameCityItem, which is protected, so a subclass can override the binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, SameCityInfo item) {
        bindSameCityItem(helper, item);
    }

    /**
     * Rows are recycled across users, so each branch sets a visibility both ways, with setGone
     * true or false, instead of only hiding views. Without this, a badge set for one user would
     * stay on the next. A type value that matches no branch leaves the row untouched.
     */
    protected void bindSameCityItem(BaseViewHolder helper, SameCityInfo item) {
        if (item.itemType == 1) {
            UserInfo info = item.userInfo;
            // The whole-row tag carries the UserInfo, so code holding the row view can read the
            // user back from it.
            helper.itemView.setTag(info);
            // The alias is preferred and the nickname is the fallback. Either one is passed
            // through subNickName with a limit of 5.
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(info.alias) ? StringUtils.subNickName(info.nickname, 5) :
                    StringUtils.subNickName(info.alias, 5));
            // VIP users (viplevel above 0) get the red name colour. Everyone else gets the dark
            // default colour, which resets a recycled row.
            if (info.viplevel > 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            // builderInfo builds a " | "-separated info line. For example, a non-anchor viewer
            // with showDistance 1, distance 350, age 24, height "165" and an empty profession gets
            // "350.0m | 24岁 | 165cm", assuming getTwo returns 350.0. Java prints a double with
            // ".0".
            StringBuilder builderInfo = new StringBuilder();
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            // A logged-in non-anchor viewer sees distance first. An anchor viewer, or no logged-in
            // user at all, sees the city instead.
            if (userInfo != null && !userInfo.anchor) {
                //距离
                String mDistance = "";
                double distance = CommonUtil.getInstance().getTwo(info.distance);
                // Values strictly between 0 and 1000 are shown in metres. Exactly -1 yields an
                // empty string. Every other value, including 0, other negatives and 1000 or more,
                // is divided by 1000 and shown in km. For example, 2500 becomes 2.5 before getTwo
                // formats it.
                if (distance < 1000 && distance > 0) {
                    mDistance = distance + "m";
                } else if (distance == -1) {
                    mDistance = "";
                } else {
                    mDistance = CommonUtil.getInstance().getTwo(distance / 1000, 1, 1) + "km";
                }
                // The distance segment, with its separator, is added only when the text is
                // non-empty and showDistance is 1. Otherwise the line starts directly with the
                // age.
                if (!TextUtils.isEmpty(mDistance)) {
                    if (uiTagInfo.params != null && uiTagInfo.params.showDistance == 1) {
                        builderInfo.append(mDistance);
                        builderInfo.append(" | ");
                    }
                }
            } else {
                //城市、年龄、身高、职业
                if (!TextUtils.isEmpty(info.city)) {
                    builderInfo.append(info.city);
                } else {
                    // A missing city still gives a segment, so the separator that follows always
                    // has something before it.
                    builderInfo.append("未知");
                }
                builderInfo.append(" | ");
            }

            // The age segment is always present and ends the required part. Height and profession
            // each add their own leading separator only when non-empty, so the line never ends
            // with a dangling " | ".
            builderInfo.append(TimeUtils.getAgeByBirth(info.birthday) + "岁");
            if (info.setting != null) {
                if (!TextUtils.isEmpty(info.setting.height)) {
                    builderInfo.append(" | ");
                    builderInfo.append(info.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(info.setting.profession)) {
                    builderInfo.append(" | ");
                    builderInfo.append(info.setting.profession);
                }
            }
            // For non-anchor users the grade badge is filled from userLevel. A level of 1 or more
            // shows the badge and hides the paid icon. Below 1, the badge is hidden and the paid
            // icon follows payed. Anchors hide both.
            if (!info.anchor) {
                CommonUtil.getInstance().setGrade(info.anchor, (int) info.userLevel, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(info.anchor, (int) info.userLevel, (TextView) helper.getView(R.id
                        .tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
                if (info.userLevel >= 1) {
                    helper.setGone(R.id.iv_user_payed, false);
                    helper.setGone(R.id.ll_grade_bg, true);
                } else {
                    helper.setGone(R.id.ll_grade_bg, false);
                    if (info.payed) {
                        helper.setGone(R.id.iv_user_payed, true);
                    } else {
                        helper.setGone(R.id.iv_user_payed, false);
                    }
                }
            } else {
                helper.setGone(R.id.ll_grade_bg, false);
                helper.setGone(R.id.iv_user_payed, false);
            }
            // The slogan is set as is, with no fallback for null or empty.
            helper.setText(R.id.tv_slogan, info.slogan);
            helper.setText(R.id.tv_user_info, builderInfo.toString());
            // showCallUp takes priority and shows the call label and icon. Otherwise a global
            // showMessgae equal to "1" forces private message. Otherwise isLike equal to 1 gives
            // private message and any other value gives like. TextUtils.equals treats a null
            // showMessgae as not equal.
            if (uiTagInfo.params != null && uiTagInfo.params.showCallUp == 1) {
                //通话
                helper.setText(R.id.tv_type, R.string.preferred);
                helper.setImageResource(R.id.message_image, R.drawable.icon_big_image_call);
            } else {
                //私信
                if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                    helper.setText(R.id.tv_type, R.string.private_message);
                    helper.setImageResource(R.id.message_image, R.drawable.private_message);
                } else {
                    if (info.isLike == 1) {
                        helper.setText(R.id.tv_type, R.string.private_message);
                        helper.setImageResource(R.id.message_image, R.drawable.private_message);
                    } else {
                        helper.setText(R.id.tv_type, R.string.like);
                        helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
                    }
                }
            }
            // The avatar is loaded with a 5dp corner radius, converted to pixels for the current
            // screen.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, info.headerImg, (ImageView) helper.getView
                    (R.id.head_image), UiUtil.dip2px(5.0f));
            // Registering these ids routes their clicks to the item-child-click listener. The tags
            // set just below hold the same UserInfo on each clickable view, so the handler can
            // read the user from the view that was clicked.
            helper.addOnClickListener(R.id.head_image);
            helper.addOnClickListener(R.id.rll_right);
            helper.setTag(R.id.head_image, info);
            helper.setTag(R.id.rll_right, info);
            helper.setTag(R.id.tv_type, info);
            //显示真人认证
            if (uiTagInfo.params != null && uiTagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(info.headerImgReal, (ImageView) helper.getView(R.id
                        .iv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
                helper.setGone(R.id.iv_authenticate_self, false);
            }
            //在线热点打勾
            if (uiTagInfo.params != null && uiTagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int position = helper.getLayoutPosition();
                CommonUtil.getInstance().setNearByOnline(info, imageView, position);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //上锁图标显示
            if (uiTagInfo.params != null && uiTagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(info.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            // When TimeCompare returns true for the creation date and paid flag, the new-user icon
            // is hidden. When it returns false, the icon is shown.
            if (DateUtil.getInstance().TimeCompare(info.createdDate, info.payed)) {
                helper.setGone(R.id.iv_new_user, false);
            } else {
                helper.setGone(R.id.iv_new_user, true);
            }
        } else if (item.itemType == 2) {//广告位

        } else if (item.itemType == 0) {
//精选界面展示
            SameCityView sameCityView = helper.getView(R.id.view_same_optimization);
            // setup runs on every bind of this row. The embedded view loads its own content from
            // these dependencies.
            sameCityView.setup(lifecycleProvider, mObservableTransformer, mFragmentManager);
        } else if (item.itemType == 3) {//直播间
            // The player count comes from a fresh getRandomInt call on each bind. It is not stored
            // with the item, so it can change whenever the row is rebound.
            helper.setText(R.id.tv_room_num, String.format("%s人在玩 美女超多", String.valueOf(CommonUtil.getInstance
                    ().getRandomInt(5000, 2000))));
            // Room rows tag the view with roomInfo instead of a UserInfo.
            helper.itemView.setTag(item.roomInfo);
        } else if (item.itemType == 4) {

            // In type 4 nearby cards only the top corners of the header image are rounded, and the
            // name is shown without the 5-character limit.
            UserInfo info = item.userInfo;
            helper.itemView.setTag(info);
            ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext, info.headerImg, (ImageView) helper
                    .getView(R.id.iv_header), UiUtil.dip2px(5.0f), RoundedCornersTransformation.CornerType.TOP);
            helper.setText(R.id.tv_name, TextUtils.isEmpty(info.alias) ? info.nickname : info.alias);

            // With showCallUp the video button replaces rll_right. The label depends on whether
            // commonInfoList is non-empty. Otherwise the video button is hidden and rll_right
            // follows the same message/like choice as type 1.
            if (uiTagInfo.params != null && uiTagInfo.params.showCallUp == 1) {
                //视频
                helper.setGone(R.id.ll_call_video, true);
                helper.setGone(R.id.rll_right, false);
                if (commonInfoList != null && commonInfoList.size() > 0) {
                    helper.setText(R.id.tv_call_type, R.string.free_video);
                } else {
                    helper.setText(R.id.tv_call_type, R.string.video_with_ta);
                }
            } else {
                if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {//显示私信才能显示私信
                    helper.setText(R.id.tv_type, R.string.private_message);
                    helper.setImageResource(R.id.message_image, R.drawable.private_message);
                    helper.setGone(R.id.ll_call_video, false);
                    helper.setGone(R.id.rll_right, true);
                } else {
                    helper.setGone(R.id.ll_call_video, false);
                    helper.setGone(R.id.rll_right, true);
                    if (info.isLike == 1) {
                        helper.setText(R.id.tv_type, R.string.private_message);
                        helper.setImageResource(R.id.message_image, R.drawable.private_message);
                    } else {
                        helper.setText(R.id.tv_type, R.string.like);
                        helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
                    }
                }
            }
            // Both buttons get a tag and a click registration whatever their visibility. Only the
            // visible one can actually be clicked.
            helper.setTag(R.id.rll_right, info);
            helper.addOnClickListener(R.id.rll_right);

            helper.setTag(R.id.ll_call_video, info);
            helper.addOnClickListener(R.id.ll_call_video);

            // This is the same metre/km/-1 rule as type 1. Here the distance goes into its own
            // view, in dark text enlarged 1.3 times by a span, and it does not depend on whether
            // the viewer is an anchor.
            String mDistance = "";
            double distance = CommonUtil.getInstance().getTwo(info.distance);
            if (distance < 1000 && distance > 0) {
                mDistance = distance + "m";
            } else if (distance == -1) {
                mDistance = "";
            } else {
                mDistance = CommonUtil.getInstance().getTwo(distance / 1000, 1, 1) + "km";
            }
            helper.setText(R.id.rtv_address, SpannableStringUtils.getBuilder("").append(mDistance).setForegroundColor(
                    ContextCompat.getColor(mContext, R.color.color_333333)).setProportion(1.3f).create());
            helper.setGone(R.id.rtv_address, !TextUtils.isEmpty(mDistance));
            //距离
            if (uiTagInfo.params != null && uiTagInfo.params.showDistance == 1) {
                // The final visibility is shown only when showDistance is 1 and the distance text
                // is non-empty.
                helper.setGone(R.id.rtv_address, !TextUtils.isEmpty(mDistance));
            } else {
                helper.setGone(R.id.rtv_address, false);
            }
            //显示真人认证
            if (uiTagInfo.params != null && uiTagInfo.params.showTrueFace == 1) {
                // This layout uses the text form of the real-person badge, filled by the
                // Context-taking overload.
                CommonUtil.getInstance().setShowImgReal(mContext, info.headerImgReal, (TextView) helper.getView(R.id
                        .tv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //在线热点打勾
            if (uiTagInfo.params != null && uiTagInfo.params.showOnline == 1) {
                // In this layout the online view is a RoundTextView. It is filled from info.online
                // by the IM UI kit's CommonUtil, a different class from the app's CommonUtil used
                // elsewhere.
                RoundTextView roundTextView = helper.getView(R.id.iv_online);
                int position = helper.getLayoutPosition();
                com.netease.nim.uikit.business.session.activity.CommonUtil.getInstance()
                        .setOnlineUserStr(info.online, roundTextView);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //上锁图标显示
            if (uiTagInfo.params != null && uiTagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(info.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            // The real-name badge is driven by realpersonauthok and appears only in type 4 and 6
            // rows.
            if (uiTagInfo.params != null && uiTagInfo.params.showRealName == 1) {
                CommonUtil.getInstance().setShowRealPersonAuthok(info.realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
            } else {
                helper.setGone(R.id.tv_real_name, false);
            }

            // This uses the same TimeCompare rule as type 1: true hides the new-user icon.
            if (DateUtil.getInstance().TimeCompare(info.createdDate, info.payed)) {
                helper.setGone(R.id.iv_new_user, false);
            } else {
                helper.setGone(R.id.iv_new_user, true);
            }
        } else if (item.itemType == 5) {
            // In type 5 cards, the root view's tag holds the view holder itself, unlike the other
            // tags, which hold the UserInfo.
            UserInfo info = item.userInfo;
            helper.setTag(R.id.cll_root, helper);
            helper.setTag(R.id.auth_head, info);
            helper.addOnClickListener(R.id.auth_head);
            helper.setText(R.id.nick_name, info.nickname);
            //加载头像
            ImageDisplayHelper.getInstance().loadImage(mContext, info.headerImg, (ImageView) helper.getView(R.id
                    .auth_head));
            // Anchors are graded by star and other users by userLevel, with the same two helper
            // calls in both cases.
            if (info.anchor) {
                CommonUtil.getInstance().setGrade(info.anchor, info.star, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(info.anchor, info.star, (TextView) helper.getView(R.id
                        .tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
            } else {
                CommonUtil.getInstance().setGrade(info.anchor, (int) info.userLevel, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(info.anchor, (int) info.userLevel, (TextView) helper.getView(R.id
                        .tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
            }
            //显示真人认证
            if (uiTagInfo.params != null && uiTagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(mContext, info.headerImgReal, (TextView) helper.getView(R.id
                        .tv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //优选
            if (uiTagInfo.params != null && uiTagInfo.params.showOptimization == 1) {
                if (info.quality) {
                    helper.setGone(R.id.rtv_optimization, true);
                } else {
                    helper.setGone(R.id.rtv_optimization, false);
                }
            } else {
                helper.setGone(R.id.rtv_optimization, false);
            }
            //播放视频
            if (uiTagInfo.params != null && uiTagInfo.params.showPlayVideo == 1) {
                if (!TextUtils.isEmpty(info.headerVideo)) {
                    helper.setGone(R.id.rl_videoview_group, true);
                    helper.setOnClickListener(R.id.iv_video_delete, v -> onDeleteVideoClick(helper, item, v));
                } else {
                    helper.setGone(R.id.rl_videoview_group, false);
                }
            } else {
                helper.setGone(R.id.rl_videoview_group, false);
            }
            //上锁图标显示
            if (uiTagInfo.params != null && uiTagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(info.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            //呼他
            if (uiTagInfo.params != null && uiTagInfo.params.showCallUp == 1) {
                //显示
                helper.setTag(R.id.rll_call_up, info);
                helper.addOnClickListener(R.id.rll_call_up);
            } else {
                helper.setGone(R.id.rll_call_up, false);
            }
            //在线热点打勾
            if (uiTagInfo.params != null && uiTagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int position = helper.getLayoutPosition();
                CommonUtil.getInstance().setNearByOnline(info, imageView, position);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //显示免费视频
            if (uiTagInfo.params != null && uiTagInfo.params.showFreeTime == 1) {
                helper.setGone(R.id.tv_free_video, true);
            } else {
                helper.setGone(R.id.tv_free_video, false);
            }

            // The avatar is made square, with its side equal to the current display width, on
            // every bind. For example, a display 1080 px wide gives a 1080×1080 avatar.
            int width = UiUtil.getDisplayWidth();
            ConstraintLayout.LayoutParams itemLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id
                    .auth_head).getLayoutParams();
            itemLayoutParams.height = width;
            itemLayoutParams.width = width;
            helper.getView(R.id.auth_head).setLayoutParams(itemLayoutParams);
            // The video cover uses the same headerImg as the avatar, not a frame taken from the
            // video.
            ImageDisplayHelper.getInstance().loadImage(mContext, info.headerImg, (ImageView) helper.getView(R.id.iv_cover_video));
        } else if (item.itemType == 6) {
            // Type 6 rows use the same name, colour, info line and grade rules as type 1. The
            // differences are that the call label depends on commonInfoList, action icons go into
            // iv_video, only the text real-person badge is used, the real-name badge is added, and
            // there is no new-user icon.
            UserInfo info = item.userInfo;
            helper.itemView.setTag(info);
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(info.alias) ? StringUtils.subNickName(info.nickname, 5) :
                    StringUtils.subNickName(info.alias, 5));
            if (info.viplevel > 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            StringBuilder builderInfo = new StringBuilder();
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo != null && !userInfo.anchor) {
                //距离
                String mDistance = "";
                double distance = CommonUtil.getInstance().getTwo(info.distance);
                if (distance < 1000 && distance > 0) {
                    mDistance = distance + "m";
                } else if (distance == -1) {
                    mDistance = "";
                } else {
                    mDistance = CommonUtil.getInstance().getTwo(distance / 1000, 1, 1) + "km";
                }
                if (!TextUtils.isEmpty(mDistance)) {
                    if (uiTagInfo.params != null && uiTagInfo.params.showDistance == 1) {
                        builderInfo.append(mDistance);
                        builderInfo.append(" | ");
                    }
                }
            } else {
                //城市、年龄、身高、职业
                if (!TextUtils.isEmpty(info.city)) {
                    builderInfo.append(info.city);
                } else {
                    builderInfo.append("未知");
                }
                builderInfo.append(" | ");
            }

            builderInfo.append(TimeUtils.getAgeByBirth(info.birthday) + "岁");
            if (info.setting != null) {
                if (!TextUtils.isEmpty(info.setting.height)) {
                    builderInfo.append(" | ");
                    builderInfo.append(info.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(info.setting.profession)) {
                    builderInfo.append(" | ");
                    builderInfo.append(info.setting.profession);
                }
            }
            if (!info.anchor) {
                CommonUtil.getInstance().setGrade(info.anchor, (int) info.userLevel, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(info.anchor, (int) info.userLevel, (TextView) helper.getView(R.id
                        .tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
                if (info.userLevel >= 1) {
                    helper.setGone(R.id.iv_user_payed, false);
                    helper.setGone(R.id.ll_grade_bg, true);
                } else {
                    helper.setGone(R.id.ll_grade_bg, false);
                    if (info.payed) {
                        helper.setGone(R.id.iv_user_payed, true);
                    } else {
                        helper.setGone(R.id.iv_user_payed, false);
                    }
                }
            } else {
                helper.setGone(R.id.ll_grade_bg, false);
                helper.setGone(R.id.iv_user_payed, false);
            }
            helper.setText(R.id.tv_slogan, info.slogan);
            helper.setText(R.id.tv_user_info, builderInfo.toString());
            // This uses the same priority order as type 1, but the call label switches between
            // free video and video-with-ta depending on whether commonInfoList is non-empty.
            if (uiTagInfo.params != null && uiTagInfo.params.showCallUp == 1) {
                //通话
                if (commonInfoList != null && commonInfoList.size() > 0) {
                    helper.setText(R.id.tv_type, R.string.free_video);
                } else {
                    helper.setText(R.id.tv_type, R.string.video_with_ta);
                }
                helper.setImageResource(R.id.iv_video, R.drawable.icon_big_image_call);
            } else {
                //私信
                if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                    helper.setText(R.id.tv_type, R.string.private_message);
                    helper.setImageResource(R.id.iv_video, R.drawable.private_message);
                } else {
                    if (info.isLike == 1) {
                        helper.setText(R.id.tv_type, R.string.private_message);
                        helper.setImageResource(R.id.iv_video, R.drawable.private_message);
                    } else {
                        helper.setText(R.id.tv_type, R.string.like);
                        helper.setImageResource(R.id.iv_video, R.drawable.icon_home_like);
                    }
                }
            }
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, info.headerImg, (ImageView) helper.getView
                    (R.id.head_image), UiUtil.dip2px(5.0f));
            helper.addOnClickListener(R.id.head_image);
            helper.addOnClickListener(R.id.rll_right);
            helper.setTag(R.id.head_image, info);
            helper.setTag(R.id.rll_right, info);
            helper.setTag(R.id.tv_type, info);
            //显示真人认证
            if (uiTagInfo.params != null && uiTagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(mContext, info.headerImgReal, (TextView) helper.getView(R.id
                        .tv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //在线热点打勾
            if (uiTagInfo.params != null && uiTagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int position = helper.getLayoutPosition();
                CommonUtil.getInstance().setNearByOnline(info, imageView, position);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //上锁图标显示
            if (uiTagInfo.params != null && uiTagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(info.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            //是否实名认证
            if (uiTagInfo.params != null && uiTagInfo.params.showRealName == 1) {
                CommonUtil.getInstance().setShowRealPersonAuthok(info.realpersonauthok, (TextView)
                        helper.getView(R.id.tv_real_name));
            } else {
                helper.setGone(R.id.tv_real_name, false);
            }
        } else if (item.itemType == 7) {
            // Type 7 rows repeat the type 1 name, info line, grade and badge logic. The action
            // button, however, is always labelled free chat and never chooses between call,
            // message and like.
            UserInfo info = item.userInfo;
            helper.itemView.setTag(info);
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(info.alias) ? StringUtils.subNickName(info.nickname, 5) :
                    StringUtils.subNickName(info.alias, 5));
            if (info.viplevel > 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            StringBuilder builderInfo = new StringBuilder();
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo != null && !userInfo.anchor) {
                //距离
                String mDistance = "";
                double distance = CommonUtil.getInstance().getTwo(info.distance);
                if (distance < 1000 && distance > 0) {
                    mDistance = distance + "m";
                } else if (distance == -1) {
                    mDistance = "";
                } else {
                    mDistance = CommonUtil.getInstance().getTwo(distance / 1000, 1, 1) + "km";
                }
                if (!TextUtils.isEmpty(mDistance)) {
                    if (uiTagInfo.params != null && uiTagInfo.params.showDistance == 1) {
                        builderInfo.append(mDistance);
                        builderInfo.append(" | ");
                    }
                }
            } else {
                //城市、年龄、身高、职业
                if (!TextUtils.isEmpty(info.city)) {
                    builderInfo.append(info.city);
                } else {
                    builderInfo.append("未知");
                }
                builderInfo.append(" | ");
            }

            builderInfo.append(TimeUtils.getAgeByBirth(info.birthday) + "岁");
            if (info.setting != null) {
                if (!TextUtils.isEmpty(info.setting.height)) {
                    builderInfo.append(" | ");
                    builderInfo.append(info.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(info.setting.profession)) {
                    builderInfo.append(" | ");
                    builderInfo.append(info.setting.profession);
                }
            }
            if (!info.anchor) {
                CommonUtil.getInstance().setGrade(info.anchor, (int) info.userLevel, helper.getView(R.id.ll_grade_bg));
                CommonUtil.getInstance().setGradeStr(info.anchor, (int) info.userLevel, (TextView) helper.getView(R.id
                        .tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
                if (info.userLevel >= 1) {
                    helper.setGone(R.id.iv_user_payed, false);
                    helper.setGone(R.id.ll_grade_bg, true);
                } else {
                    helper.setGone(R.id.ll_grade_bg, false);
                    if (info.payed) {
                        helper.setGone(R.id.iv_user_payed, true);
                    } else {
                        helper.setGone(R.id.iv_user_payed, false);
                    }
                }
            } else {
                helper.setGone(R.id.ll_grade_bg, false);
                helper.setGone(R.id.iv_user_payed, false);
            }
            helper.setText(R.id.tv_slogan, info.slogan);
            helper.setText(R.id.tv_user_info, builderInfo.toString());
            //免费聊天
            helper.setText(R.id.tv_type, R.string.free_chat);

            // This uses the same avatar, click registration and tags as type 1, so the same
            // child-click handler receives the UserInfo from whichever view was clicked.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, info.headerImg, (ImageView) helper.getView
                    (R.id.head_image), UiUtil.dip2px(5.0f));
            helper.addOnClickListener(R.id.head_image);
            helper.addOnClickListener(R.id.rll_right);
            helper.setTag(R.id.head_image, info);
            helper.setTag(R.id.rll_right, info);
            helper.setTag(R.id.tv_type, info);
            //显示真人认证
            if (uiTagInfo.params != null && uiTagInfo.params.showTrueFace == 1) {
                CommonUtil.getInstance().setShowImgReal(info.headerImgReal, (ImageView) helper.getView(R.id
                        .iv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
                helper.setGone(R.id.iv_authenticate_self, false);
            }
            //在线热点打勾
            if (uiTagInfo.params != null && uiTagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int position = helper.getLayoutPosition();
                CommonUtil.getInstance().setNearByOnline(info, imageView, position);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //上锁图标显示
            if (uiTagInfo.params != null && uiTagInfo.params.showLock == 1) {
                CommonUtil.getInstance().setShowLock(info.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
        }
    }


    /**
     * The video group is hidden at once, and headerVideo is cleared on the data model. Clearing it
     * matters because the type 5 branch checks headerVideo for emptiness, so the rebind triggered
     * by notifyItemChanged keeps the group hidden instead of showing it again. The position is
     * read when the click happens, not when the listener was created.
     */
    private void onDeleteVideoClick(BaseViewHolder helper, SameCityInfo item, View view) {

        helper.setGone(R.id.rl_videoview_group, false);

        item.userInfo.headerVideo = "";
        int pos = helper.getAdapterPosition();
        notifyItemChanged(pos);
    }


}
