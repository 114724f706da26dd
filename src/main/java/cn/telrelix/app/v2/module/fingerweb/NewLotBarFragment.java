package cn.telrelix.app.v2.module.fingerweb;

/**
 * 最新榜单：缘吧的记录，新的在前
 */
public class NewLotBarFragment extends LotBarFragment {

    @Override
    protected String sort() {
        return "new";
    }
}
