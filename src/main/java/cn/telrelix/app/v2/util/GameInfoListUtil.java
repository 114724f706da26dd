/*
 * Holds one shared list of TagGameInfo in a lazily created singleton; clearGroup empties it.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.TagGameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天中收到的小游戏结果，离开聊天时清空
 */
public class GameInfoListUtil {
    private static GameInfoListUtil mInstance;
    /**
     * Being final, the same list instance stays in place and clearGroup only removes its entries.
     */
    private final List<TagGameInfo> gameInfoList = new ArrayList<>();

    public static synchronized GameInfoListUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GameInfoListUtil();
        }
        return mInstance;
    }

    public void clearGroup() {
        gameInfoList.clear();
    }
}
