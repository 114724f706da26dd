package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActAnchorAuthBinding;
import cn.telrelix.app.v2.util.UserUtil;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.utils.RxViewUtil;

/**
 * Real-name form: the name and ID number go to the server; the certification page that opened
 * this one runs the face check on the reply.
 */
@Route(path = "/activity/AnchorAuthenticationActivity")
public class AnchorAuthenticationActivity extends BaseActivity<ActAnchorAuthBinding> implements IView {
    /** The page this one is opened from: the top of the stack while this one is built. */
    private final Activity opener = ActivityStackManager.getInstance().topActivity();
    private AuthenticationPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.act_anchor_auth;
    }

    @Override
    public void initData(Bundle bundle) {
        getBinding().commonHead.titleText.setText("实名认证");
        getBinding().commonHead.back.setOnClickListener(v -> finish());
        presenter = new AuthenticationPresenter(this, this);
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setOnClickListener(getBinding().authenticateButton, v -> presenter.submitRealPersonAuth(
                getBinding().numberEdit.getText().toString(), getBinding().nameEdit.getText().toString(),
                ZIMFacade.getMetaInfos(this), UserUtil.getInstance().getUserInfo().yuanfenhao));
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int message) {
    }

    /**
     * A refused entry has been answered by a toast already, and the form stays.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (message.what == AuthenticationPresenter.MSG_REAL_AUTH_SUBMITTED && opener instanceof AuthenticationActivity) {
            finish();
            ((AuthenticationActivity) opener).handleMessage(message);
        }
    }
}
