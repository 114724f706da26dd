/*
 * One page of the gift keyboard built around a CommonListView. The gifts come from the giftList
 * argument when it is present; otherwise the user's bag is fetched from the server. Choosing an
 * item flags it as the only selected one, keeps a GiftWrapper for getSelectedGiftWrapper and posts
 * that wrapper on the event bus. While its view exists, the fragment also listens on the bus for
 * bag items given away and lowers their shown count.
 */
package cn.telrelix.app.v2.module.message.gift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.gift.view.CommonListView;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.bus.BusFactory;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物键盘的一页：参数 giftList 的礼物，没有 giftList 时是我的背包；点一项选中它并在总线上发出 GiftWrapper
 */
@Route(path = "/fragment/GiftClassFragment")
public class GiftClassTestFragment extends RxFragment implements OnCommonSelectedListener {
    private CommonListView listView;
    private final ArrayList<KeyBoardInfo> items = new ArrayList<>();
    private GiftWrapper selectedGiftWrapper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new CommonListView(inflater.getContext());
        listView.setOnCommonSelectedListener(this);
        // Missing arguments and a missing giftList are both treated as the bag page.
        ArrayList<GiftInfo> gifts = getArguments() == null ? null : getArguments().getParcelableArrayList("giftList");
        if (gifts != null) {
            show(gifts);
        } else {
            // The bag request is cut off when the view is destroyed, so a late reply never touches
            // a dead listView.
            ARouter.getInstance().navigation(LangService.class).myBag()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                        @Override
                        public void onNext(List<BagGiftInfo> bag) {
                            show(bag);
                        }
                    });
        }
        // Registration here is paired with unregistration in onDestroyView, so bus events reach
        // the fragment only while its view exists.
        BusFactory.getBus().register(this);
        return listView;
    }

    private void show(List<? extends KeyBoardInfo> list) {
        items.clear();
        // The list is copied into items, which selection and count updates then change in place.
        items.addAll(list);
        listView.showItems(items, 2, 4);
    }

    @Override
    public void onDestroyView() {
        BusFactory.getBus().unregister(this);
        super.onDestroyView();
    }

    public GiftWrapper getSelectedGiftWrapper() {
        return selectedGiftWrapper;
    }

    @Override
    public void onSelected(KeyBoardInfo keyBoardInfo, int position) {
        for (KeyBoardInfo item : items) {
            // Bag items are flagged through their wrapped gift, so exactly the chosen item ends up
            // selected.
            goods(item).is_selected = item == keyBoardInfo;
        }
        listView.mKeyGiftAdapter.notifyDataSetChanged();
        // A new wrapper is made on every tap, even when the same item is tapped again.
        selectedGiftWrapper = new GiftWrapper(keyBoardInfo);
        BusFactory.getBus().post(selectedGiftWrapper);
    }

    private static GiftInfo goods(KeyBoardInfo item) {
        return item instanceof BagGiftInfo ? ((BagGiftInfo) item).goodsInfo : (GiftInfo) item;
    }

    /** 背包物品送出后从显示的个数里减去 */
    @Subscribe
    public void onBagGiven(UpdateCountEvent event) {
        // Only items on this page are changed; contains compares with equals.
        if (items.contains(event.bagGiftInfo)) {
            // A bag count of 5 with 2 given shows 3 afterwards.
            event.bagGiftInfo.count -= event.count;
            listView.mKeyGiftAdapter.notifyDataSetChanged();
        }
    }
}
