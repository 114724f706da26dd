package com.netease.nim.uikit.net.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The chat kit's calls to the app's server (friend remark and groups); answers on the main thread.
 */
public interface ImService extends IProvider {

    /** Changes to the friend, as {alias}. */
    @POST("relation/friendSetting/{userId}")
    Observable<String> friendStting(@Path("userId") String userId, @Body UserInfoRequestBean bean);

    /** The caller's own friend groups (the default group "0" is not listed). */
    @GET("relation/groups")
    Observable<List<GroupingListModel>> getGroupingList();

    @POST("relation/moveGroup/{groupId}")
    Observable<String> moveGrouping(@Path("groupId") String groupId, @Query("userId") String userId);
}
