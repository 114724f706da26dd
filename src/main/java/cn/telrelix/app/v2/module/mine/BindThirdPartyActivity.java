/*
 * Edits one profile text value, picked by the "type" intent extra: QQ, WX, nickname (昵称), quick
 * reply (快捷回复) or inner monologue (内心独白). initData sets the title, hint and input limits for that
 * type and wires the back arrow and the save text. Both the back arrow and the hardware back key
 * go through confirmExit, which closes at once on empty input and otherwise asks through
 * ApplyLinkDialog whether to save. saveContent sends QQ, WX and monologue values to
 * LangService.modifyingData and stores the returned UserInfo. Nickname and quick reply skip the
 * network and return the text to the caller with result code 200. The type field is set once in
 * initData and chooses the branch in every later step.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.databinding.ActivityBindThirdPartyBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.PasswordUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

@Route(path = "/activity/BindThirdPartyActivity")
public class BindThirdPartyActivity extends BaseActivity<ActivityBindThirdPartyBinding> {

    /**
     * Created on the first confirmExit that finds text, then reused on later back presses.
     */
    private ApplyLinkDialog mApplyLinkDialog;
    /**
     * Holds the raw "type" extra; saveContent compares it with the same five literals that
     * initData switches on.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_third_party;
    }

    @Override
    protected boolean isDark(){
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void initData(Bundle bundle) {
        type = getIntent().getStringExtra("type");
        // Only the QQ and WX cases read userInfo, to prefill the field with the value already
        // stored.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // A switch on a String calls hashCode, so a missing "type" extra throws
        // NullPointerException here. An unmatched value keeps the default field setup, and the
        // title bar actions below are still wired.
        switch (type) {
            case "QQ":
                getBinding().titleBar.titleText.setText("绑定QQ");
                getBinding().etContent.setHint("请输入您的QQ号");
                getBinding().etContent.setSingleLine(true);
                getBinding().etContent.setText(userInfo.qq);
                break;
            case "WX":
                getBinding().titleBar.titleText.setText("绑定微信");
                getBinding().etContent.setHint("请输入您的微信号");
                getBinding().etContent.setSingleLine(true);
                getBinding().etContent.setText(userInfo.wx);
                break;
            case "昵称":
                getBinding().titleBar.titleText.setText("昵称");
                getBinding().etContent.setHint("请输入昵称");
                // LengthFilter counts UTF-16 units, so a nickname is capped at 6 of them and
                // longer pasted text is cut off.
                getBinding().etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                getBinding().etContent.setSingleLine(true);
                break;
            case "快捷回复":
                getBinding().titleBar.titleText.setText("快捷回复");
                getBinding().etContent.setHint("请输入快捷回复语句");
                getBinding().etContent.setSingleLine(true);
                break;
            case "内心独白":
                getBinding().titleBar.titleText.setText("内心独白");
                getBinding().etContent.setHint("请输入内心独白");
                // The monologue is the only multi-line type: it gets no setSingleLine, a 120dp
                // minimum height, left gravity and a visible counter.
                getBinding().etContent.setMinHeight(UiUtil.dip2px(120));
                getBinding().etContent.setGravity(Gravity.LEFT);
                getBinding().tvCount.setVisibility(View.VISIBLE);
                break;
        }
        // Sending the back arrow through confirmExit gives it the same save prompt as the hardware
        // back key.
        getBinding().titleBar.back.setOnClickListener(v -> confirmExit());
        getBinding().titleBar.rightText.setText("保存");
        getBinding().titleBar.rightText.setOnClickListener(v -> saveContent());
    }


    @Override
    public void setListener() {
        super.setListener();
        // The watcher is attached for every type; only the monologue is filtered, and the counter
        // it updates is visible only for the monologue.
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence beforeText;

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The whole text goes through PasswordUtil.stringFilter, and the field is replaced
                // only when the result differs. The setText call fires this watcher again, but the
                // second pass sees already-filtered text that equals itself, so the loop stops.
                if (TextUtils.equals(type, "内心独白")) {
                    String str = getBinding().etContent.getText().toString();
                    String stringFilter = PasswordUtil.stringFilter(str.toString());
                    if (!str.equals(stringFilter)) {
                        getBinding().etContent.setText(stringFilter);
                        // setText resets the cursor, so it is moved to the end; an edit made
                        // mid-text leaves the cursor at the end.
                        getBinding().etContent.setSelection(stringFilter.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                this.beforeText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against a fixed 120; for example, 35 chars shows "35/120". The
                // figure is display only, because initData sets a length filter only for the
                // nickname type.
                getBinding().tvCount.setText(s.length() + "/" + 120);
            }
        });
    }

    /**
     * Trimmed text that is empty or blank closes the page with no prompt. Any other text,
     * including an unchanged prefilled QQ or WX value, shows the save prompt.
     */
    public void confirmExit() {
        String content = getBinding().etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            finish();
        } else {
            if (mApplyLinkDialog == null) {
                mApplyLinkDialog = new ApplyLinkDialog();
            }
            // A still-attached instance from an earlier prompt is dismissed first, because showing
            // a fragment that is already added throws IllegalStateException.
            if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
            mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
            Bundle bundle = new Bundle();
            bundle.putString("titlename", "是否对修改的资料进行保存？");
            mApplyLinkDialog.setArguments(bundle);
            // The listener is set again on each prompt. Cancel closes without saving; confirm
            // dismisses the dialog and runs the normal save path.
            mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                @Override
                public void onCecal() {
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    finish();
                }

                @Override
                public void onSure() {
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    saveContent();
                }
            });
        }
    }

    /**
     * Filled by ARouter autowiring; only the QQ, WX and monologue branches of saveContent use it.
     */
    @Autowired
    LangService mLangService;

    /**
     * Reads the trimmed text and chooses one of three outcomes by type: a server update with a
     * result, a server update without one, or a local result with no request.
     */
    private void saveContent() {
        String content = getBinding().etContent.getText().toString().trim();
        // Empty input closes the page without calling setResult, so the caller sees no result code
        // 200.
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        ModifyModel modifyModel = new ModifyModel();
        // type is non-null here, since a null type would already have thrown in initData's switch.
        if (type.equals("QQ")) {
            // QQ and WX only fill the model; they fall through to the shared request below.
            modifyModel.setQq(content);
        } else if (type.equals("WX")) {
            modifyModel.setWx(content);
        } else if (type.equals("内心独白")) {
            // The monologue has its own request, and on success it closes without setting a
            // result.
            showLoadingView();
            modifyModel.setSlogan(content);
            mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo userInfo) {
                    hideLoadingView();
                    UserUtil.getInstance().setUserInfo(userInfo);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                }
            });
            return;
        } else if (type.equals("昵称")) {
            // Nickname and quick reply are not sent from here; the starting activity receives type
            // and content with result code 200.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("content", content);
            setResult(200, intent);
            finish();
            return;
        } else if (type.equals("快捷回复")) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("content", content);
            setResult(200, intent);
            finish();
            return;
        }
        // Reached by QQ, WX and any type not matched above, which sends an empty model.
        showLoadingView();
        // bindUntilEvent(DESTROY) ends the subscription when the page is destroyed, so the
        // callbacks never touch a finished activity.
        mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                hideLoadingView();
                // The stored user is replaced by the server reply, so the next prefill in initData
                // shows the new value.
                UserUtil.getInstance().setUserInfo(userInfo);
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("content", content);
                setResult(200, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading view is hidden; the page stays open with the text
                // kept, so saving can be tried again.
                super.onError(e);
                hideLoadingView();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for BACK, so Activity's default back handling in onKeyDown is not
        // reached and confirmExit alone decides whether to close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
