package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：会话头部试图,用于展示各频道历史消息
 */
public class ConversationHeadView extends LinearLayout implements View.OnClickListener {
    private RelativeLayout adGroupLayout;
    private ImageView adStabImage;
    private ClickLister clickLister;
    private TextView complaintContent;
    private TextView complaintTime;
    private RoundTextView complaintUnread;

    private TextView systemMessageContent;
    private TextView systemMessageHeadTime;
    private RoundTextView systemMessageUnread;

    private RoundRelativeLayout chatMatchLayout;
    private TextView matchMessageContent;
    private TextView matchMessageHeadTime;
    private RoundTextView matchMessageUnread;

    private RoundRelativeLayout chatPrizeLayout;
    private TextView prizeMessageContent;
    private TextView prizeMessageHeadTime;
    private RoundTextView prizeMessageUnread;
    private UserInfo mUserInfo;
    private List<RoomInfo> roomList;
    private Disposable mDisposable;

    /**
     * Every constructor calls initView, so the layout is inflated and its child views are bound
     * whether the view comes from XML or from code.
     */
    public ConversationHeadView(Context context) {
        super(context);
        initView();
    }

    public ConversationHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConversationHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Row visibility is decided once here, from the current user and app settings. Later changes
     * to either only show up when a new view is built.
     */
    private void initView() {
        View view = inflate(getContext(), R.layout.view_conver_head, this);
        adGroupLayout = view.findViewById(R.id.rl_ad_group);
        adStabImage = view.findViewById(R.id.iv_ad_stab);

        RoundRelativeLayout suggestionLayout = view.findViewById(R.id.tv_chat_suggestion);
        complaintContent = view.findViewById(R.id.complaint_content);
        complaintTime = view.findViewById(R.id.complaint_time);
        complaintUnread = view.findViewById(R.id.complaint_unread);


        RoundRelativeLayout systemLayout = view.findViewById(R.id.tv_chat_system);
        systemMessageContent = view.findViewById(R.id.system_message_content);
        systemMessageHeadTime = view.findViewById(R.id.system_message_head_time);
        systemMessageUnread = view.findViewById(R.id.system_message_unread);


        chatMatchLayout = view.findViewById(R.id.tv_chat_match);
        matchMessageContent = view.findViewById(R.id.match_message_content);
        matchMessageHeadTime = view.findViewById(R.id.match_message_head_time);
        matchMessageUnread = view.findViewById(R.id.match_message_unread);

        chatPrizeLayout = view.findViewById(R.id.tv_chat_prize);
        prizeMessageContent = view.findViewById(R.id.prize_message_content);
        prizeMessageHeadTime = view.findViewById(R.id.prize_message_head_time);
        prizeMessageUnread = view.findViewById(R.id.prize_message_unread);

        suggestionLayout.setOnClickListener(this);
        systemLayout.setOnClickListener(this);
        chatMatchLayout.setOnClickListener(this);
        chatPrizeLayout.setOnClickListener(this);
        RxViewUtil.setOnClickListener(adGroupLayout, this);

        // If there is no user info, the feedback and ad rows keep their layout defaults. The match
        // row is still decided by the settings check below.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo != null) {
            if (mUserInfo.kf) {
                suggestionLayout.setVisibility(GONE);
            } else {
                suggestionLayout.setVisibility(VISIBLE);
            }
            // Both branches hide the match row and the ad entry. The match row's final state is
            // set by the app setting check that runs after this block.
            if (mUserInfo.anchor) {
                chatMatchLayout.setVisibility(GONE);
                adGroupLayout.setVisibility(GONE);
            } else {
              chatMatchLayout.setVisibility(GONE);
                adGroupLayout.setVisibility(GONE);
                // The paid flag picks the ad background and icon here. The same flag decides in
                // onClick whether tapping the ad entry navigates anywhere.
                if (mUserInfo.payed) {
                    adGroupLayout.setBackgroundResource(R.drawable.icon_you_have_call);
                    adStabImage.setImageResource(R.drawable.icon_match_lingdang);

                } else {
                    adGroupLayout.setBackgroundResource(R.drawable.icon_make_money_lang);
                    adStabImage.setImageResource(R.drawable.ic_ad_stab);

                }
            }
        }
        // This runs after the user branch, so it overrides the match row. The row shows only when
        // the value is exactly 1. Any other value, or no settings at all, hides it.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (null != appSettingBean) {
            if ((appSettingBean.getRechargeStartNotifyAnchor() == 1)) {
                chatMatchLayout.setVisibility(VISIBLE);
            } else {
                chatMatchLayout.setVisibility(GONE);
            }
        } else {
            chatMatchLayout.setVisibility(GONE);
        }
    }


    /**
     * 投诉消息实体
     */
    public void setComplaintItem(RecentContact item) {
        // An unread count of 0 hides the badge, and any other count is shown as its number. The
        // complaint content text is not changed here.
        String recentTime = TimeUtil.getTimeShowString(item.getTime(), true);
        complaintTime.setText(recentTime);
        if (item.getUnreadCount() == 0) {
            complaintUnread.setVisibility(GONE);
        } else {
            complaintUnread.setVisibility(VISIBLE);
            complaintUnread.setText(String.valueOf(item.getUnreadCount()));
        }
    }

    /**
     * 系统消息实体
     */
    public void setSystemItem(RecentContact item) {
        // Unlike the complaint row, this also replaces the content text with the contact's latest
        // content.
        String recentTime = TimeUtil.getTimeShowString(item.getTime(), true);
        systemMessageHeadTime.setText(recentTime);
        if (item.getUnreadCount() == 0) {
            systemMessageUnread.setVisibility(GONE);
        } else {
            systemMessageUnread.setVisibility(VISIBLE);
            systemMessageUnread.setText(String.valueOf(item.getUnreadCount()));
        }
        systemMessageContent.setText(item.getContent());
    }

    /**
     * 配对消息与奖品消息实体，为空时隐藏对应条目
     *
     * @param matchModel 配对消息
     * @param prizeModel 奖品消息
     */
    public void setMatchAndPrizeItems(ConversationModel matchModel, ConversationModel prizeModel) {
        // A null model hides its row. A non-null model never sets the row VISIBLE, so a row hidden
        // earlier stays hidden. The match row also keeps the visibility set in initView.
        if (prizeModel != null) {
            String recentTime = TimeUtil.getTimeShowString(prizeModel.time, true);
            prizeMessageHeadTime.setText(recentTime);
            // readCount drives the badge: 0 hides it, and any other value is shown as its number.
            if (prizeModel.readCount == 0) {
                prizeMessageUnread.setVisibility(GONE);
            } else {
                prizeMessageUnread.setVisibility(VISIBLE);
                prizeMessageUnread.setText(String.valueOf(prizeModel.readCount));
            }
            prizeMessageContent.setText(prizeModel.content);
        } else {
            chatPrizeLayout.setVisibility(GONE);
        }

        if (matchModel != null) {
            String recentTime = TimeUtil.getTimeShowString(matchModel.time, true);
            matchMessageHeadTime.setText(recentTime);
            if (matchModel.readCount == 0) {
                matchMessageUnread.setVisibility(GONE);
            } else {
                matchMessageUnread.setVisibility(VISIBLE);
                matchMessageUnread.setText(String.valueOf(matchModel.readCount));
            }
            matchMessageContent.setText(matchModel.content);
        } else {
            chatMatchLayout.setVisibility(GONE);
        }


    }


    /**
     * view的点击回调
     *
     * @param clickLister
     */
    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chat_suggestion:  //意见反馈
                if (clickLister != null) {
                    clickLister.onSuggestionClick();
                }
                break;
            case R.id.tv_chat_system:  //系统消息
                if (clickLister != null) {
                    // The count is read back from the badge, not stored. A hidden or empty badge
                    // reports 0, so a hidden badge still holding "3" reports 0. This class only
                    // writes the badge text from String.valueOf of a count, so parseInt gets
                    // digits.
                    String unReadStr = systemMessageUnread.getText().toString();
                    String unRead = !(systemMessageUnread.getVisibility() == VISIBLE) || TextUtils.equals("", unReadStr) ? "0" : unReadStr;
                    clickLister.onSystemUnreadClick(Integer.parseInt(unRead));

                }
                break;
            case R.id.tv_chat_match: //配对匹配
                if (clickLister != null) {
                    // The tab position is 0 for the match row and 1 for the prize row.
                    clickLister.onChatTabClick(0);
                }
                break;
            case R.id.tv_chat_prize: //奖品
                if (clickLister != null) {
                    clickLister.onChatTabClick(1);
                }
                break;
            case R.id.rl_ad_group: //广告入口
                // The ad entry does not go through clickLister. Only a non-anchor paid user opens
                // MatchActivity with sayType "audio". Taps from anyone else do nothing.
                if (mUserInfo != null && !mUserInfo.anchor) {
                    if (mUserInfo.payed) {
                        ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "audio").navigation();
                    }
                }
                break;

            default:
                break;
        }
    }

    private void startShakeAnimation() {
        mDisposable = Observable.interval(2000, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (mDisposable == null || mDisposable.isDisposed()) {
                    return;
                }
                AnimationUtil.getInstance().startShakeByProperty(adStabImage, 0.9f, 1.1f, 10, 1000 );

            }
        });


    }

    /**
     * Every callback is skipped while no listener is set.
     */
    public interface ClickLister {
        /**
         * 消息item选择
         *
         * @param position 当前点击的位置
         */
        void onChatTabClick(int position);

        /**
         * 意见反馈
         */
        void onSuggestionClick();

        /**
         * 系统消息点击
         */
        void onSystemUnreadClick(int unreadCount);


    }
}
