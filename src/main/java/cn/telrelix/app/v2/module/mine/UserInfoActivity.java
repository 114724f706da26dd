/*
 * Shows the signed-in user's own profile screen. It is a pull-to-refresh list of profile rows
 * built from the user record cached in UserUtil, with a header for avatar and nickname and a
 * footer that previews albums and posts. Each resume rebuilds the rows and asks the album and post
 * presenters for fresh previews, whose replies come back through handleMessage and are pushed into
 * the footer. Row taps are routed by the row's onclickType to other screens, or to price pickers
 * whose choices are sent to the server. Avatar images return through onActivityResult under
 * request code 188 and nickname edits under 200, while scrolling fades the title bar from
 * transparent to solid white.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActivityUserInfoBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SelectLister;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.UserInfoButtomView;
import cn.telrelix.app.v2.view.UserInfoHeaderView;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.view.ApplyLinkDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this path so other screens open it through ARouter; the class is both the click
 * listener for the title bar buttons and the IView that both presenters report back to through
 * handleMessage.
 */
@Route(path = "/activity/UserInfoActivity")
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener, IView {

    /**
     * The adapter is built over this same list object, so refreshItems clears and refills it in
     * place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    List<EditInformationModel> infoItems = new ArrayList<>();

    /**
     * Running sum of the dy values from onScrolled, used as the list's scroll offset; it starts at
     * 0 for the top of the list and is never reset.
     */
    private int scrollY = 0;//滑动距离
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque white;
     * for example at scrollY 150 the bar background is at half alpha.
     */
    private int imageHeight = 300;
    /**
     * Guards the switch to dark text inside the fade band, so that swap runs once after the list
     * has been at the top rather than on every scroll event; it starts false, so on first entry
     * the fade band alone never turns the text dark until the top has been reached once.
     */
    private boolean atTop = false;//为了解决不断的刷新颜色问题
    /**
     * Built in setImmersionBar and reconfigured on each scroll event; onScrolled dereferences it
     * without a null check.
     */
    private ImmersionBar immersionBar;
    /**
     * Cached user; read from UserUtil in initData and again at the start of each rebuild in
     * refreshItems, and edited directly when a new avatar is picked.
     */
    private UserInfo mUserInfo;
    /**
     * Local file path of the last avatar picked, chosen in onActivityResult from the compressed,
     * cropped or original path.
     */
    private String imagePath;
    /**
     * Marked for ARouter field injection and used for every server request on this screen: price
     * tables, prices, user reload, nickname change and avatar upload.
     */
    @Autowired
    LangService mLangService;
    /**
     * Built on the first avatar tap and reused afterwards, so its camera and gallery listener is
     * attached only once.
     */
    private UpdateHeaderDialog updateHeaderDialog;
    /**
     * Settings snapshot read once in initData; supplies the identification flag checked by the
     * verification rows and the two tips page URLs.
     */
    private AppSettingBean appSettings;
    private UserInfoAdapter adapter;
    /**
     * Header and footer views added to the adapter once in initData; refreshItems pushes the user
     * into both and handleMessage fills the footer's album and post previews.
     */
    private UserInfoHeaderView headerView;
    private DynamicPresenter dynamicPresenter;
    /**
     * Album presenter; its replies reach handleMessage tagged with this class's simple name, which
     * is how they are told apart from the post presenter's.
     */
    AlbumPresenter albumPresenter;
    private UserInfoButtomView bottomView;
    /**
     * Built on first use in showApplyLinkDialog and reused on later taps.
     */
    private ApplyLinkDialog mApplyLinkDialog;

    /**
     * Price options for the user's star level, cleared and refilled from the server each time the
     * matching price row is tapped.
     */
    private List<String> videoPrices;
    private List<String> voicePrices;
    /**
     * Albums found in the last album reply, or null when none of that kind was found; footer taps
     * open the album when set, or ask the presenter to create one of that kind when null.
     */
    private EstablishAlbumsInfo privateAlbum;
    private EstablishAlbumsInfo publicAlbum;
    private EstablishAlbumsInfo publicVideoAlbum;

    /**
     * Row whose content receives the chosen price; set just before the price table is fetched so
     * the selector knows which row to update.
     */
    EditInformationModel voiceItem;
    EditInformationModel videoItem;

    /**
     * Rebuilds the rows on every return to this screen, so edits made in the screens it opens show
     * up without a manual pull.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshItems();
    }

    /**
     * Runs once to build presenters, adapter, header and footer; refreshItems from onResume relies
     * on adapter, headerView and bottomView already existing.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        appSettings = AppSettingUtil.getInstance().getAppSettingBean();
        // Each presenter gets this activity as context and view plus an RxLifecycle transformer
        // that ends at DESTROY.
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUserInfo = UserUtil.getInstance().getUserInfo();
        dynamicPresenter = new DynamicPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        // The bar starts transparent over the header, so title and Edit text start white;
        // onScrolled later switches them to dark grey.
        getBinding().titleLayout.titleText.setTextColor(Color.WHITE);
        getBinding().titleLayout.rightText.setText("编辑");
        getBinding().titleLayout.rightText.setTextColor(Color.WHITE);

        videoPrices = new ArrayList<>();
        voicePrices = new ArrayList<>();

        // The adapter wraps infoItems itself, so later changes to that list reach the screen only
        // after notifyDataSetChanged.
        adapter = new UserInfoAdapter(infoItems);
        getBinding().recyclerView.setAdapter(adapter);
        headerView = new UserInfoHeaderView(mContext);
        adapter.addHeaderView(headerView);
        bottomView = new UserInfoButtomView(mContext);
        adapter.addFooterView(bottomView);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleLayout.rightText.setOnClickListener(this);
        getBinding().titleLayout.back.setOnClickListener(this);

        // Fades the title bar by scroll distance in three bands: at or above the top, within the
        // first imageHeight pixels, and past them.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when the content moves up, so the sum grows as the user goes down
                // the list; an overscroll back past the top can drive it below zero, which the
                // first branch treats as the top.
                scrollY = scrollY + dy;
                if (scrollY <= 0) {//表示已经在最上面
                    atTop = true;
                    getBinding().titleLayout.titleText.setTextColor(Color.WHITE);
                    getBinding().titleLayout.rightText.setTextColor(Color.WHITE);

                    Drawable mDrawable = getResources().getDrawable(R.drawable.icon_white_back);// 图标
                    getBinding().titleLayout.back.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null); // 设置图标

                    // Fully transparent white so the header shows through, with the status bar
                    // made fully transparent to match.
                    getBinding().titleLayout.whiteBgHeadBg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    immersionBar.statusBarAlpha(0f);
                } else if (scrollY > 0 && scrollY <= imageHeight) {//滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Example: scrollY 200 gives scale 200/300 ≈ 0.667 and alpha ≈ 170; at scrollY
                    // 150 alpha is 127.5.
                    float scale = (float) scrollY / imageHeight;
                    float alpha = (255 * scale);
                    // alpha passes 150 only above scrollY 176 (150/255 × 300 ≈ 176.5), so the dark
                    // text and back icon appear from there to 300, and only when atTop is still
                    // set from reaching the top.
                    if (alpha > 150 && atTop) {
                        atTop = false;
                        getBinding().titleLayout.titleText.setTextColor(0xFF333333);
                        getBinding().titleLayout.rightText.setTextColor(0xFF333333);
                        Drawable mDrawable = getResources().getDrawable(R.drawable.icon_back);// 图标
                        getBinding().titleLayout.back.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null); // 设置图标
                    }
                    // The cast drops the fraction, so alpha 127.5 becomes 127; the status bar
                    // takes the same 0 to 1 scale.
                    getBinding().titleLayout.whiteBgHeadBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    immersionBar.statusBarAlpha(scale);
                } else {    //滑动到banner下面设置普通颜色
                    // Past imageHeight the bar is solid white with dark text and icon, and these
                    // are reapplied on every event in this band.
                    atTop = false;
                    getBinding().titleLayout.titleText.setTextColor(0xFF333333);
                    getBinding().titleLayout.rightText.setTextColor(0xFF333333);
                    Drawable mDrawable = getResources().getDrawable(R.drawable.icon_back);// 图标
                    getBinding().titleLayout.back.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null); // 设置图标
                    getBinding().titleLayout.whiteBgHeadBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    immersionBar.statusBarAlpha(1f);
                }
                // statusBarAlpha takes effect only once init runs, so init follows whichever
                // branch ran on each scroll event.
                immersionBar.init();
            }
        });

        // Dispatches on the tapped row's onclickType; any type without a case, or the default,
        // does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The row model is read from the item view's tag, not looked up in infoItems by
            // position.
            EditInformationModel itemModel = (EditInformationModel) view.getTag();
            // An identification value of 1 is the only way a user with sex 1 gets past the first
            // check of either verification case.
            int identification = appSettings.getIdentification();
            switch (itemModel.onclickType) {
                case 1://购买会员
                    ARouter.getInstance().build("/activity/VipActivity").withString("eventId","mine_vip").navigation();
                    break;
                case 2://真人认证
                    // Checks run in this order: no permission for sex 1 without identification 1,
                    // already verified, then sex 1 users who are not anchors; only a user passing
                    // all three reaches the verification screen.
                    if (identification != 1 && mUserInfo.sex == 1) {
                        MessageToast.show(mContext, "未开通此权限");
                        return;
                    }

                    if (mUserInfo != null && mUserInfo.truefaceauthok) {
                        MessageToast.show(mContext, "您已认证");
                        return;
                    }

                    if (mUserInfo.sex == 1 && !mUserInfo.anchor) {
                        MessageToast.show(mContext, "请先申请成为女用户");
                        return;
                    }

                    ARouter.getInstance().build("/activity/AuthenticationActivity").navigation();

                    break;
                case 27://实名认证
                    // Same three checks as case 2, but the already-verified test uses
                    // realpersonauthok and success opens the anchor verification screen.
                    if (identification != 1 && mUserInfo.sex == 1) {
                        MessageToast.show(mContext, "未开通此权限");
                        return;
                    }

                    if (mUserInfo != null && mUserInfo.realpersonauthok) {
                        MessageToast.show(mContext, "您已认证");
                        return;
                    }

                    if (mUserInfo.sex == 1 && !mUserInfo.anchor) {
                        MessageToast.show(mContext, "请先申请成为女用户");
                        return;
                    }

                    ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();

                    break;
                case 5://语音价格
                    // This row needs anchorInfoVO to be set; without voice enabled the apply
                    // dialog for type 5 opens instead of the picker.
                    if (!mUserInfo.anchorInfoVO.enablevoice) {
                        showApplyLinkDialog(5);
                        return;
                    }

                    // Remembered so voicePriceSelector writes the chosen price into this row.
                    voiceItem = itemModel;
                    // Fetches the price table for all star levels; the picker opens only when the
                    // reply arrives, fed by every entry whose star equals the user's star.
                    mLangService.postAnchorPointLevel()
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                                @Override
                                public void onNext(List<IntegralGradeModle> model) {
                                    // Cleared first so repeated taps don't stack old options onto
                                    // new ones.
                                    voicePrices.clear();
                                    UserInfoActivity.this.hideLoadingView();
                                    // Each matching entry's comma-separated price string is split
                                    // and appended, so "10,20,30" adds three options; if no entry
                                    // matches, the picker is handed an empty list.
                                    for (int i = 0; i < model.size(); i++) {
                                        if (model.get(i).getStar() == mUserInfo.anchorInfoVO.star) {
                                            String[] vipArray = model.get(i).getVoicePrices().split(",");
                                            voicePrices.addAll(Arrays.asList(vipArray));
                                        }
                                    }
                                    CommonUtil.getInstance().showVoiceOptionsPicker(UserInfoActivity.this.mContext, voicePrices, voicePriceSelector);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    UserInfoActivity.this.hideLoadingView();
                                }
                            });

                    break;
                case 6://视频价格

                    // Video mirrors the voice case: the apply dialog for type 6 if video is
                    // disabled, otherwise the video price string of the matching star level feeds
                    // the video picker.
                    if (!mUserInfo.anchorInfoVO.enablevideo) {
                        showApplyLinkDialog(6);
                        return;
                    }
                    videoItem = itemModel;
                    // The loading view covers the fetch and is hidden in both onNext and onError.
                    showLoadingView();

                    mLangService.postAnchorPointLevel()
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                                @Override
                                public void onNext(List<IntegralGradeModle> model) {
                                    videoPrices.clear();
                                    UserInfoActivity.this.hideLoadingView();
                                    for (int i = 0; i < model.size(); i++) {
                                        if (model.get(i).getStar() == mUserInfo.anchorInfoVO.star) {
                                            String[] vipArray = model.get(i).getVideoPrices().split(",");
                                            videoPrices.addAll(Arrays.asList(vipArray));
                                        }
                                    }
                                    CommonUtil.getInstance().showVedioOptionsPicker(UserInfoActivity.this.mContext, videoPrices, videoPriceSelector);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    UserInfoActivity.this.hideLoadingView();
                                }
                            });
                    break;
                case 8://绑定qq
                    // Each binding screen opens only while its field is empty; tapping an already
                    // bound QQ, phone or WeChat row does nothing.
                    if (TextUtils.isEmpty(mUserInfo.qq)) {
                        ARouter.getInstance()
                                .build("/activity/BindThirdPartyActivity")
                                .withString("type", "QQ")
                                .navigation(mContext);
                    }
                    break;
                case 7://绑定手机号
                    if (TextUtils.isEmpty(mUserInfo.mobile)) {
                        ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                    }
                    break;
                case 9://绑定微信
                    if (TextUtils.isEmpty(mUserInfo.wx)) {
                        ARouter.getInstance()
                                .build("/activity/BindThirdPartyActivity")
                                .withString("type", "WX")
                                .navigation(mContext);
                    }
                    break;
                case 10://内心独白
                    // The slogan row reuses the third-party binding screen, told apart only by its
                    // type extra.
                    ARouter.getInstance()
                            .build("/activity/BindThirdPartyActivity")
                            .withString("type", "内心独白")
                            .navigation(mContext);
                    break;
                case 11://基本信息
                    ARouter.getInstance().build("/activity/NewModifyDataActivity").navigation();
                    break;
                case 12://我的标签
                    // A missing tags object becomes an empty list; otherwise getMytag's list is
                    // passed on as returned, and case 13 does the same with getLiketag.
                    ArrayList<String> mList = mUserInfo.tags == null ? new ArrayList<>() : mUserInfo.tags.getMytag();
                    ARouter.getInstance()
                            .build("/activity/SelectIdentityActivity")
                            .withString("name", "mytag")
                            .withStringArrayList("myTagList", mList)
                            .navigation();
                    break;
                case 13://兴趣爱好
                    ArrayList<String> interestList = mUserInfo.tags == null ? new ArrayList<>() : mUserInfo.tags.getLiketag();
                    ARouter.getInstance()
                            .build("/activity/SelectIdentityActivity")
                            .withString("name", "liketag")
                            .withStringArrayList("likeTagList", interestList)
                            .navigation();
                    break;
                case 14://搭讪秘籍
                    // Anchors and regular users get different tips pages, both URLs taken from the
                    // settings snapshot.
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "搭讪秘籍");
                    if (mUserInfo.anchor) {
                        intent.putExtra("url", appSettings.getAnchorAccostedSecrets());
                    } else {
                        intent.putExtra("url", appSettings.getUserAccostedSecrets());
                    }
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        // Avatar tap opens a camera/gallery choice; nickname tap opens the text editor for a
        // result.
        headerView.setUserInfoClickListener(new UserInfoHeaderView.OnUserInfoClickListener() {
            @Override
            public void onHeaderClick() {
                // The dialog and its listener are built once; later taps reuse the same instance.
                if (updateHeaderDialog == null) {
                    updateHeaderDialog = new UpdateHeaderDialog();
                    updateHeaderDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                        @Override
                        public void onCameraClick() {
                            // The dialog is closed before the picker opens; both camera and
                            // gallery use request code 188, which onActivityResult handles in one
                            // place.
                            updateHeaderDialog.dismissAllowingStateLoss();
                            // Square 1:1 crop with compression on; onActivityResult prefers the
                            // compressed path, then the cropped one, then the original.
                            PictureSelector.create(UserInfoActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .compress(true)// 是否压缩 true or false
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .showCropFrame(true)// 是否显示裁剪框 true or false
                                    .showCropGrid(true)// 是否显示裁剪网格 true or false
                                    .minimumCompressSize(100)
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .withAspectRatio(1, 1)
                                    .forResult(188);//结果回调onActivityResult code
                        }

                        @Override
                        public void onAlbumClick() {
                            updateHeaderDialog.dismissAllowingStateLoss();
                            // Gallery route through PictureSelectorUtils with the same request
                            // code, so both routes end in the same result handling.
                            PictureSelectorUtils.openGallery(UserInfoActivity.this,
                                    188, 1, 1);
                        }
                    });
                }

                // Showing an already added fragment again throws, so the dialog is shown only when
                // it is neither visible, added nor being removed, which absorbs a quick double
                // tap.
                if (!updateHeaderDialog.isVisible() && !updateHeaderDialog.isAdded() && !updateHeaderDialog.isRemoving()) {
                    updateHeaderDialog.show(getSupportFragmentManager(), "updateHeaderDialog");
                }
            }

            @Override
            public void onNicknameClick() {
                // Opened for a result under request code 200; the editor's type and content extras
                // are applied in onActivityResult.
                ARouter.getInstance()
                        .build("/activity/BindThirdPartyActivity")
                        .withString("type", "昵称")
                        .navigation(UserInfoActivity.this.mContext, 200);
            }
        });

        // Every footer tap first runs the real-person check and stops when it returns true; album
        // taps then open the known album or ask the presenter to create one of that kind.
        bottomView.setmOnClickListener(new UserInfoButtomView.OnClickListener() {
            @Override
            public void onPublicAlbumClick() {
                if(CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                // Null means the last album reply held no album of this kind; the presenter's
                // reply to the create request is handled in handleMessage.
                if (publicAlbum == null) {
                    albumPresenter.establishAlbums("public");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", publicAlbum)
                            .navigation();
                }
            }

            @Override
            public void onPublicVideoClick() {
                if(CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                if (publicVideoAlbum == null) {
                    albumPresenter.establishAlbums("publicVideo");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", publicVideoAlbum)
                            .navigation();
                }
            }

            @Override
            public void onPrivateAlbumClick() {
                if(CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                if (privateAlbum == null) {
                    albumPresenter.establishAlbums("private");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", privateAlbum)
                            .navigation();
                }
            }

            @Override
            public void onDynamicClick() {
                // The posts section needs only the check; otherwise it always opens the post list
                // screen.
                if(CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                ARouter.getInstance().build("/activity/UserDynamicActivity").navigation();
            }
        });

        // Reloads the user from the server, stores it, and rebuilds rows from the stored copy; the
        // spinner stops on success and on error.
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mLangService.getUserInfo()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo model) {
                                // Stored before refreshItems because that method reads the user
                                // back from UserUtil, not from this reply.
                                UserUtil.getInstance().setUserInfo(model);
                                refreshItems();
                                getBinding().refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                getBinding().refreshLayout.finishRefresh();
                            }
                        });

            }
        });
    }

    /**
     * 弹出申请开通弹窗
     */
    private void showApplyLinkDialog(int clickType) {
        // One dialog instance is reused; if it is still attached from an earlier tap it is
        // dismissed before being shown again.
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible()
                || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        // Type 5 gives the voice title and 6 the video title; any other value leaves the bundle
        // empty.
        switch (clickType) {
            case 5:
                bundle.putString("titlename", "联系客服开通语音通话");
                break;
            case 6:
                bundle.putString("titlename", "联系客服开通视频通话");
                break;
        }
        mApplyLinkDialog.setArguments(bundle);
        // The listener is replaced on every call: cancel just closes, confirm opens the
        // customer-service WeChat screen only if the settings list at least one contact, otherwise
        // shows a failure toast, and closes in both cases.
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // Reads the settings from AppSettingUtil again instead of using the copy held in
                // appSettings.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean.getCustomerServiceWX() != null
                        && appSettingBean.getCustomerServiceWX().size() > 0) {
                    ARouter.getInstance()
                            .build("/activity/ServiceWeChatActivity")
                            .navigation();
                } else {
                    MessageToast.show(mContext, "添加客服失败");
                }
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Picker callback: writes the chosen price with its per-minute unit into voiceItem, redraws at
     * once, then sends it under voicePrice and toasts the server's reply text; the row shows the
     * new price before the server answers.
     */
    private SelectLister voicePriceSelector = new SelectLister() {
        @Override
        public void onFiltrate(int index, String name) {
            // name is the picked option's text, so picking "20" shows "20金币/分钟" until the next
            // rebuild from the stored user.
            voiceItem.content = name + "金币/分钟";
            adapter.notifyDataSetChanged();

            HashMap<String, Object> map = new HashMap<>();
            map.put("voicePrice", name);

            mLangService.setAlonePrice(map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String msg) {
                            MessageToast.show(UserInfoActivity.this.mContext, msg);
                        }

                    });
        }
    };

    /**
     * Same as the voice selector, but writes into videoItem and sends the price under the
     * videoPrice key.
     */
    private SelectLister videoPriceSelector = new SelectLister() {
        @Override
        public void onFiltrate(int index, String name) {
            videoItem.content = name + "金币/分钟";
            adapter.notifyDataSetChanged();

            HashMap<String, Object> map = new HashMap<>();
            map.put("videoPrice", name);

            mLangService.setAlonePrice(map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String msg) {
                            MessageToast.show(UserInfoActivity.this.mContext, msg);
                        }

                    });

        }
    };

    /**
     * Rebuilds every row from the user stored in UserUtil, hands that user to header and footer,
     * and starts fresh album and post preview requests; it returns at once if no user was loaded
     * in initData or earlier.
     */
    private void refreshItems() {
        if (mUserInfo == null) {
            return;
        }

        // The requests go out before the rows are rebuilt; their replies arrive later through
        // handleMessage and update only the footer and the album fields, never infoItems.
        albumPresenter.getUserAlbums(mUserInfo.id, 0, 3);
        dynamicPresenter.getDynamicList(mUserInfo.id, 0, 2);

        // Cleared in place because the adapter holds this list object.
        infoItems.clear();

        // Reread so a user saved by pull-to-refresh or by another screen replaces the cached one
        // before any row is built.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        getBinding().titleLayout.titleText.setText(mUserInfo.nickname);

        // A non-anchor's membership row shows enabled when viplevel is above 0 and not enabled
        // otherwise.
        if (!mUserInfo.anchor) {//女用户不显示会员
            EditInformationModel itemVip;
            if (mUserInfo.viplevel > 0) {
                itemVip = new EditInformationModel("会员", "已开通", 1);
            } else {
                itemVip = new EditInformationModel("会员", "未开通", 1);
            }
            infoItems.add(itemVip);
        }

        // Unverified users get grey status text and an action label; verified users get a plain
        // row.
        EditInformationModel item_realname;
        if (!mUserInfo.realpersonauthok) {
            item_realname = new EditInformationModel("实名认证", "未认证", true, false, 0xFF333333,
                    0xFF999999, 27, "马上认证");
        } else {
            item_realname = new EditInformationModel("实名认证", "实名认证", true, 27);
        }

        // Added only for anchors, while the membership row goes only to non-anchors, so each user
        // sees exactly one of the two.
        if(mUserInfo.anchor){
            infoItems.add(item_realname);
        }
        // The label comes from a string resource and the value is yuanfenhao turned into text.
        String name = getResources().getString(R.string.user_id_name);
        EditInformationModel itemUserID = new EditInformationModel(name, String.valueOf(mUserInfo.yuanfenhao),
                3);
        infoItems.add(itemUserID);

        EditInformationModel item_Phone = new EditInformationModel("绑定手机", mUserInfo.mobile,
                7);
        infoItems.add(item_Phone);

        // An empty slogan shows a placeholder in the lighter 0xFF999999; a set slogan uses
        // 0xFF333333 for both colours.
        EditInformationModel item_slogan = TextUtils.isEmpty(mUserInfo.slogan) ?
                new EditInformationModel("内心独白", "未设置", 0xFF333333,
                        0xFF999999, 10)
                : new EditInformationModel("内心独白", mUserInfo.slogan, 0xFF333333,
                0xFF333333, 10);
        infoItems.add(item_slogan);

        EditInformationModel item_basic;
        item_basic = new EditInformationModel("基本信息", "", false, true, 11);
        // sex 1 is shown as male and any other value as female, followed by the age TimeUtils
        // derives from birthday, so sex 1 at age 25 gives "男 25岁".
        item_basic.mLable.add((mUserInfo.sex == 1 ? "男 " : "女 ") + TimeUtils.getAgeByBirth(mUserInfo.birthday) + "岁");
        item_basic.mLable.add("所在地：" + mUserInfo.city);
        // Each optional setting becomes a label only when non-empty, in this fixed order, while
        // city is added even when empty; mUserInfo.setting must be non-null here.
        if (!TextUtils.isEmpty(mUserInfo.setting.profession)) {
            item_basic.mLable.add("职业：" + mUserInfo.setting.profession);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.height)) {
            item_basic.mLable.add("身高：" + mUserInfo.setting.height + "cm");
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.weight)) {
            item_basic.mLable.add("体重：" + mUserInfo.setting.weight + "kg");
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.bodyType)) {
            item_basic.mLable.add("体型：" + mUserInfo.setting.bodyType);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.charmPart)) {
            item_basic.mLable.add("魅力部位：" + mUserInfo.setting.charmPart);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.annualIncome)) {
            item_basic.mLable.add("年收入：" + mUserInfo.setting.annualIncome);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.education)) {
            item_basic.mLable.add("学历：" + mUserInfo.setting.education);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.affectiveState)) {
            item_basic.mLable.add("情感状态：" + mUserInfo.setting.affectiveState);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.inhabitingInfo)) {
            item_basic.mLable.add("住房情况：" + mUserInfo.setting.inhabitingInfo);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.cohabitation)) {
            item_basic.mLable.add("婚前同居：" + mUserInfo.setting.cohabitation);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.hascar)) {
            item_basic.mLable.add("是否有车：" + mUserInfo.setting.hascar);
        }

        if (!TextUtils.isEmpty(mUserInfo.setting.engagement)) {
            item_basic.mLable.add("接受约会：" + mUserInfo.setting.engagement);
        }
        infoItems.add(item_basic);

        EditInformationModel myTags = new EditInformationModel("我的标签", "", false, true, 12);
        // Tags are copied only when the tags object exists and its list is non-empty; the row is
        // added either way, possibly with no labels.
        if (mUserInfo.tags != null && mUserInfo.tags.getMytag().size() > 0) {
            myTags.mLable.addAll(mUserInfo.tags.getMytag());
        }
        infoItems.add(myTags);

        EditInformationModel item_hobby = new EditInformationModel("兴趣爱好", "", false, true, 13);
        if (mUserInfo.tags != null && mUserInfo.tags.getLiketag().size() > 0) {
            item_hobby.mLable.addAll(mUserInfo.tags.getLiketag());
        }
        infoItems.add(item_hobby);

        // Notifies once the list is complete, then gives the same user to header and footer.
        adapter.notifyDataSetChanged();
        headerView.setUserInfo(mUserInfo);
        bottomView.setUserInfo(mUserInfo);
    }

    /**
     * Draws the status bar over the title view without system window fitting and keeps the
     * builder, which onScrolled later adjusts.
     */
    @Override
    protected void setImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.titleBar(getBinding().view);
        // isDark here always returns true, so status bar icons start dark.
        immersionBar.statusBarDarkFont(isDark());
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.statusBarView(getBinding().view);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; the Edit text opens the profile editor unless the real-person
        // check returns true.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_text:
                if(CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                ARouter.getInstance().build("/activity/NewModifyDataActivity").navigation();
                break;
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int what) {

    }

    /**
     * Routes presenter replies by the sender's simple class name, then by the what code.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.presenterName, AlbumPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 1:
                    GetUserAlbumsInfo getUserAlbumsInfo = (GetUserAlbumsInfo) message.obj;
                    // Each album is matched by content kind first, so the pay access test is
                    // reached only for content other than private, public and publicVideo; a
                    // matched album is stored and a preview page of its items is requested under
                    // the same kind.
                    for (EstablishAlbumsInfo albumsInfo : getUserAlbumsInfo.getContent()) {
                        if (albumsInfo.getContent().equals("private")) {
                            privateAlbum = albumsInfo;
                            albumPresenter.getAlbumsList(String.valueOf(albumsInfo.getId()), 0, 2, "private");
                        } else if (albumsInfo.getContent().equals("public")) {
                            publicAlbum = albumsInfo;
                            albumPresenter.getAlbumsList(String.valueOf(albumsInfo.getId()), 0, 2, "public");
                        } else if (albumsInfo.getContent().equals("publicVideo")){
                            publicVideoAlbum = albumsInfo;
                            albumPresenter.getAlbumsList(String.valueOf(albumsInfo.getId()), 0, 2, "publicVideo");
                        }else if (albumsInfo.getAccessMode().equals("pay")) {
                            privateAlbum = albumsInfo;
                            albumPresenter.settingAlbumsInformation("private", String.valueOf(albumsInfo.getId()),
                                    "", String.valueOf(privateAlbum.getCoinPrice()), privateAlbum.getAccessMode());
                            albumPresenter.getAlbumsList(String.valueOf(privateAlbum.getId()), 0, 2, "private");
                        } else if (albumsInfo.getContent().equals("public")) {
                            publicAlbum = albumsInfo;
                            albumPresenter.settingAlbumsInformation("public", String.valueOf(albumsInfo.getId()),
                                    "", String.valueOf(publicAlbum.getCoinPrice()), publicAlbum.getAccessMode());
                            albumPresenter.getAlbumsList(String.valueOf(publicAlbum.getId()), 0, 2, "public");
                        } else if (albumsInfo.getContent().equals("publicVideo")){
                            publicVideoAlbum = albumsInfo;
                            albumPresenter.settingAlbumsInformation("publicVideo", String.valueOf(albumsInfo.getId()),
                                    "", String.valueOf(publicVideoAlbum.getCoinPrice()), publicVideoAlbum.getAccessMode());
                            albumPresenter.getAlbumsList(String.valueOf(publicVideoAlbum.getId()), 0, 2, "publicVideo");
                        } else {
                            publicAlbum = albumsInfo;
                            albumPresenter.settingAlbumsInformation("public", String.valueOf(albumsInfo.getId()),
                                    "", String.valueOf(publicAlbum.getCoinPrice()), publicAlbum.getAccessMode());
                            albumPresenter.getAlbumsList(String.valueOf(publicAlbum.getId()), 0, 2, "public");
                        }
                    }
                    break;
                // Codes 5, 6 and 10 each carry an album record and open it in the album screen.
                case 5:
                    EstablishAlbumsInfo albumsInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", albumsInfo)
                            .navigation();
                    break;
                // Preview replies go to the footer: 4 fills the private slot, 3 the public slot
                // and 9 the public video slot.
                case 4:
                    LogUtils.e("dbg----------getPrivatePhotoListSuccess");
                    AlbumsListInfo privateAlbumsListInfo = (AlbumsListInfo) message.obj;
                    bottomView.setPrivateAlbum(privateAlbumsListInfo);
                    break;
                case 3:
                    LogUtils.e("dbg----------getPublicPhotoListSuccess");
                    AlbumsListInfo publicAlbumsListInfo = (AlbumsListInfo) message.obj;
                    bottomView.setPublicAlbum(publicAlbumsListInfo);
                    break;
                case 9:
                    LogUtils.e("dbg----------getPrivatePhotoListSuccess");
                    AlbumsListInfo publicVideoListInfo = (AlbumsListInfo) message.obj;
                    bottomView.setPublicVideo(publicVideoListInfo);
                    break;
                case 6:
                    EstablishAlbumsInfo createdAlbumsInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", createdAlbumsInfo)
                            .navigation();
                    break;
                case 10:
                    EstablishAlbumsInfo subAlbumsInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", subAlbumsInfo)
                            .navigation();
                    break;
            }
        } else if (TextUtils.equals(message.presenterName, DynamicPresenter.class.getSimpleName())) {
            switch (message.what) {
                // A post list reply fills the footer's posts section.
                case 1:
                    DynamicListInfo model = (DynamicListInfo) message.obj;
                    bottomView.setDynamicList(model);
                    break;
            }
        }
    }

    /**
     * Request code 188 comes from both avatar pickers and 200 from the nickname editor.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty or missing selection shows a failure toast and leaves the avatar
                // unchanged.
                if (selectList == null || selectList.size() == 0) {
                    MessageToast.show(mContext, "图片获取失败");
                    return;
                }
                // Path preference is compressed, then cropped, then original, so a cropped but
                // uncompressed image uses getCutPath.
                if (selectList.get(0).isCompressed()) {
                    imagePath = selectList.get(0).getCompressPath();
                } else {
                    if (selectList.get(0).isCut()) {
                        imagePath = selectList.get(0).getCutPath();
                    } else {
                        imagePath = selectList.get(0).getRealPath();
                    }
                }

                // The upload starts, and the local image is shown and the user posted on the bus
                // right away without waiting for the server; headerImg keeps the local path until
                // the user is next reloaded.
                uploadHeaderImage(imagePath);

                mUserInfo.headerImg = imagePath;
                headerView.setImageHeader(imagePath);
                BusFactory.getBus().post(mUserInfo);
                break;
            case 200:
                // The editor must also return result code 200 and only the nickname type is
                // handled; anything else is ignored.
                if (resultCode == 200) {
                    String mType = data.getStringExtra("type");
                    String mContent = data.getStringExtra("content");
                    if (mType.equals("昵称")) {
                        ModifyModel modifyModel = new ModifyModel();
                        modifyModel.setNickname(mContent);
                        // On success the returned user is stored, posted on EventBus and a
                        // pull-to-refresh is started, so the rows reload from the server.
                        mLangService.modifyingData(modifyModel)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new HttpSubscriber<UserInfo>() {
                                    @Override
                                    public void onNext(UserInfo info) {
                                        UserUtil.getInstance().setUserInfo(info);
                                        MessageToast.show(UserInfoActivity.this.mContext, "修改成功");
                                        EventBus.getDefault().post(info);
                                        getBinding().refreshLayout.autoRefresh();
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeaderImage(String url) {
        //创建file
        File file = new File(url);
        // Sends the file as a multipart part named file with its own file name and the
        // multipart/form-data media type; the server's reply text is shown as a toast.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mLangService.headerImg(photo)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String model) {
                        MessageToast.show(UserInfoActivity.this.mContext, model);
                    }

                });
    }
}
