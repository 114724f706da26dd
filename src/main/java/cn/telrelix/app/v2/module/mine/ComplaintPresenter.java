/*
 * Wraps the server's complaint endpoints for one screen. Each call subscribes with the DESTROY
 * binding and, on success, wraps the reply in an MVPMessage sent to mIView through send. Only
 * sendReply also reports failure, with code 7; the other calls send nothing when a request fails.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.model.ImageInfo;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Complaint requests of a screen, bound to its DESTROY. Results go to the view as MVPMessages:
 * 1 the user's open complaints, 2 the messages of one complaint, 5 a reply sent, 6 a complaint
 * ended, 7 a reply not sent.
 */
public class ComplaintPresenter extends BasePresenter {
    @Autowired
    LangService mLangService;
    private final IView mIView;

    public ComplaintPresenter(LifecycleProvider provider, IView iView) {
        super(provider);
        mIView = iView;
    }

    /**
     * Every result reaches the view as an MVPMessage tied to this presenter's class, with the code
     * in what and the reply in obj.
     */
    private void send(int what, Object obj) {
        MVPMessage message = MVPMessage.obtain(mIView, ComplaintPresenter.class);
        message.what = what;
        message.obj = obj;
        message.dispatch();
    }

    @SuppressWarnings("unchecked")
    public void loadComplaintList(int page, int size) {
        mLangService.complaintList(page, size).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<ComplaintInfo>>() {
                    @Override
                    public void onNext(List<ComplaintInfo> list) {
                        send(1, list);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void loadExchangeList(String id, int page, int size) {
        mLangService.complaintExchangeList(id, page, size).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<FeedbackExchangeInfo>>() {
                    @Override
                    public void onNext(List<FeedbackExchangeInfo> list) {
                        send(2, list);
                    }
                });
    }

    /** Sends the text with the picked pictures (local files) as the user's next message. */
    @SuppressWarnings("unchecked")
    public void sendReply(String id, String msg, List<ImageInfo> images) {
        List<MultipartBody.Part> files = new ArrayList<>();
        // Each picture's url is read as a local file path and sent as an image part named "files";
        // an empty list sends the text alone.
        for (ImageInfo image : images) {
            File file = new File(image.url);
            files.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // The message text goes as its own plain-text part next to the file parts.
        mLangService.complaintReply(id, RequestBody.create(MediaType.parse("text/plain"), msg), files)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        send(5, s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs first, then code 7 tells the view that
                        // no reply was posted.
                        super.onError(e);
                        send(7, null);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void finishComplaint(String id) {
        mLangService.finishComplaint(id).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Code 6 carries the server's reply string.
                        send(6, s);
                    }
                });
    }
}
