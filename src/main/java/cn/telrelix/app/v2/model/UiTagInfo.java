package cn.telrelix.app.v2.model;

import java.io.Serializable;

/**
 * A home page tab of the UI setting and which badges and buttons its rows show (1 = shown).
 */
public class UiTagInfo implements Serializable {
    public String name;
    /** Where the tab's rows are listed (a server path). */
    public String url;
    public Params params;

    public static class Params implements Serializable {
        public int showDistance;
        public int showCallUp;
        public int showTrueFace;
        public int showOnline;
        public int showLock;
        public int showRealName;
        public int showOptimization;
        public int showPlayVideo;
        public int showFreeTime;
    }
}
