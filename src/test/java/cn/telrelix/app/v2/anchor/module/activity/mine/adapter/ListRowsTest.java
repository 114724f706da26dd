/*
 * Drives the app from sign-in to each list an anchor or a user can reach, and checks that its rows
 * show the server's data: friends by group, the blacklist, album photos, grade bands and
 * friend-request states. The helpers mine and tap move through the anchor shell's mine tab; each
 * move is a tap, a follow that builds the started activity, and a settle. The tall screen from
 * Config lets the RecyclerViews lay out more rows as children, which the child counts and text
 * checks depend on.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.anchor.module.activity.mine.RelieveBlacklistActivity;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.start.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The anchor's list rows, each reached from the app's start through the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class ListRowsTest {
    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /** The mine tab of an anchor's shell. */
    private static MineFragment mine(AnchorMainActivity shell) {
        // Setting the selected id does what a tap on the tab would; settle lets the fragment
        // attach before it is looked up.
        shell.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_mine);
        AppHost.settle();
        return (MineFragment) shell.findFragment(MineFragment.class);
    }

    /** Taps the mine tab's grid item of the label; the screen it opens. */
    private static Activity tap(MineFragment mine, String label) throws Exception {
        // Only laid-out children are searched, and every child whose texts contain the label is
        // clicked. A label found in two items taps both; a missing label taps none, and follow
        // then returns null.
        RecyclerView grid = mine.getBinding().rvGifts;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppHost.texts(grid.getChildAt(i)).contains(label)) grid.getChildAt(i).performClick();
        }
        Activity next = AppHost.follow();
        AppHost.settle();
        return next;
    }

    /**
     * All visible texts of the window, one per line, so checks can match a whole row with its
     * trailing newline.
     */
    private static String shown(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void friendRowsShowTheServersFriendsByGroupAndOpenTheChat() throws Exception {
        // This number signs in as a user, so the app opens MainActivity rather than the anchor
        // shell.
        MainActivity shell = (MainActivity) AppHost.signIn("13800000004");
        shell.getBinding().navView.setSelectedItemId(R.id.navigation_message);
        AppHost.settle();
        MessageFragment messages = (MessageFragment) shell.findFragmentByClass(MessageFragment.class);
        // Page 1 of the message fragment holds the friend list.
        messages.setCurrentItem(1);
        AppHost.settle();
        ExpandableListView list = (ExpandableListView) AppHost.find(messages.getView(), ExpandableListView.class, null);
        String rows = AppHost.texts(list);
        // The group header comes first as its name and then its count, 2, followed by the two
        // friends.
        assertTrue(rows, rows.startsWith("我的好友\n2\n") && rows.contains("兰兰\n") && rows.contains("小雨\n"));
        // Child 0 is the group header, so child 1 is the first friend. The click's intent is read
        // directly instead of being followed, so the chat screen is never built.
        list.getChildAt(1).findViewById(R.id.messag_list_item).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("100002", chat.getStringExtra("account"));
        assertEquals("我的好友", chat.getStringExtra("groupName"));
    }

    @Test
    public void blacklistRowsShowTheServersListAndTakeOneOff() throws Exception {
        // This number is an anchor, so the cast to AnchorMainActivity holds.
        MineFragment mine = mine((AnchorMainActivity) AppHost.signIn("13800000003"));
        Activity settings = tap(mine, "系统设置");
        settings.findViewById(R.id.tv_blacklist).performClick();
        RelieveBlacklistActivity page = (RelieveBlacklistActivity) AppHost.follow();
        AppHost.settle();
        assertTrue(shown(page), shown(page).contains("小明\n") && shown(page).contains("兰兰\n"));
        // Tapping this view in the first row takes that person off the blacklist. The check runs
        // only after autoRefresh reloads the list from the server.
        page.getBinding().recyclerView.getChildAt(0).findViewById(R.id.new_message).performClick();
        AppHost.settle();
        page.getBinding().refreshLayout.autoRefresh();
        AppHost.settle();
        assertFalse(shown(page).contains("小明"));
        // One of the two people is left, so the list has one child.
        assertEquals(1, page.getBinding().recyclerView.getChildCount());
    }

    @Test
    public void albumRowsShowEachPhotosReviewState() throws Exception {
        MineFragment mine = mine((AnchorMainActivity) AppHost.signIn("13800000002"));
        // The head area opens the profile screen, and the album is reached from there.
        mine.getBinding().rlHead.performClick();
        Activity profile = AppHost.follow();
        AppHost.settle();
        profile.findViewById(R.id.ll_public_album).performClick();
        Activity album = AppHost.follow();
        AppHost.settle();
        // The album screen's list has no id used here; it is taken as the first child of the
        // content view.
        RecyclerView photos = (RecyclerView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, photos.getChildCount());
        // Three photos are laid out, but only one shows the in-review label; the other two show no
        // visible text.
        assertEquals("审核中\n", AppHost.texts(photos));
    }

    /** The mine grid's 积分等级 case has no item in this part: the route is opened as that case opens it, over the shell. */
    @Test
    public void gradeRowsShowTheLevelsBandsAndShares() throws Exception {
        AppHost.signIn("13800000002");
        // The route is opened with type 1 from the application context; the start is only
        // recorded, and follow builds it.
        ARouter.getInstance().build("/activity/IntegralGradeActivity").withInt("type", 1).navigation(RuntimeEnvironment.getApplication());
        Activity grades = AppHost.follow();
        AppHost.settle();
        // Each level is shown as its name, its range and its share, in that order, one per line.
        assertTrue(shown(grades), shown(grades).contains("新人主播\n0.0-99.0\n30.0%\n一星主播\n100.0-499.0\n35.0%\n"));
    }

    /** Friend requests have no screen in this part: their rows are shown over the signed-in shell, for the absent caller. */
    @Test
    public void requestRowsShowTheirStates() throws Exception {
        // The shell's content view is the parent, so the row inflates with real layout params.
        ViewGroup parent = AppHost.signIn("13800000002").findViewById(android.R.id.content);
        ApplyToMeInfo request = new ApplyToMeInfo();
        request.status = "pass";
        request.userSimpleInfoVO = new UserInfo();
        request.userSimpleInfoVO.nickname = "大伟";
        AddFriendAdapter adapter = new AddFriendAdapter(Arrays.asList(request));
        // createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry points
        // that call the adapter's own create and bind methods.
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertTrue(AppHost.texts(row.itemView).contains("已同意"));
        // With apply set, rebinding the same holder must hide the status area that the pass state
        // showed.
        request.apply = true;
        adapter.bindViewHolder(row, 0);
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(row.itemView.findViewById(R.id.ll_item_status).isShown());
    }
}
