package cn.telrelix.app.v2.module.message.gift.view;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SignedIn;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 35: the paged gift keyboard picks a gift, a count and a receiver and hands them to its caller, which sends the gift. */
@RunWith(RobolectricTestRunner.class)
public class GiftKeyBoardViewTest {
    private final List<KeyBoardInfo> gifts = new ArrayList<>();
    private GiftKeyBoardView keyboard;
    private RxAppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        AppHost.server.pay("100001", 100);
        activity = SignedIn.as("13800000001");
        LangService service = ARouter.getInstance().navigation(LangService.class);
        service.getGiftList().subscribe(new HttpSubscriber<>() {
            @Override
            public void onNext(GiftOutInfo out) {
                gifts.addAll(out.giftInfoList);
            }
        });
        AppHost.settle();
        keyboard = new GiftKeyBoardView(activity);
        activity.setContentView(keyboard);
        // the chat screen's part: the keyboard's send goes to the server
        OnSendGiftListener sender = new OnSendGiftListener() {
            @Override
            public void onSendSelected(KeyBoardInfo info, List<SendUserInfo> users, boolean sync) {
                Map<String, Object> map = new HashMap<>();
                map.put("count", ((GiftInfo) info).sendCount);
                map.put("userids", users.get(0).userInfo.id);
                service.sendGift(((GiftInfo) info).id, map).subscribe(new HttpSubscriber<>());
            }

            @Override
            public void onAnchorDemandGift(KeyBoardInfo info, List<SendUserInfo> users) {
            }
        };
        SendUserInfo all = new SendUserInfo();
        all.id = -1;
        SendUserInfo peer = new SendUserInfo();
        peer.id = 100002;
        peer.userInfo = new UserInfo();
        peer.userInfo.id = "100002";
        keyboard.setGiftData(2, 4, gifts, sender, new ArrayList<>(Arrays.asList(all, peer)));
        AppHost.settle();
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle();
    }

    private void pickGiftAndReceiver() {
        tap((RecyclerView) ((ViewPager) keyboard.findViewById(R.id.frag_gift_pager)).getChildAt(0), 1);
        tap(keyboard.findViewById(R.id.recyclerview), 1);
    }

    @Test
    public void sendsTheChosenCountOfTheGiftAndTheServerTakesItFromTheBalance() {
        pickGiftAndReceiver();
        keyboard.findViewById(R.id.tv_select_num).performClick();
        PopupWindow counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = counts.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 300, content.getMeasuredHeight());
        tap(content.findViewById(R.id.recyclerView), 8);
        assertEquals("x11", ((TextView) keyboard.findViewById(R.id.tv_select_num)).getText().toString());
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();
        assertEquals(100 - 11 * 5, AppHost.server.user("100001").getDoubleValue("coin"), 0);
    }

    @Test
    public void nothingIsSentWithoutAReceiver() {
        tap((RecyclerView) ((ViewPager) keyboard.findViewById(R.id.frag_gift_pager)).getChildAt(0), 1);
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();
        assertEquals("请选择赠送的人", ShadowToast.getTextOfLatestToast());
        assertEquals(100, AppHost.server.user("100001").getDoubleValue("coin"), 0);
    }

    @Test
    public void theOtherKeyboardShowsEachTabsGiftsOnPagesItGetsByRoute() {
        GiftKeyBoardViewCopy copy = new GiftKeyBoardViewCopy(activity);
        activity.setContentView(copy);
        copy.bindData(gifts, null, new ArrayList<>(), activity.getSupportFragmentManager(), GiftSceneEnum.IM_AND_YUAN_BAR.getValue(), true);
        AppHost.settle();
        ViewPager pager = copy.findViewById(R.id.frag_gift_pager);
        assertEquals(3, pager.getAdapter().getCount()); // 热门, 幸运礼物, 背包 (the chat-room gift gets no tab here)
        for (int page = 0; page < 2; page++) {
            CommonListView list = (CommonListView) ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
            assertEquals(gifts.subList(2 * page, page + 2), list.mKeyGiftAdapter.getData());
        }
    }
}
