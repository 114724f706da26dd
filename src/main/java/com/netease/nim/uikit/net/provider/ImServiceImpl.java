/*
 * Implements the chat kit's server calls by asking ApiClient for a Retrofit proxy of the same
 * ImService interface on each call and passing every resulting Observable through ApiClient.on
 * before returning it.
 */
package com.netease.nim.uikit.net.provider;

import android.content.Context;

import com.lang.common.retrofit.ApiClient;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * ImService over Retrofit (see ApiClient).
 */
public class ImServiceImpl implements ImService {

    /**
     * Nothing needs setting up when the provider framework initialises this service.
     */
    @Override
    public void init(Context context) {
    }

    private static ImService api() {
        return ApiClient.get(ImService.class);
    }

    @Override public Observable<String> friendStting(String userId, UserInfoRequestBean bean) { return ApiClient.on(api().friendStting(userId, bean)); }
    @Override public Observable<List<GroupingListModel>> getGroupingList() { return ApiClient.on(api().getGroupingList()); }
    @Override public Observable<String> moveGrouping(String groupId, String userId) { return ApiClient.on(api().moveGrouping(groupId, userId)); }
}
