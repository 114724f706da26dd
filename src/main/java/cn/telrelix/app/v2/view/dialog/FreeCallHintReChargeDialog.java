/*
 * Hint shown when free call cards are used up: cancel only dismisses, while recharge dismisses and
 * opens the diamond recharge route tagged with eventId "freeCall".
 */
package cn.telrelix.app.v2.view.dialog;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 背包里没有语音卡或视频卡时的提示，可去充值
 */
public class FreeCallHintReChargeDialog extends HintDialog {

    @Override
    void setup() {
        setTexts("免费通话卡已用完", "充值后可继续与心仪的TA语音、视频聊天", "取消", "去充值");
    }

    @Override
    void onLeft() {
        dismissAllowingStateLoss();
    }

    @Override
    void onRight() {
        dismissAllowingStateLoss();
        ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "freeCall").navigation();
    }
}
