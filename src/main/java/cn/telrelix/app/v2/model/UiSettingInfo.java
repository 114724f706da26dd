package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * The server's UI setting: its switches, and the path that lists same-city users to greet.
 */
public class UiSettingInfo {
    public UiParams params;
    public String promotionSameCityRandom;
    /** The home page's tabs. */
    public List<UiTagInfo> tags;
}
