/*
 * Shows one complaint's message thread, loaded 20 at a time through ComplaintPresenter. The user
 * can send text replies with up to five picked images, or close the complaint. The presenter
 * answers through handleMessage codes: 2 delivers a page, 5 appends the oldest queued local reply,
 * 7 discards that reply, and 6 posts the complaint to the event bus and closes. report sends the
 * request and queues a locally built copy, so the list is updated only when code 5 arrives.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActComplaintConversationBinding;
import cn.telrelix.app.v2.model.ImageInfo;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseListActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */
@Route(path = "/activity/ComplaintConversationActivity")
public class ComplaintConversationActivity extends BaseListActivity<FeedbackExchangeInfo, ActComplaintConversationBinding> implements View.OnClickListener, IView {

    /**
     * Kept from getBaseQuickAdapter and built over the base class's mList, which onDataSuccess
     * fills.
     */
    private ComplaintConversationAdapter adapter;
    @Autowired
    ComplaintInfo complaintInfo;
    private ComplaintPresenter presenter;
    private List<ImageInfo> selectedImages;
    /**
     * Scratch slot: report builds the outgoing copy here, and case 5 reuses it for the polled
     * item, then clears it.
     */
    private FeedbackExchangeInfo pendingExchange;//保存待发送的回复信息
    /**
     * FIFO of local replies waiting for code 5 or 7. They are matched by order only, so the head
     * is taken no matter which request the message refers to.
     */
    private final ArrayDeque<FeedbackExchangeInfo> pendingExchanges = new ArrayDeque<>();

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.listLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new ComplaintConversationAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Must exist before loadData below, since requestData calls it.
        presenter = new ComplaintPresenter(this, this);
        getBinding().titleBar.titleText.setText("帮助与反馈");
        RoundTextView rightView = getBinding().titleBar.rightText;
        rightView.setText(R.string.clear_empty);
        rightView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        // All four click targets share onClick, which dispatches by view id.
        RxViewUtil.setOnClickListener(rightView, this);
        RxViewUtil.setOnClickListener(getBinding().titleBar.back, this);
        RxViewUtil.setOnClickListener(getBinding().tvSend, this);
        RxViewUtil.setOnClickListener(getBinding().ivImage, this);
        // Created before any picker result can arrive, because onActivityResult adds to it without
        // a null check.
        selectedImages = new ArrayList<>();
        loadData(false);
    }

    @Override
    protected void requestData(boolean isUp) {
        // mPage is kept by BaseListActivity; the page size here is fixed at 20.
        presenter.loadExchangeList(complaintInfo.id, mPage, 20);
    }

    @Override
    protected View getHeaderView() {
        // Inflated with a null parent, so its layout params and margins (20dp top, 28dp sides)
        // must be set by hand.
        View headerView = getLayoutInflater().inflate(R.layout.complain_header_view, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.topMargin = UiUtil.dip2px(20);
        params.leftMargin = UiUtil.dip2px(28);
        params.rightMargin = UiUtil.dip2px(28);
        headerView.setLayoutParams(params);
        TextView title = headerView.findViewById(R.id.tv_title);
        TextView content = headerView.findViewById(R.id.tv_content);
        title.setText(complaintInfo.reason);
        return headerView;
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 2://更新列表数据
                onDataSuccess((List<FeedbackExchangeInfo>) message.obj);
                break;
            case 6:
                //将投诉信息发送到事件总线并关闭页面
                BusFactory.getBus().post(complaintInfo);
                finish();
                break;
            case 5:
                // The single reply is fed through onDataSuccess with isClearList false, so it is
                // appended instead of replacing the loaded thread.
                pendingExchange = pendingExchanges.poll();
                if (pendingExchange != null) {
                    List<FeedbackExchangeInfo> data = new ArrayList<>();
                    data.add(pendingExchange);
                    isClearList = false;
                    onDataSuccess(data);
                    // The input and the picked images are cleared only when code 5 arrives, not
                    // when the reply is sent.
                    getBinding().etContent.setText("");
                    selectedImages.clear();
                    pendingExchange = null;
                }
                break;
            case 7:
                // The head reply is dropped unshown, and the input and images are kept.
                pendingExchanges.poll();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send://发送
                String msg = getBinding().etContent.getText().toString();
                // Checked before any trim, so a whitespace-only reply is still sent.
                if (TextUtils.isEmpty(msg)) {
                    MessageToast.show(mContext, "请输入投诉的内容");
                    return;
                }
                report(msg);
                break;
            case R.id.right_text:
                //结束投诉
                presenter.finishComplaint(complaintInfo.id);
                break;
            case R.id.iv_image://选择图片
                // Request code 188 ties this pick to the check in onActivityResult.
                PictureSelectorUtils.selectImages(this, 188, 3);
                break;
        }
    }

    /**
     * 投诉
     */
    public void report(String msg) {
        // The request goes out first. The local copy is built from the same text and image list,
        // and is queued until its confirmation arrives.
        presenter.sendReply(complaintInfo.id, msg, selectedImages);
        pendingExchange = new FeedbackExchangeInfo();
        // staff false makes the adapter show the current user's avatar on this copy.
        pendingExchange.staff = false;
        pendingExchange.content = msg;
        // Stamped with the device time, not a server time.
        pendingExchange.createtime = TimeUtils.getNowTimeString();
        if (selectedImages != null && selectedImages.size() > 0) {
            // The paths are copied into a new list, so clearing selectedImages later leaves the
            // queued copy's attachments intact.
            List<String> attachments = new ArrayList<>();
            for (ImageInfo imageInfo : selectedImages) {
                attachments.add(imageInfo.url);
            }
            pendingExchange.attachments = attachments;
        }
        pendingExchanges.add(pendingExchange);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                for (LocalMedia localMedia : selectList) {
                    // Five images at most across all picks; for example, with 4 already held and 3
                    // picked, only the first is added and the rest are dropped without notice.
                    if (selectedImages.size() < 5) {
                        ImageInfo imageInfo = new ImageInfo();
                        // The compressed local path becomes the url that sendReply uploads and
                        // that the local copy shows.
                        imageInfo.url = localMedia.getCompressPath();
                        selectedImages.add(imageInfo);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_conversation;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Presenter messages are not shown to the user.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }
}
