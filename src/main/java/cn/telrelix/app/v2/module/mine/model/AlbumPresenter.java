/*
 * Each public method makes one LangService call and composes it with the transformer given to the
 * constructor, so the request is tied to the screen's lifecycle. On success, the decoded result
 * goes to send, which wraps it in an MVPMessage for the view. The only shared state is the view
 * and transformer fixed at construction; nothing is kept between calls. settingAlbumsInformation
 * is the one call whose outcome is not passed on.
 */
package cn.telrelix.app.v2.module.mine.model;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.HashMap;
import java.util.Map;

import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.net.provider.LangService;

/**
 * Album requests of a screen, bound to its lifecycle. Results go to the view as MVPMessages: 1 the
 * user's albums, 6 a new album, and the pictures of an album as 3 (public), 4 (private) or
 * 9 (public videos).
 */
public class AlbumPresenter extends BasePresenter {
    @Autowired
    LangService mLangService;
    private final IView mIView;
    private final LifecycleTransformer mTransformer;

    /**
     * The transformer is reused for every request, so all of them end together when the lifecycle
     * it was built from ends.
     */
    public AlbumPresenter(LifecycleProvider provider, IView iView, LifecycleTransformer transformer) {
        super(provider);
        mIView = iView;
        mTransformer = transformer;
    }

    /**
     * Every result path goes through here: what and obj are both set before dispatch, so the view
     * gets the code and its payload together.
     */
    private void send(int what, Object obj) {
        MVPMessage message = MVPMessage.obtain(mIView, AlbumPresenter.class);
        message.what = what;
        message.obj = obj;
        message.dispatch();
    }

    @SuppressWarnings("unchecked")
    public void getUserAlbums(String userId, int page, int size) {
        // Page and size travel as strings, e.g. page 2 and size 20 become "2" and "20"; only a
        // successful response reaches the view, as what 1.
        mLangService.getUserAlbums(userId, String.valueOf(page), String.valueOf(size)).compose(mTransformer)
                .subscribe(new HttpSubscriber<GetUserAlbumsInfo>() {
                    @Override
                    public void onNext(GetUserAlbumsInfo info) {
                        send(1, info);
                    }
                });
    }

    /** A new album of the kind "public", "publicVideo" or "private". */
    @SuppressWarnings("unchecked")
    public void establishAlbums(String content) {
        // The kind string is passed to the service as it is; only success is reported, as what 6.
        mLangService.establishAlbums(content).compose(mTransformer)
                .subscribe(new HttpSubscriber<EstablishAlbumsInfo>() {
                    @Override
                    public void onNext(EstablishAlbumsInfo info) {
                        send(6, info);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void getAlbumsList(String albumId, int page, int size, String type) {
        // Any other type, including null, maps to 3; e.g. "publicVideo" gives 9 and "private"
        // gives 4. The code is fixed before the request, and the callback uses the captured value.
        int what = "private".equals(type) ? 4 : "publicVideo".equals(type) ? 9 : 3;
        mLangService.getAlbumsList(albumId, String.valueOf(page), "", String.valueOf(size)).compose(mTransformer)
                .subscribe(new HttpSubscriber<AlbumsListInfo>() {
                    @Override
                    public void onNext(AlbumsListInfo info) {
                        send(what, info);
                    }
                });
    }

    /** Sets the album's kind, price and access mode ("free" or "pay"); desc is not kept. */
    @SuppressWarnings("unchecked")
    public void settingAlbumsInformation(String content, String albumId, String desc, String coinPrice, String accessMode) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("coinPrice", coinPrice);
        map.put("accessMode", accessMode);
        // The bare HttpSubscriber has no onNext of its own here, so this call never messages the
        // view on success.
        mLangService.settingAlbumsInformation(albumId, map).compose(mTransformer).subscribe(new HttpSubscriber<EstablishAlbumsInfo>());
    }
}
