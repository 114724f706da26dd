/*
 * Fetches one page of a user's posts and hands it to the bound view. getDynamicList calls the
 * service with the user id, page and size unchanged and applies the lifecycle transformer given at
 * construction. On success it wraps the DynamicListInfo in an MVPMessage with what 1 and
 * dispatches it to mIView.
 */
package cn.telrelix.app.v2.module;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.net.provider.LangService;

/**
 * Post (dynamic) requests of a screen, bound to its lifecycle. Results go to the view as
 * MVPMessages: 1 a page of a user's posts.
 */
public class DynamicPresenter extends BasePresenter {
    @Autowired
    LangService mLangService;
    private final IView mIView;
    private final LifecycleTransformer mTransformer;

    public DynamicPresenter(LifecycleProvider provider, IView iView, LifecycleTransformer transformer) {
        super(provider);
        mIView = iView;
        mTransformer = transformer;
    }

    /**
     * Only success produces a message; onError is not overridden, so on failure the inherited
     * HttpSubscriber handling runs and the view receives nothing.
     */
    @SuppressWarnings("unchecked")
    public void getDynamicList(String userId, int page, int size) {
        mLangService.getDynamicList(userId, page, size).compose(mTransformer)
                .subscribe(new HttpSubscriber<DynamicListInfo>() {
                    @Override
                    public void onNext(DynamicListInfo info) {
                        MVPMessage message = MVPMessage.obtain(mIView, DynamicPresenter.class);
                        message.what = 1;
                        message.obj = info;
                        message.dispatch();
                    }
                });
    }
}
