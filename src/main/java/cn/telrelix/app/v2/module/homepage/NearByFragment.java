/*
 * Nearby-people tab that requests page mPage of 20 users. It unwraps the content list of
 * NearbyUserBean and feeds it into HomeListFragment's paging. A failed request feeds null through
 * the same path.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentNearbyBinding;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 附近的人：分页取附近用户，交给 NearByAdapter 展示
 */
public class NearByFragment extends HomeListFragment<NearbyUserBean.ContentBean, FragmentNearbyBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter shares mList with the base list, which fills it from onDataSuccess.
        return new NearByAdapter(mList);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // Uses the same page size of 20 as the tag tabs.
        mLangService.nearby(mPage, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<NearbyUserBean>() {
                    @Override
                    public void onNext(NearbyUserBean value) {
                        // Only the content list of the page reaches the list.
                        onDataSuccess(value.getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onDataSuccess(null);
                    }
                });
    }
}
