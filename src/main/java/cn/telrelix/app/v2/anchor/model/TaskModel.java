package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.AccostGiftInfo;
import java.util.List;

/**
 * A task of the user: name, what it asks, its reward and its state ("completed" when done).
 */
public class TaskModel {
    public String name;
    public String desc;
    public String rewardDesc;
    public int rewardPoint;
    public String status;
    public List<AccostGiftInfo> gifts;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public String getStatus() {
        return status;
    }

    public List<AccostGiftInfo> getGifts() {
        return gifts;
    }
}
