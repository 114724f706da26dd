/*
 * Shows the caller's friends in an expandable list grouped by friend group, with "我的好友" first and
 * then each group from the IM grouping list. loadFriends fetches the groups and then the friends;
 * only when both succeed does showFriends rebuild groupNames and childrenMap in place. The adapter
 * holds those same two collections. From view creation to view destruction the fragment listens on
 * EventBus and reloads on the string event "刷新好友".
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.net.provider.ImServiceImpl;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.AnchorFriendAdapter;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.PinnedHeaderExpandableListView;

/**
 * 好友: the caller's friends by group ("我的好友" first, then the caller's own groups); a row opens the
 * chat. Reloads when the chat settings change a friend ("刷新好友").
 */
@Route(path = "/fragment/AnchorFriendFragment")
public class AnchorFriendFragment extends RxFragment {
    @Autowired
    LangService mLangService;
    /**
     * Shared by reference with the adapter, so it is rebuilt in place and never replaced.
     */
    private final ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Keyed by group name, so groups that share a name share one list.
     */
    private final Map<String, List<FriendModel>> childrenMap = new HashMap<>();
    private PinnedHeaderExpandableListView listView;
    private AnchorFriendAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        listView = new PinnedHeaderExpandableListView(getContext(), null);
        listView.setGroupIndicator(null);
        adapter = new AnchorFriendAdapter(listView, groupNames, childrenMap);
        listView.setAdapter(adapter);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        loadFriends();
        return listView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("刷新好友".equals(event)) loadFriends();
    }

    private void loadFriends() {
        // Bound to DESTROY_VIEW so neither request reaches a view that is gone. The friend request
        // starts only after the group list has arrived.
        new ImServiceImpl().getGroupingList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new HttpSubscriber<List<GroupingListModel>>() {
                    @Override
                    public void onNext(List<GroupingListModel> groups) {
                        mLangService.friendList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .subscribe(new HttpSubscriber<List<FriendModel>>() {
                                    @Override
                                    public void onNext(List<FriendModel> friends) {
                                        showFriends(groups, friends);
                                    }
                                });
                    }
                });
    }

    private void showFriends(List<GroupingListModel> groups, List<FriendModel> friends) {
        // Maps each group id to its display name, with id "0" standing for the default group.
        Map<String, String> names = new HashMap<>();
        names.put("0", "我的好友");
        for (GroupingListModel group : groups) names.put(group.id, group.name);
        groupNames.clear();
        childrenMap.clear();
        groupNames.add("我的好友");
        for (GroupingListModel group : groups) groupNames.add(group.name);
        for (String name : groupNames) childrenMap.put(name, new ArrayList<>());
        // Friends whose groupId matches no known group fall into "我的好友". Example: with a group
        // whose id is "7" and name is "家人", a friend with groupId "7" goes under "家人", and one
        // with "9" goes under "我的好友".
        for (FriendModel friend : friends)
            childrenMap.get(names.containsKey(friend.groupId) ? names.get(friend.groupId) : "我的好友").add(friend);
        adapter.notifyDataSetChanged();
        // Expands every group after the data change so all friends are visible.
        for (int i = 0; i < groupNames.size(); i++) listView.expandGroup(i);
    }
}
