/*
 * Lets the user pick a friend from a list built in code. The activity injects its service with
 * ARouter, fetches the friend list, and creates the adapter only when the list arrives. Tapping a
 * row returns result code 200 with that FriendModel under "friendInfo" and closes the screen.
 * Callers start it for a result and check for 200. Until the list loads, the screen shows an empty
 * list.
 */
package cn.telrelix.app.v2.module.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 选一位好友：点中后以结果码 200 带回 friendInfo（FriendModel）
 */
public class SelectFriendActivity extends RxAppCompatActivity {
    @Autowired
    LangService mLangService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mLangService is used below.
        ARouter.getInstance().inject(this);
        setTitle("选择好友");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is the whole content view; no layout file is inflated for the screen.
        setContentView(list);
        mLangService.friendList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<FriendModel>>() {
                    @Override
                    public void onNext(List<FriendModel> friends) {
                        BaseQuickAdapter<FriendModel, BaseViewHolder> adapter = new BaseQuickAdapter<FriendModel, BaseViewHolder>(R.layout.item_lot_bar, friends) {
                            @Override
                            protected void convert(BaseViewHolder helper, FriendModel item) {
                                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.myFriendHeaderImg,
                                        (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(20));
                                // A friend's alias, when set, is shown instead of their own
                                // nickname.
                                helper.setText(R.id.nick_name, item.alias != null ? item.alias : item.myFriendNickname);
                                helper.setText(R.id.tv_content, item.myFriendCity);
                            }
                        };
                        adapter.setOnItemClickListener((a, view, position) -> {
                            // position indexes the same friends list the adapter shows, so the
                            // returned model is the tapped one.
                            setResult(200, new Intent().putExtra("friendInfo", friends.get(position)));
                            finish();
                        });
                        list.setAdapter(adapter);
                    }
                });
    }
}
