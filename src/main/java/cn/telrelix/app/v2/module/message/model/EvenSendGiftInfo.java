package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.model.SendUserInfo;
import com.lang.common.model.KeyBoardInfo;
import java.util.List;

/**
 * A combo send of the gift keyboard: the item, the receivers and whether it shows on the board.
 */
public class EvenSendGiftInfo {
    public KeyBoardInfo keyBoardInfo;
    public List<SendUserInfo> sendUserList;
    public boolean isCheck;
}
