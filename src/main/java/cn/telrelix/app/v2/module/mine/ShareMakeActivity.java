/*
 * Builds the invite screen. It styles the red header, starts a vertical ticker over a fixed
 * message list and shows the user's yuanfenhao. It then asks LangService for the invite link,
 * which becomes both the QR code on the share card and the shareUrl that the share, copy and save
 * actions read. A second request fetches promotion coin income into coinTotal, using one
 * queryParams map that the date picker extends with startDate and endDate before reloading. Clicks
 * go through a single onClick switch, sharing goes through the Umeng ShareAction, results are
 * forwarded in onActivityResult, and the ticker started in initData is stopped in onDestroy.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.dialog.TimeScreeningDialog;
import cn.telrelix.app.v2.databinding.ActShareMakeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.LiveShareDialog;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.util.ZXingCreateQrBitmap;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/activity/ShareMakeActivity")
public class ShareMakeActivity extends BaseActivity<ActShareMakeBinding> implements View.OnClickListener {

    @Autowired
    LangService mLangService;
    /**
     * Filled with eleven fixed lines in initData and handed to the scrolling ticker, which plays
     * them until onDestroy stops it.
     */
    private List<String> messageList = new ArrayList<>();
    private AppSettingBean appSettingBean;
    /**
     * Null until the myInviteurl response in initData arrives, so share, copy and save clicks made
     * before then only show the failure toast.
     */
    private String shareUrl;
    /**
     * Built on the first share-image tap and reused by later taps; if that request fails it stays
     * null, so the next tap sends the request again.
     */
    private LiveShareDialog liveShareDialog;
    /**
     * Request body shared by loadIncomeList and the date picker: the five fixed keys are rewritten
     * on every load, while startDate and endDate, once the picker adds them, stay in the map for
     * every later load.
     */
    HashMap<String, Object> queryParams = new HashMap<>();
    private TimeScreeningDialog timeScreeningDialog;

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.color_EF1263).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_share_make;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both the title choice below and the rules click read appSettingBean, so the settings
        // must already be loaded when this screen opens.
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        //头部样式变换
        getBinding().commonHeadWhiteBg.whiteBgHeadBg.setBackgroundColor(0xFFEF1263);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        //修改头部文字样式
        if (!appSettingBean.isEnableShareForMoney()) {
            getBinding().commonHeadWhiteBg.titleText.setText("邀请用户");
        } else {
            getBinding().commonHeadWhiteBg.titleText.setText(R.string.share_money);
        }
        getBinding().commonHeadWhiteBg.titleText.setTextColor(0xffffffff);
        getBinding().commonHeadWhiteBg.rightText.setTextColor(0xffffffff);
        getBinding().commonHeadWhiteBg.rightText.setText("邀请规则");
        //更改返回按钮样式
        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_back);
        getBinding().commonHeadWhiteBg.back.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        //初始化数据
        messageList.add("等你来爱我 刚刚提现36.00到支付宝");
        messageList.add("小宝宝 刚刚提现52.00到支付宝");
        messageList.add("夙夜 刚刚提现100.00到支付宝");
        messageList.add("孤独的猎手 刚刚提现120.00到支付宝");
        messageList.add("我是大哥 刚刚提现51.00到支付宝");
        messageList.add("我在楼下 刚刚提现70.00到支付宝");
        messageList.add("天天上班 刚刚提现200.00到支付宝");
        messageList.add("小姐姐 刚刚提现110.00到支付宝");
        messageList.add("番茄你个马铃薯 刚刚提现10.00到支付宝");
        messageList.add("粥爱米 刚刚提现40.00到支付宝");
        messageList.add("习习圭 刚刚提现30.00到支付宝");
        VerticalScrollTextView scrollLayout = getBinding().scrollLayout;
        scrollLayout.setDataSource(messageList);
        scrollLayout.startPlay();
        getBinding().includeShareImage.yuanfenhaoText.setText(String.valueOf(userInfo.yuanfenhao));
        //设置分享连接
        showLoadingView();
        mLangService.myInviteurl().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                shareUrl = s;
                hideLoadingView();
                // The QR bitmap is built from the invite URL only at this point, so the share card
                // shows no code until this response arrives.
                Bitmap qrCode = ZXingCreateQrBitmap.createQRCodeBitmap(shareUrl, null);
                getBinding().includeShareImage.qrImage.setImageBitmap(qrCode);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });

        loadIncomeList();
        CommonUtil.getInstance().enterStatisticsPage("进入邀请页面", "invitePage");
    }

    private void loadIncomeList() {
        // page 0 with size 1 asks for a single record of type 1 coin income from the promotion
        // source, and only getFirst() of the reply is displayed.
        queryParams.put("page", 0);
        queryParams.put("size", 1);
        queryParams.put("type", 1);
        queryParams.put("currencyType", "coin");
        queryParams.put("source", "promotion");
        mLangService.postIncomeoroutlay(queryParams).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                showIncome((IncomeOrOutlayBean) o);
            }

            // The untyped HttpSubscriber result is cast in onNext, so a reply of any other type
            // throws ClassCastException before this method runs.
            public void showIncome(IncomeOrOutlayBean o) {
                hideLoadingView();
                getBinding().coinTotal.setText(String.valueOf(o.getFirst()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHeadWhiteBg.back.setOnClickListener(this);
        getBinding().invitationDetails.setOnClickListener(this);
        getBinding().circle.setOnClickListener(this);
        getBinding().weChat.setOnClickListener(this);
        getBinding().qq.setOnClickListener(this);
        getBinding().qrCode.setOnClickListener(this);
        getBinding().copyLink.setOnClickListener(this);
        getBinding().giftsTime.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.rightText.setOnClickListener(this);
        // The share image gets its listener through RxViewUtil rather than setOnClickListener, but
        // its taps still arrive in onClick below.
        RxViewUtil.setOnClickListener(getBinding().shareImage, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These cases must match the ids in act_share_make. Each share case checks shareUrl
            // itself, and share checks it again.
            case R.id.back:
                ShareMakeActivity.this.finish();
                break;
            case R.id.tv_invitation_details:
                ARouter.getInstance().build("/activity/InviteDetailActivity").navigation();
                break;
            case R.id.tv_weChat:
                if (TextUtils.isEmpty(shareUrl)) {
                    MessageToast.show(mContext, "分享失败");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN, shareUrl);

                break;
            case R.id.tv_circle:
                if (TextUtils.isEmpty(shareUrl)) {
                    MessageToast.show(mContext, "分享失败");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl);
                break;
            case R.id.tv_qq:
                if (TextUtils.isEmpty(shareUrl)) {
                    MessageToast.show(mContext, "分享失败");
                    return;
                }
                share(SHARE_MEDIA.QQ, shareUrl);
                break;
            case R.id.tv_copy_link:
                if (TextUtils.isEmpty(shareUrl)) {
                    MessageToast.show(mContext, "分享失败");
                    return;
                }
                StringUtils.copyString(mContext, shareUrl);
                MessageToast.show(mContext, "复制成功");
                break;
            case R.id.tv_qr_code:
                if (TextUtils.isEmpty(shareUrl)) {
                    MessageToast.show(mContext, "分享失败");
                    return;
                }
                // The old drawing cache is destroyed and a new one is built so that the saved
                // bitmap shows the share card as it looks now, including the QR code set after
                // startup, rather than an earlier cached frame.
                getBinding().includeShareImage.shareView.destroyDrawingCache();
                getBinding().includeShareImage.shareView.setDrawingCacheEnabled(true);
                getBinding().includeShareImage.shareView.buildDrawingCache();
                Bitmap bitmap = getBinding().includeShareImage.shareView.getDrawingCache();
                FileUtils.saveImage(mContext, bitmap);
                break;
            case R.id.gifts_time_tv:
                // A new dialog is created on every tap, and its callback string is either a
                // start=end range or a single dash-separated year and month.
                timeScreeningDialog = new TimeScreeningDialog();
                timeScreeningDialog.show(getSupportFragmentManager(), "chargeDialog");
                timeScreeningDialog.setClickChargeStart(new TimeScreeningDialog.ClickChargeStart() {
                    @Override
                    public void onClickChargeStart(String string) {
                        String[] split = string.split("=");
                        // With an = separator, the two halves go directly into startDate and
                        // endDate, and the label shows them joined by a dash.
                        if (split.length > 1) {

                            getBinding().giftsTime.setText(split[0] + "-" + split[1]);
                            queryParams.put("startDate", split[0]);
                            queryParams.put("endDate", split[1]);
                        } else {
                            // Otherwise the first two dash-separated parts are parsed as integers
                            // and DateUtil widens them to the first and last day of that month; a
                            // non-numeric part throws NumberFormatException, and a string without
                            // a dash throws an index error.
                            String[] dateData = string.split("-");
                            getBinding().giftsTime.setText(string);
                            String supportBeginDayofMonth = DateUtil.getInstance().getSupportBeginDayofMonth(Integer.parseInt(dateData[0]), Integer.parseInt(dateData[1]));
                            String supportEndDayofMonth = DateUtil.getInstance().getSupportEndDayofMonth(Integer.parseInt(dateData[0]), Integer.parseInt(dateData[1]));
                            queryParams.put("startDate", supportBeginDayofMonth);
                            queryParams.put("endDate", supportEndDayofMonth);
                        }
                        // Reloads through the shared map, so the fixed keys are written again and
                        // the newly chosen dates go out with them.
                        loadIncomeList();
                    }
                });
                break;
            case R.id.iv_share://分享图片
                // Only when no dialog exists does this send another myInviteurl request, and the
                // dialog receives that fresh URL instead of shareUrl.
                if (liveShareDialog == null) {
                    showLoadingView();
                    mLangService.myInviteurl().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            hideLoadingView();
                            liveShareDialog = new LiveShareDialog(s);
                            liveShareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                        }
                    });
                } else {
                    liveShareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                }
                break;
            case R.id.right_text:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "邀请规则");
                // The rules page address comes from the app settings read in initData.
                intent.putExtra("url", appSettingBean.getInvitationRules());
                startActivity(intent);
                break;
        }
    }

    /**
     * Wraps the URL in a web card whose title is the share_title string, with the share icon as
     * thumbnail and a fixed description. It sends the card to the chosen platform with no result
     * callback, and then logs a shareit event whose shareTpe property holds the platform name. The
     * event is logged right after share() is called, not when the share completes.
     */
    private void share(SHARE_MEDIA platform, String url) {
        if (TextUtils.isEmpty(url)) {
            MessageToast.show(mContext, "分享失败");
            return;
        }

        UMImage thumb = new UMImage(mContext, R.mipmap.ic_share_icon);

        String app_name = getResources().getString(R.string.share_title);
        UMWeb web = new UMWeb(url);
        web.setTitle(app_name);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("以美丽创造价值，随时随地享受冲浪");//描述

        new ShareAction(mContext).
                setPlatform(platform)
                .setCallback(null)
                .withSubject(app_name)
                .withMedia(thumb)
                .withText("以美丽创造价值，随时随地享受冲浪")
                .withMedia(web)
                .share();

        HashMap<String, String> properties = new HashMap<>();
        properties.put("shareTpe", platform.getName());
        CountUtil.onUserEventWithParams("shareit", properties);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the activity result to UMShareAPI so the share library receives the answer from
        // the platform app it opened.
        UMShareAPI.get(ShareMakeActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker that initData started playing.
        getBinding().scrollLayout.stopPlay();
    }


}
