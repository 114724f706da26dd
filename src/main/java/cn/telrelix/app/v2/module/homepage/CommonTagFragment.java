/*
 * Runs one home tab from the serialized UiTagInfo argument. It pages through the tag's url and
 * parses each response body into SameCityInfo rows. The rows go to HomeListFragment's shared list
 * logic. The fragment must be created with a "uiTagInfo" argument, as NewHomeFragment does.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentNewRecommendBinding;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.json.GsonImplHelp;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 首页的一个标签页（参数 uiTagInfo）：按标签的地址分页取用户，交给 CommonTagAdapter 展示
 */
public class CommonTagFragment extends HomeListFragment<SameCityInfo, FragmentNewRecommendBinding> {

    /**
     * Reads the tag from the arguments on every call instead of caching it, so callers rely on the
     * "uiTagInfo" key being set.
     */
    private UiTagInfo uiTagInfo() {
        return (UiTagInfo) getArguments().getSerializable("uiTagInfo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_recommend;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new CommonTagAdapter(mList, this, bindUntilEvent(FragmentEvent.DESTROY), getChildFragmentManager(), uiTagInfo());
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        String url = uiTagInfo().url;
        // Picks the separator from the url. With mPage 2, "a/list" becomes "a/list?page=2&size=20"
        // and "a/list?x=1" becomes "a/list?x=1&page=2&size=20".
        mLangService.commonPromotion(url + (url.contains("?") ? "&" : "?") + "page=" + mPage + "&size=20")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object value) {
                        // Converts the raw body to a string and parses it as a JSON list of
                        // SameCityInfo.
                        onDataSuccess(GsonImplHelp.getInstance().toList(String.valueOf(value), SameCityInfo.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request passes null through the same onDataSuccess path that a
                        // successful page uses.
                        onDataSuccess(null);
                    }
                });
    }
}
