package cn.telrelix.app.v2.model;

/**
 * The server's UI setting: its switches, and the path that lists same-city users to greet.
 */
public class UiSettingInfo {
    public UiParams params;
    public String promotionSameCityRandom;
}
