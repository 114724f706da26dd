package cn.telrelix.app.v2.model;

/**
 * Switches of the server's UI setting; "1" means on.
 */
public class UiParams {
    public String showMessgae;
    public String hiddenYuanba;
    public String hiddenNewYuanba;
}
