/*
 * Shows one album's pictures and videos in a three-column grid built in code. The album arrives
 * through ARouter injection, its id goes to getAlbumsList, and the response's content list becomes
 * the UserPhotoAdapter's data. The grid stays empty until the response arrives, and the request is
 * dropped if the activity is destroyed first.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.UserPhotoAdapter;
import cn.telrelix.app.v2.net.provider.LangService;

/**
 * 相册: the pictures and videos of one of the caller's albums, each with its review state.
 */
@Route(path = "/activity/UserAlbumActivity")
public class UserAlbumActivity extends RxAppCompatActivity {
    @Autowired
    LangService mLangService;
    @Autowired
    EstablishAlbumsInfo albumsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills both mLangService and albumsInfo; the request below needs both, so the caller must
        // pass albumsInfo.
        ARouter.getInstance().inject(this);
        setTitle("相册");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        setContentView(list);
        // Sends the album id as a string, together with the fixed arguments "0", "" and "100";
        // this is the only request made.
        mLangService.getAlbumsList(String.valueOf(albumsInfo.getId()), "0", "", "100")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AlbumsListInfo>() {
                    @Override
                    public void onNext(AlbumsListInfo info) {
                        list.setAdapter(new UserPhotoAdapter(info.content));
                    }
                });
    }
}
