/*
 * The same list as LotBarFragment, requested with the "new" order and routed at
 * /fragment/NewLotBarFragment.
 */
package cn.telrelix.app.v2.module.fingerweb;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 最新榜单：缘吧的记录，新的在前
 */
@Route(path = "/fragment/NewLotBarFragment")
public class NewLotBarFragment extends LotBarFragment {

    @Override
    protected String sort() {
        return "new";
    }
}
