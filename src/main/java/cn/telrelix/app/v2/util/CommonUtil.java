/*
 * Collects app-wide UI and analytics helpers reached through one lazily created instance: dialogs
 * for choosing a date or a list item, setters that show, hide or restyle user badges and
 * online-status views, and a batch of analytics event senders. The status setters first check
 * whether the current user from UserUtil is an anchor, and otherwise follow the server settings
 * from AppSettingUtil. Event senders build a parameter map that always includes the build channel
 * from getChannel and pass it to CountUtil. The registration-funnel senders fire only within a few
 * minutes of the account's creation time. The class also keeps a static parameter map shared by
 * all callers, a database lookup of today's greeting record, decimal rounding, and channel-range
 * checks.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBStrikeUpModelDao;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.view.dialog.ButtomSingleDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.meituan.android.walle.WalleChannelReader;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUtil {

    /**
     * Created on first use by getInstance; every instance method reached through it shares the
     * picker fields below.
     */
    private static CommonUtil mInstance;
    /**
     * Static and shared by every caller: putUmengParams merges into it, so a later key overwrites
     * an earlier one, and cleanUmengParams empties it. getUmengParams hands out this same map
     * rather than a copy, so any edit made through the returned map changes the shared state.
     */
    private static HashMap<String, String> umengParams = new HashMap<>();
    /**
     * Each picker field holds the picker most recently built by its own show method. Every call
     * builds a fresh picker and replaces the field, so a field only ever refers to the last picker
     * shown.
     */
    private OptionsPickerView mOptionsPickerView;
    private OptionsPickerView mUserOptionsPickerView;
    private OptionsPickerView mOptionsPicker;
    private OptionsPickerView mVoiceOptionsPicker;
    private OptionsPickerView mHomeOnlinePickerView;
    private OptionsPickerView mMyIncomeOptionsPickerView;
    private OptionsPickerView mAlbumPickerView;

    public static CommonUtil getInstance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (mInstance == null) {
            synchronized (CommonUtil.class) {
                if (mInstance == null) {
                    mInstance = new CommonUtil();
                }
            }
        }
        return mInstance;
    }

    public void cleanUmengParams() {
        umengParams.clear();
    }

    public void putUmengParams(HashMap<String, String> hashMap) {
        umengParams.putAll(hashMap);
    }

    public HashMap<String, String> getUmengParams() {
        return umengParams;
    }

    /**
     * 获取时间选择器
     */
    public static TimePickerView getTimerDialog(Context context, Calendar startDate, Calendar endDate, Calendar selectedDate, OnTimeSelectListener listener) {
        // Delegates with isShowDay false, so only the year and month wheels appear.
        return getTimerDialog(context, startDate, endDate, selectedDate, listener, false);
    }

    /**
     * 获取时间选择器
     *
     * @param isShowDay 是否显示日
     */
    public static TimePickerView getTimerDialog(Context context, Calendar startDate, Calendar endDate, Calendar selectedDate, OnTimeSelectListener listener, boolean isShowDay) {

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(context, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, isShowDay, false, false, false})
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(15)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_EF1263))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Returned without being shown, so the caller must call show() itself; the option pickers
        // below call show() on their own. The type array hides hours, minutes and seconds, and
        // setRangDate keeps scrolling within startDate to endDate, with selectedDate as the
        // starting position.
        return pvCustomTime;

    }

    /**
     * 选项选择器
     */
    public void showCommOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateListener) {
        // The selection is reported as option1 together with dataList.get(option1); only the first
        // wheel matters because setPicker receives a single list. The same builder settings repeat
        // in every option picker below, so a styling change has to be made in each one.
        mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(option1, dataList.get(option1));

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        // The data must be set before show() so the wheel has items; setSelectOptions(1) above
        // makes the wheel start on the second entry rather than the first.
        mOptionsPickerView.setPicker(dataList);//添加数据

        mOptionsPickerView.show();

    }

    public void showAlbumOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateListener) {
        // Same flow as showCommOptionsPicker, but the picker is kept in its own field so it does
        // not replace that picker's reference.
        mAlbumPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(option1, dataList.get(option1));

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        mAlbumPickerView.setPicker(dataList);//添加数据

        mAlbumPickerView.show();

    }

    /**
     * 首页在线筛选选择器
     */
    public void showHomeOnlineOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateListener) {
        // Same builder settings and callback as showCommOptionsPicker; only the field that stores
        // the picker differs.
        mHomeOnlinePickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(option1, dataList.get(option1));

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        mHomeOnlinePickerView.setPicker(dataList);//添加数据

        mHomeOnlinePickerView.show();

    }

    /**
     * 我的收入选项选择器
     */
    public void showMyIncomeOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateListener) {
        // Same flow again, stored in mMyIncomeOptionsPickerView.
        mMyIncomeOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(option1, dataList.get(option1));

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        mMyIncomeOptionsPickerView.setPicker(dataList);//添加数据

        mMyIncomeOptionsPickerView.show();

    }

    /**
     * 用户端选项选择器
     */
    public void showUserOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateListener) {
        // Same flow again, stored in mUserOptionsPickerView.
        mUserOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(option1, dataList.get(option1));

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        mUserOptionsPickerView.setPicker(dataList);//添加数据

        mUserOptionsPickerView.show();

    }

    /**
     * 视频选项选择器
     */
    public void showVedioOptionsPicker(Context context, final List<String> dataList, final SelectLister filtrateListener) {
        // Same picker settings, but the selection goes to a SelectLister instead of a
        // FiltrateLister, still as the index plus the matching string.
        mOptionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(options1, dataList.get(options1));
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        mOptionsPicker.setPicker(dataList);//添加数据

        mOptionsPicker.show();
    }

    /**
     * 语音选项选择器
     */
    public void showVoiceOptionsPicker(Context context, final List<String> dataList, final SelectLister filtrateListener) {
        // Mirrors showVedioOptionsPicker, with mVoiceOptionsPicker holding the result.
        mVoiceOptionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                filtrateListener.onFiltrate(options1, dataList.get(options1));
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        mVoiceOptionsPicker.setPicker(dataList);//添加数据

        mVoiceOptionsPicker.show();
    }

    /**
     * 获取max（包括）到min（包括）之间的一个随机int值
     */
    public int getRandomInt(int min, int max) {

        return max + (int) (Math.random() * (min - max + 1));

    }

    /**
     * 设置用户锁是否显示
     */
    public void setShowLock(boolean isHas, ImageView imageView) {
        // A viewer who is an anchor never sees the lock; for anyone else isHas decides.
        // getUserInfo() has to return a user here, because its anchor flag is read without a null
        // check.
        if (UserUtil.getInstance().getUserInfo().anchor) {
            imageView.setVisibility(View.GONE);
        } else if (isHas) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户实名是否显示
     */
    public void setShowRealPersonAuthok(boolean isHas, TextView textView) {
        if (isHas) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户地址是否显示
     */
    public void setShowUserAddress(String address, TextView textView) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the view; any other text is
        // shown as it is.
        if (!TextUtils.isEmpty(address)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(address);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户真颜认证是否显示
     */
    public void setShowImgReal(Context context, boolean realpersonauthok, TextView textView) {
        // The label text comes from a string resource, so it needs the caller's Context; the
        // ImageView overload below only toggles visibility.
        if (realpersonauthok) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getResources().getString(R.string.text_true_face));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户真颜认证是否显示
     */
    public void setShowImgReal(boolean realpersonauthok, ImageView imageView) {
        if (realpersonauthok) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户真颜认证是否显示(其他人用户信息)
     */
    public void setShowImgRealOtherPerson(boolean realpersonauthok, TextView tag) {
        // Unlike the visibility setters above, the tag stays visible in both states; it switches
        // its text, text colour and background so the unverified state has its own look.
        if (realpersonauthok) {
            tag.setText("真颜认证");
            tag.setTextColor(Color.WHITE);
            tag.setBackgroundResource(R.drawable.shape_2_44d7b6_0cd19d);
        } else {
            tag.setText("真颜未认证");
            tag.setTextColor(0xFF808080);
            tag.setBackgroundResource(R.drawable.shape_2_e3e3e3);
        }
    }

    /**
     * 设置用户实名认证是否显示(其他人用户信息)
     */
    public void setShowRealPersonAuthokOtherPerson(boolean realpersonauthok, TextView tag) {
        // Same two-state pattern as setShowImgRealOtherPerson, with a different verified
        // background and the same unverified styling.
        if (realpersonauthok) {
            tag.setText("实名认证");
            tag.setTextColor(Color.WHITE);
            tag.setBackgroundResource(R.drawable.shape_2_f857a6_ff5858);
        } else {
            tag.setText("实名未认证");
            tag.setTextColor(0xFF808080);
            tag.setBackgroundResource(R.drawable.shape_2_e3e3e3);
        }
    }

    /**
     * 设置用户真颜认证是否显示
     */
    public void setShowImgReal(Context context, String realpersonauth, TextView textView) {
        // Only the exact, case-sensitive status "pass" shows the label; null, empty or any other
        // status hides it. The isEmpty test comes first, so equals is never called on null.
        if (!TextUtils.isEmpty(realpersonauth) && realpersonauth.equals("pass")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getResources().getString(R.string.text_true_face));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户等级
     */
    public void setGrade(boolean isAnchor, int grade, View viewGrade) {
        // Visibility is set to VISIBLE first because an earlier call may have hidden this view. An
        // anchor always gets the anchor badge. A non-anchor with grade 0 is hidden again below,
        // while any other grade, negative included, gets the user badge.
        viewGrade.setVisibility(View.VISIBLE);
        if (isAnchor) {
            viewGrade.setBackgroundResource(R.drawable.ic_anchor_grade);
        } else {
            if (grade != 0) {
                viewGrade.setBackgroundResource(R.drawable.ic_user_grade);
            } else {
                viewGrade.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置用户等级文本
     */
    public void setGradeStr(boolean isAnchor, int grade, TextView tvGrade, TextView tvGradeStr) {
        if (isAnchor) {
            String anchorGradeStr = "新秀";
            // Grades outside 0 to 9 match no case and keep the default label, which is also the
            // label for grade 0; for example, grade 12 shows the same text as grade 0.
            switch (grade) {
                case 0:
                    anchorGradeStr = "新秀";
                    break;
                case 1:
                    anchorGradeStr = "一星";
                    break;
                case 2:
                    anchorGradeStr = "二星";
                    break;
                case 3:
                    anchorGradeStr = "三星";
                    break;
                case 4:
                    anchorGradeStr = "四星";
                    break;
                case 5:
                    anchorGradeStr = "五星";
                    break;
                case 6:
                    anchorGradeStr = "六星";
                    break;
                case 7:
                    anchorGradeStr = "七星";
                    break;
                case 8:
                    anchorGradeStr = "女神";
                    break;
                case 9:
                    anchorGradeStr = "女王";
                    break;
            }
            tvGrade.setText(anchorGradeStr);
            tvGrade.setVisibility(View.VISIBLE);
            tvGradeStr.setVisibility(View.GONE);
        } else {
            // Non-anchors get the numeric badge only for grade > 0, so grade 3 shows "3". Zero or
            // a negative grade hides the badge and clears its text, so no stale number remains.
            tvGrade.setVisibility(View.GONE);
            if (grade > 0) {
                tvGradeStr.setVisibility(View.VISIBLE);
                tvGradeStr.setText(String.valueOf(grade));
            } else {
                tvGradeStr.setVisibility(View.GONE);
                tvGradeStr.setText("");
            }
        }

    }

    /**
     * 设置用户是否在线(附近)
     */
    public void setNearByOnline(String userOnline, ImageView ivOnline, int count) {
        // When the current viewer is an anchor, the user's real status decides: FREE gives the
        // green oval, BUSY the red one, and anything else, null included, hides the view.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor) {
            ivOnline.setVisibility(View.VISIBLE);
            if (TextUtils.equals(userOnline, OnlineType.FREE.getValue())) {
                //在线
                ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            } else if (TextUtils.equals(userOnline, OnlineType.BUSY.getValue())) {
                //忙碌
                ivOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
            } else {
                ivOnline.setVisibility(View.GONE);
            }
        } else {
            // For other viewers the app settings decide. An anchorOnlineCount of 0 falls back to
            // the real status as above. A positive value shows the green dot only while it exceeds
            // count: with 3, counts 0, 1 and 2 show the dot and 3 or more hide it. Missing
            // settings show the green dot for every user.
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

            if (appSettingBean != null) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    ivOnline.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(userOnline, OnlineType.FREE.getValue())) {
                        //在线
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else if (TextUtils.equals(userOnline, OnlineType.BUSY.getValue())) {
                        //忙碌
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                } else {
                    ivOnline.setVisibility(View.VISIBLE);
                    if (appSettingBean.getAnchorOnlineCount() > count) {
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                }
            } else {
                ivOnline.setVisibility(View.VISIBLE);
                ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            }

            // This check runs last so that a showonlinestatus of 0 hides the dot whatever the
            // branches above chose; it never applies to anchor viewers.
            if (appSettingBean != null && appSettingBean.getShowonlinestatus() == 0) {
                ivOnline.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置用户是否在线(附近)
     */
    public void setNearByOnline(UserInfo userInfo, ImageView ivOnline, int count) {
        // Same decision table as the String overload, reading the status from userInfo.online, so
        // userInfo must not be null.
        UserInfo userMe = UserUtil.getInstance().getUserInfo();
        if (userMe != null && userMe.anchor) {
            ivOnline.setVisibility(View.VISIBLE);
            if (TextUtils.equals(userInfo.online, OnlineType.FREE.getValue())) {
                //在线
                ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            } else if (TextUtils.equals(userInfo.online, OnlineType.BUSY.getValue())) {
                //忙碌
                ivOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
            } else {
                ivOnline.setVisibility(View.GONE);
            }
        } else {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

            if (appSettingBean != null) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    ivOnline.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(userInfo.online, OnlineType.FREE.getValue())) {
                        //在线
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else if (TextUtils.equals(userInfo.online, OnlineType.BUSY.getValue())) {
                        //忙碌
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                } else {
                    ivOnline.setVisibility(View.VISIBLE);
                    if (appSettingBean.getAnchorOnlineCount() > count) {
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                }
            } else {
                ivOnline.setVisibility(View.VISIBLE);
                ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            }

            if (appSettingBean != null && appSettingBean.getShowonlinestatus() == 0) {
                ivOnline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置用户在线状态(首页)
     */
    public void setOnlineHome(UserInfo userInfo, ImageView ivOnline, int count) {
        // Same rules as setNearByOnline. VISIBLE is set once before the anchorOnlineCount test
        // instead of inside each branch, and the view ends up in the same final state.
        UserInfo userMe = UserUtil.getInstance().getUserInfo();
        if (userMe != null && userMe.anchor) {
            ivOnline.setVisibility(View.VISIBLE);
            if (TextUtils.equals(userInfo.online, OnlineType.FREE.getValue())) {
                //在线
                ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            } else if (TextUtils.equals(userInfo.online, OnlineType.BUSY.getValue())) {
                //忙碌
                ivOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
            } else {
                ivOnline.setVisibility(View.GONE);
            }
        } else {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

            if (appSettingBean != null) {
                ivOnline.setVisibility(View.VISIBLE);
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(userInfo.online, OnlineType.FREE.getValue())) {
                        //在线
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else if (TextUtils.equals(userInfo.online, OnlineType.BUSY.getValue())) {
                        //忙碌
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                } else {
                    ivOnline.setVisibility(View.VISIBLE);
                    if (appSettingBean.getAnchorOnlineCount() > count) {
                        ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                }
            } else {
                ivOnline.setVisibility(View.VISIBLE);
                ivOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            }

            if (appSettingBean != null && appSettingBean.getShowonlinestatus() == 0) {
                ivOnline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置用户在线状态文本
     */
    public void setOnlineText(String userOnline, RoundTextView rvOnline, int count) {

        // Text variant: the offline case is not hidden but shown with a grey background and the
        // offline label, so only the showonlinestatus check at the end can hide this view. Colours
        // are read through the application context, so callers pass no Context.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor) {
            rvOnline.setVisibility(View.VISIBLE);
            if (TextUtils.equals(userOnline, OnlineType.FREE.getValue())) {
                //在线
                rvOnline.setText("在线");
                rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_38DF72));
                rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
            } else if (TextUtils.equals(userOnline, OnlineType.BUSY.getValue())) {
                rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_E35468));
                rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                //忙碌
                rvOnline.setText("在忙");
            } else {
                //离线
                rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_ECECEC));
                rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_D7D7D7));
                rvOnline.setText("离线");
            }
        } else {
            // For non-anchor viewers, the online and busy states use color_EDDCDC text instead of
            // white. With a positive anchorOnlineCount there is no busy state, only online when
            // count is below the setting and offline otherwise. Missing settings always give the
            // online look.
            rvOnline.setVisibility(View.VISIBLE);
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean != null) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(userOnline, OnlineType.FREE.getValue())) {
                        //在线
                        rvOnline.setText("在线");
                        rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_38DF72));
                        rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_EDDCDC));
                    } else if (TextUtils.equals(userOnline, OnlineType.BUSY.getValue())) {
                        rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_E35468));
                        rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_EDDCDC));
                        //忙碌
                        rvOnline.setText("在忙");
                    } else {
                        //离线
                        rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_ECECEC));
                        rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_D7D7D7));
                        rvOnline.setText("离线");
                    }
                } else {
                    if (appSettingBean.getAnchorOnlineCount() > count) {
                        rvOnline.setText("在线");
                        rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_38DF72));
                        rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_EDDCDC));
                    } else {
                        rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_ECECEC));
                        rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_D7D7D7));
                        rvOnline.setText("离线");
                    }
                }
            } else {
                rvOnline.setText("在线");
                rvOnline.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_38DF72));
                rvOnline.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_EDDCDC));
            }

            // Applied last so that a settings value of 0 hides the label after any of the branches
            // above, but only for non-anchor viewers.
            if (appSettingBean != null && appSettingBean.getShowonlinestatus() == 0) {
                rvOnline.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置用户在线状态
     */
    public void setOnlineStr(String userOnline, ImageView rvOnline, int count) {
        // Same rules as setNearByOnline(String, ...). When settings are missing, the view keeps
        // the VISIBLE set just below and receives the green dot.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor) {
            rvOnline.setVisibility(View.VISIBLE);
            if (TextUtils.equals(userOnline, OnlineType.FREE.getValue())) {
                //在线
                rvOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            } else if (TextUtils.equals(userOnline, OnlineType.BUSY.getValue())) {
                //忙碌
                rvOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
            } else {
                rvOnline.setVisibility(View.GONE);
            }
        } else {
            rvOnline.setVisibility(View.VISIBLE);
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

            if (appSettingBean != null) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(userOnline, OnlineType.FREE.getValue())) {
                        //在线
                        rvOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else if (TextUtils.equals(userOnline, OnlineType.BUSY.getValue())) {
                        //忙碌
                        rvOnline.setBackgroundResource(R.drawable.shape_oval_ff5858);
                    } else {
                        rvOnline.setVisibility(View.GONE);
                    }
                } else {
                    if (appSettingBean.getAnchorOnlineCount() > count) {
                        rvOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else {
                        rvOnline.setVisibility(View.GONE);
                    }
                }
            } else {
                rvOnline.setBackgroundResource(R.drawable.shape_oval_44df8f);
            }

            if (appSettingBean != null && appSettingBean.getShowonlinestatus() == 0) {
                rvOnline.setVisibility(View.GONE);
            }
        }

    }

    public String getChannel() {
        // The channel is read from the channel info packaged in the APK by WalleChannelReader. A
        // null or empty result falls back to a fixed default, so callers never get null or an
        // empty string.
        String channel = WalleChannelReader.getChannel(MyApplication.getAppContext());
        if (TextUtils.isEmpty(channel)) {
            channel = "szxk_oppo";
        }
        return channel;
    }

    public boolean isAcceptMessageDialog() {
        // Returns true only when the channel contains the fixed substring, the current user is not
        // an anchor, and the preference isAcceptMessage is not yet stored as true; the preference
        // defaults to false. Every other case returns false. getUserInfo() must return a user on
        // this path.
        if (getChannel().contains("huawei")) {
            if (UserUtil.getInstance().getUserInfo().anchor) {
                return false;
            }
            boolean isAccept = SharedPreferenceUtil.getBoolean("isAcceptMessage", false);
            if (isAccept) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public RequestBody toRequestBody(String value) {
        // Wraps a plain string as a request body tagged multipart/form-data, for use as a text
        // part of a multipart request.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * 是否是系统账号或客服发过来的消息
     * yfl_customerservice
     * yfl_pay
     * yfl_system
     * yfl_notification
     * 2
     */
    public boolean isServeSend(String id) {
        // With no current user every id counts as non-service. Otherwise a match with one of the
        // fixed ids or with the user's customerServiceid gives true. A current user with kf set
        // also gives true for any id, and that is the only difference from isServeImSend.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return (TextUtils.equals(id, "yfl_system") || TextUtils.equals(id, "yfl_pay") || TextUtils.equals(id, "yfl_customerservice") || TextUtils.equals(id, "yfl_notification") || TextUtils.equals(id, "2") || TextUtils.equals(id, userInfo.customerServiceid)) || userInfo.kf;
    }

    /**
     * 是否是系统账号或客服发过来的消息
     * yfl_customerservice
     * yfl_pay
     * yfl_system
     * yfl_notification
     * 2
     */
    public boolean isServeImSend(String id) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        // No kf override here: only the id comparison decides.
        return (TextUtils.equals(id, "yfl_system") || TextUtils.equals(id, "yfl_pay") || TextUtils.equals(id, "yfl_customerservice") || TextUtils.equals(id, "yfl_notification") || TextUtils.equals(id, "2") || TextUtils.equals(id, userInfo.customerServiceid));
    }

    public void startHomePageActivity(String userId, boolean isAnchor) {
        // Opens the other-person page through its route path, passing userId and the anchor flag
        // as extras.
        ARouter.getInstance()
                .build("/activity/OtherPersonPageActivity")
                .withString("userId", userId)
                .withBoolean("anchor", isAnchor)
                .navigation();
    }

    /**
     * 每日一访
     *
     * @return 0 未打招呼 1已打招呼
     */
    public int isStrikeUp(String userId) {
        // With no current user the result is 0. The record is looked up by the pair of userId and
        // the current user's id, and unique() expects at most one matching row. A row counts as
        // greeted only if its createTime equals today's string from DateUtil.getTime, so a row
        // from an earlier day yields 0.
        UserInfo user = UserUtil.getInstance().getUserInfo();
        if (user == null) {
            return 0;
        }
        DBStrikeUpModel dbStrikeUpModel = MyApplication.getDaoSession().getDBStrikeUpModelDao().queryBuilder().where(DBStrikeUpModelDao.Properties.UserId.eq(userId), DBStrikeUpModelDao.Properties.MyUserId.eq(user.id)).unique();

        if (dbStrikeUpModel != null) {
            if (user != null && user.anchor) {

                String time = DateUtil.getInstance().getTime(new Date());
                if (dbStrikeUpModel.getCreateTime().equals(time)) {
                    return 1;
                }
            } else {

                String time = DateUtil.getInstance().getTime(new Date());
                if (dbStrikeUpModel.getCreateTime().equals(time)) {
                    return 1;
                }

            }
        }
        return 0;
    }

    /**
     * 取两位小数(四舍五入)
     */
    public double getTwo(double d) {
        // Delegates with len 2, so 1.005 first becomes the decimal 1.005 and rounds to 1.01.
        return getTwo(d, 2);
    }

    /**
     * 保留len位小数(四舍五入)
     */
    public double getTwo(double d, int len) {
        // BigDecimal.valueOf works on the shortest decimal form of d, so 2.675 becomes 2.68.
        BigDecimal b = BigDecimal.valueOf(d);
        return b.setScale(len, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 按指定舍入方式保留len位小数
     */
    public double getTwo(double d, int len, int type) {
        // Unlike the two-argument version, new BigDecimal(d) keeps d's exact binary value. 2.675
        // is stored as 2.67499999…, so len 2 with ROUND_HALF_UP gives 2.67, not 2.68. type is one
        // of BigDecimal's ROUND_* constants, and ROUND_UNNECESSARY throws ArithmeticException when
        // rounding is needed.
        BigDecimal b = new BigDecimal(d);
        return b.setScale(len, type).doubleValue();
    }

    /**
     * 进入页面
     */
    public void enterPage(String articaltitle, String event) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Every event carries content and channel. isAnchor is added only when a user is logged
        // in, so events without a user lack that key.
        HashMap params = new HashMap<String, String>();
        params.put("content", articaltitle);

        params.put("channel", CommonUtil.getInstance().getChannel());
        if (userInfo != null) {
            params.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }

        CountUtil.onUserEventWithParams(event, params);
    }

    /**
     * 进入页面
     */
    public void enterStatisticsPage(String articaltitle, String event) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Like enterPage, but a logged-in user also adds the new-user and paid flags; all three
        // labels are derived from booleans on the cached UserInfo.
        HashMap params = new HashMap<String, String>();
        params.put("content", articaltitle);

        params.put("channel", CommonUtil.getInstance().getChannel());
        if (userInfo != null) {
            params.put("isNewUser", userInfo.newuser ? "新用户" : "老用户");
            params.put("isPayed", userInfo.payed ? "已付费" : "未付费");
            params.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }

        CountUtil.onUserEventWithParams(event, params);
    }

    /**
     * 注册
     */
    public void registerEvent(UserInfo userInfo) {
        // A null or empty createdDate logs nothing, and userInfo itself must not be null. The
        // account age is the current time minus createdDate as parsed by DateUtil.stringToLong.
        // Under 2 minutes (120,000 ms) the account counts as just registered. A createdDate in the
        // future gives a negative age, which also passes the test.
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 2 * 60 * 1000) {
            // Always logs the generic registration event, then one sex-specific event. Sex 1 with
            // an empty mobile gets its own event, sex 1 with a mobile gets another, and every
            // other sex value goes to the third.
            enterPage("新用户进行注册", "regiestUser");
            if (userInfo.sex == 1) {
                if (TextUtils.isEmpty(userInfo.mobile)) {
                    enterPage("男用户微信号注册", "regiestWechatMan");
                } else {
                    enterPage("男用户进行注册", "regiestMan");
                }
            } else {
                enterPage("女用户进行注册", "regiestWoman");
            }
        }
    }

    /**
     * 填写资料
     */
    public void complementInfoEvent(UserInfo userInfo) {
        // Same age test with a 5-minute window (300,000 ms). Here both sexes are logged: the
        // generic event first, then either the sex-1 event or the event for every other value.
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 5 * 60 * 1000) {
            enterPage("新用户进行填写资料", "ComplementInfo");
            if (userInfo.sex == 1) {
                enterPage("新男用户进行填写资料", "ComplementInfoMan");
            } else {
                enterPage("新女用户进行填写资料", "ComplementInfoWoman");
            }
        }
    }

    /**
     * 上传头像
     */
    public void complementInfoHeaderManEvent(UserInfo userInfo) {
        // Same 5-minute window, but only sex 1 produces an event and other users are skipped
        // without logging. The methods that follow repeat this pattern with their own event names.
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("新男用户进行上传头像", "ComplementInfoHeaderMan");
            }
        }
    }

    /**
     * 保存填写资料
     */
    public void complementInfoSaveManEvent(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("新男用户进行保存填写资料", "ComplementInfoSaveMan");
            }
        }
    }

    /**
     * 跳过填写资料
     */
    public void complementInfoJumpManEvent(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("新男用户进行跳过填写资料", "ComplementInfoJumpMan");
            }
        }
    }

    /**
     * 进入主页
     */
    public void startManEvent(UserInfo userInfo) {
        // The only event method here that also accepts a null userInfo; it returns without
        // logging.
        if (null == userInfo || TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("男用户进入主页", "startMan");
            }
        }
    }

    /**
     * 开始搭讪
     */
    public void regiestSayHelloStart(UserInfo userInfo) {
        // Same window and sex-1 filter as complementInfoHeaderManEvent; userInfo must not be null.
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("新用户开始搭讪", "regiestSayHelloStart");
            }
        }
    }

    /**
     * 搭讪成功
     */
    public void regiestSayHelloSuccess(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        // Logged with the same age and sex tests as the start event, so a success is recorded only
        // for accounts younger than 300,000 ms.
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("新用户搭讪成功", "regiestSayHelloSuccess");
            }
        }
    }

    /**
     * 搭讪失败
     */
    public void regiestSayHelloFail(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.createdDate)) {
            return;
        }
        long createdDate = DateUtil.getInstance().stringToLong(userInfo.createdDate);
        long currentTime = System.currentTimeMillis();
        long differenceTime = currentTime - createdDate;

        LogUtils.e("-------createdDate-----------" + createdDate);
        LogUtils.e("-------currentTime-----------" + currentTime);
        LogUtils.e("-------differenceTime-----------" + differenceTime);
        // Same tests once more; the failure event follows the same 5-minute rule as the start and
        // success events.
        if (differenceTime < 5 * 60 * 1000) {
            if (userInfo.sex == 1) {
                enterPage("新用户搭讪失败", "regiestSayHelloFail");
            }
        }
    }

    /**
     * 一键打招呼统计
     */
    public void oneKeyHello(String item, String event) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // The clicked item goes under clickType instead of content. The isAnchor label is added
        // only for a logged-in user, and channel is always present.
        HashMap params = new HashMap<String, String>();
        params.put("clickType", item);
        if (null != userInfo) {
            params.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }
        params.put("channel", CommonUtil.getInstance().getChannel());

        CountUtil.onUserEventWithParams(event, params);
    }

    /**
     * 推送事件统计
     */
    public void pushEventId(String title, String channel, String event) {
        // The caller's channel argument is stored under callType, while the channel key always
        // holds the app channel from getChannel; no user fields are added.
        HashMap params = new HashMap<String, String>();
        params.put("content", title);
        params.put("callType", channel);
        params.put("channel", CommonUtil.getInstance().getChannel());

        CountUtil.onUserEventWithParams(event, params);
    }

    /**
     * 男女用户统计
     */
    public void payedBoyOrGirl(String event) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // With no logged-in user the event carries only channel.
        HashMap params = new HashMap<String, String>();
        if (null != userInfo) {
            params.put("isPayed", userInfo.payed ? "已付费" : "未付费");
            params.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }
        params.put("channel", CommonUtil.getInstance().getChannel());

        CountUtil.onUserEventWithParams(event, params);
    }

    /**
     * 是否为指定的渠道包
     */
    public boolean isAnchorChannel() {
        // Exact, case-sensitive match against a fixed list of channel names. getChannel never
        // returns null, so switching on the string cannot fail on null. The fallback default
        // channel is not in the list, so builds without packaged channel info return false.
        String channel = CommonUtil.getInstance().getChannel();
        switch (channel) {

            case "toutiao_8249":
            case "toutiao_8250":
            case "toutiao_8251":
            case "toutiao_3235":
            case "toutiao_3236":
            case "toutiao_3237":
            case "toutiao_8282":
            case "toutiao_8283":
            case "toutiao_8284":

            case "toutiao_8272":
            case "toutiao_8273":
            case "toutiao_8277":
            case "toutiao_8278":
            case "toutiao_8279":
            case "toutiao_3228":
            case "toutiao_3229":
            case "toutiao_3230":
            case "toutiao_3231":
            case "toutiao_3232":
            case "toutiao_3233":
            case "toutiao_3234":
            case "toutiao_8230":
            case "toutiao_8231":
            case "toutiao_8232":
            case "toutiao_8233":
            case "toutiao_8234":
            case "toutiao_8235":
            case "toutiao_8236":
            case "toutiao_8237":
            case "toutiao_8238":
            case "toutiao_8239":
            case "toutiao_8240":
            case "toutiao_8241":
            case "toutiao_8242":
            case "toutiao_8243":
            case "toutiao_8244":
            case "toutiao_8245":
            case "toutiao_8246":
            case "toutiao_8247":
            case "toutiao_8248":
            case "toutiao_8252":
            case "toutiao_8253":
            case "toutiao_8254":
            case "toutiao_8260":
            case "toutiao_8261":
            case "toutiao_8262":
            case "toutiao_8263":
            case "toutiao_8264":
            case "toutiao_8265":
            case "toutiao_8266":
            case "toutiao_8271":
            case "toutiao_8275":
            case "toutiao_8276":
            case "toutiao_8280":
            case "toutiao_8281":
            case "toutiao_8285":
            case "toutiao_8286":
            case "toutiao_8287":
            case "toutiao_8288":
            case "toutiao_8289":
            case "toutiao_8290":
            case "toutiao_8291":
            case "toutiao_8292":
            case "toutiao_8293":
            case "toutiao_8294":
            case "toutiao_3217":
            case "toutiao_8255":
            case "toutiao_8256":
            case "toutiao_8257":
            case "toutiao_8258":
            case "toutiao_8259":
            case "toutiao_8267":
            case "toutiao_8268":
            case "toutiao_8269":
            case "toutiao_8270":
            case "toutiao_8274":
            case "zhangshang_2001":
            case "zhangshang_2002":
            case "kuaishou_8229":
            case "kuaishou_8295":
            case "kuaishou_8296":
            case "kuaishou_8297":
            case "kuaishou_8298":
            case "yu8888":
            case "wendong_8888":
            case "gh_wwj":
            case "gh_haige":
            case "gh_0001":
            case "toutiao_8228":
                return true;
            default:
                return false;
        }

    }

    /**
     * 用户是否是24小时有效期用户(女用户和付费用户不算)
     */
    public boolean isValid24User() {

        // No current user gives false. An empty createdDate returns true before the anchor and
        // paid checks, so in that case even anchors and payers count. Otherwise anchors and payers
        // return false. Everyone else returns true only when the two values from stringToLongYMD
        // differ by more than 86,400,000 ms, that is 24 hours.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        if (userInfo != null) {
            String createdDate = userInfo.createdDate;
            if (TextUtils.isEmpty(createdDate)) {
                return true;
            }
            String nowDate = DateUtil.getInstance().getTime(new Date());
            long createdDateL = DateUtil.getInstance().stringToLongYMD(createdDate);
            long nowDateL = DateUtil.getInstance().stringToLongYMD(nowDate);
            if (userInfo.anchor || userInfo.payed) {
                return false;
            }
            if (nowDateL - createdDateL > 24 * 60 * 60 * 1000) {
                return true;
            }
            return false;

        }
        return false;

    }

    /**
     * 用户是否是有效用户(始终返回false)
     */
    public boolean isValidUser() {
        return false;
    }

    /**
     * 可用余额是否不少于2
     */
    public boolean isValidBalance() {
        // The balance comes from CallUtil's cached info, and missing info counts as insufficient.
        // A canUserCoin of 2 returns true and 1 returns false.
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (userBalanceInfo != null) {
            if (userBalanceInfo.canUserCoin >= 2) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断渠道号是否在指定区间
     */
    public boolean getChannelCount() {
        try {
            // Only the part after the first underscore is read: x_12345 parses to 12345 and
            // passes, x_8249 fails, a name without an underscore gives false, and x_123_45 parses
            // 123. A non-numeric part, as in the fallback default channel, throws
            // NumberFormatException, which is logged and ends in false.
            String[] channels = CommonUtil.getInstance().getChannel().split("_");
            if (channels.length > 1) {
                int channelCode = Integer.parseInt(channels[1]);
                // && binds tighter than ||, so the accepted ranges are [10000, 20000) and [50000,
                // 60000): 19999 passes and 20000 fails.
                return channelCode >= 10000 && channelCode < 20000 || channelCode >= 50000 && channelCode < 60000;
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return false;
    }

    /**
     * 女用户未完成实名认证时弹窗提示
     */
    public boolean isRealpersonauthok(FragmentManager manager) {
        // Returns true only when it shows the dialog, which happens when the current user is an
        // anchor without real-person verification; callers can use this to stop their action.
        // Every other case, including no user, returns false.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        if (userInfo.anchor) {
            if (!userInfo.realpersonauthok) {
                ButtomSingleDialog buttomSingleDialog = new ButtomSingleDialog();
                Bundle bundle = new Bundle();
                // The content is passed with a font tag, so the dialog is expected to render it as
                // HTML to colour the highlighted words.
                bundle.putString("content", "您的<font color='#E50D5C'>实名认证</font>没有完成，请快去认证吧 ！认证后可解锁更多权限！");
                bundle.putString("buttonStr", "去认证");

                buttomSingleDialog.setArguments(bundle);
                buttomSingleDialog.show(manager, "buttomSingleDialog");
                // The listener is attached after show(), and this still works because it is only
                // invoked on a later button click. The click opens a customer-service session
                // using the dialog's own context and a string resource.
                buttomSingleDialog.setSingleButtonListener(new ButtomSingleDialog.OnSingleButtonLister() {
                    @Override
                    public void onSingleButtonClick() {
                        SessionHelper.startCustomer(buttomSingleDialog.getContext(), buttomSingleDialog.getString(R.string.complaint_suggestions));
                    }
                });
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 音频设备类型对应的名称
     */
    public static String audioDeviceToName(int id) {
        // The default covers every id outside 0 to 5 and is the same label as id 2, so an unknown
        // id reads like id 2.
        String result = "手机听筒";
        switch (id) {
            case 5:
                result = "蓝牙外放";
                break;
            case 2:
                result = "手机听筒";
                break;
            case 1:
                result = "有线耳机";
                break;
            case 0:
                result = "手机扬声器";
                break;
            case 4:
                result = "有线外放";
                break;
            case 3:
                result = "蓝牙耳机";
                break;
        }
        return result;
    }


}
