package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.AnchorFriendAdapter;
import cn.telrelix.app.v2.anchor.module.fragment.user.TaskFragment;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: the anchor's list rows, fed what their screens would get from the server (the task rows through the task tab). */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {
    private LangService service;
    private FragmentActivity activity;
    private ViewGroup parent;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        service = ARouter.getInstance().navigation(LangService.class);
        Map<String, Object> login = new HashMap<>();
        login.put("account", "13800000002");
        login.put("password", "123456");
        get(service.login(login));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    private static <T> T get(Observable<T> call) {
        List<T> out = new ArrayList<>();
        call.subscribe(out::add);
        AppHost.settle();
        return out.get(0);
    }

    private View row(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void friendRowsShowTheServersFriendsAndOpenTheChat() {
        List<FriendModel> friends = get(service.friendList());
        ExpandableListView list = new ExpandableListView(parent.getContext());
        AnchorFriendAdapter adapter = new AnchorFriendAdapter(list, new ArrayList<>(Collections.singletonList("我的好友")),
                Collections.singletonMap("我的好友", friends));
        assertEquals("我的好友\n1\n", AppHost.texts(adapter.getGroupView(0, true, null, parent)));
        View row = adapter.getChildView(0, 0, true, null, parent);
        assertTrue(AppHost.texts(row).contains("大伟\n"));
        row.findViewById(R.id.messag_list_item).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("100004", chat.getStringExtra("account"));
        assertEquals("我的好友", chat.getStringExtra("groupName"));
    }

    @Test
    public void theTaskTabMarksTheDailyTaskDoneAfterSignIn() {
        TaskFragment tab = new TaskFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppHost.settle();
        assertTrue(AppHost.texts(tab.getView()).contains("每日任务\n每日领金币\n"));
        assertFalse(shown(tab.getView(), R.id.tv_success));

        get(service.everyDaySignIn());
        tab.getBinding().smartRefreshLayout.autoRefresh();
        AppHost.settle();
        assertTrue(shown(tab.getView(), R.id.tv_success));
        assertFalse(shown(tab.getView(), R.id.tv_coin));
    }

    @Test
    public void levelPhotoAndRequestRowsShowTheirStates() {
        List<IntegralGradeModle> levels = get(service.postAnchorPointLevel());
        View level = new IntegralAdapter(parent.getContext(), levels, R.layout.item_integral_grade).getView(1, null, parent);
        assertEquals("一星主播\n100.0-499.0\n35.0%\n", AppHost.texts(level));

        List<AlbumsListInfo.ContentBean> photos = get(service.getAlbumsList("1", "0", "", "20")).content;
        UserPhotoAdapter album = new UserPhotoAdapter(photos);
        assertFalse(shown(row(album, 0), R.id.tv_auditstatus));
        assertEquals("审核中", AppHost.texts(row(album, 2)).trim());

        ApplyToMeInfo request = new ApplyToMeInfo();
        request.status = "pass";
        request.userSimpleInfoVO = new UserInfo();
        request.userSimpleInfoVO.nickname = "大伟";
        View asked = row(new AddFriendAdapter(Arrays.asList(request)), 0);
        assertTrue(AppHost.texts(asked).contains("已同意"));
        request.apply = true;
        assertFalse(shown(row(new AddFriendAdapter(Arrays.asList(request)), 0), R.id.ll_item_status));
    }
}
