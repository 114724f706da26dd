/*
 * Shared base of the home user lists, shown in a vertical RecyclerView. Child clicks in each row
 * come here and read the UserInfo stored as the clicked view's tag. The avatar opens the profile
 * and the video button starts a video call. Any other child opens a chat for a liked user, or asks
 * CommonPresenter for an assistant greeting. That user waits in likeUser until the presenter
 * answers with message 3, which marks them liked and redraws the list. Subclasses supply the
 * layout, the adapter and the page request.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseListFragment;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 首页的用户列表：头像进主页，已喜欢的点右侧私信，未喜欢的点右侧喜欢（请助手打招呼），视频按钮发起视频通话
 */
public abstract class HomeListFragment<T, B extends ViewDataBinding> extends BaseListFragment<T, B> implements IView {
    /**
     * Marked for ARouter injection; subclasses send their page requests through it.
     */
    @Autowired
    LangService mLangService;
    private CommonPresenter presenter;
    /**
     * Holds the user whose like request is pending; if several are tapped before a reply, the last
     * one tapped is the one marked.
     */
    private UserInfo likeUser;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter's requests are bound to this fragment's DESTROY event.
        presenter = new CommonPresenter(getContext(), this, bindUntilEvent(FragmentEvent.DESTROY));
        ((BaseQuickAdapter) mRecycleView.getAdapter()).setOnItemChildClickListener(this::onChildClick);
    }

    @Override
    public void updateData() {
        loadData(false);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapters must put the row's UserInfo on the clickable child as its tag; a child without
        // one is ignored.
        UserInfo user = (UserInfo) view.getTag();
        if (user == null) {
            return;
        }
        if (view.getId() == R.id.head_image) {
            CommonUtil.getInstance().startHomePageActivity(user.id, user.anchor);
        } else if (view.getId() == R.id.ll_call_video) {
            CallUtil.getInstance().callClick(getActivity(), user, AVChatType.VIDEO.getValue(), "home_video");
        } else if (user.isLike == 1) {
            // The session mode is 2 when the user is followed or a friend, and 0 otherwise.
            SessionHelper.startP2PSession(getContext(), user.id, user.followed || user.friend ? 2 : 0, user.nickname, null);
        } else {
            likeUser = user;
            presenter.requestAssistant(user.id);
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Acts only on what == 3 after a like was tapped. It sets isLike on the stored user and
        // redraws every row.
        if (message.what == 3 && likeUser != null) {
            likeUser.isLike = 1;
            mRecycleView.getAdapter().notifyDataSetChanged();
            MessageToast.show(getContext(), "表白成功，请等待回复");
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int resId) {
    }
}
