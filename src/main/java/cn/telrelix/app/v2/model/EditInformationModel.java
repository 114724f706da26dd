package cn.telrelix.app.v2.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the profile page: a title and its value, or a set of labels (mLable); onclickType says
 * what a tap on it does. An authentication row not yet done shows a button text instead.
 */
public class EditInformationModel {
    public String title;
    public String content;
    public boolean isAuth;
    public boolean isLable;
    public int titleColor = 0xFF333333;
    public int contentColor = 0xFF999999;
    public int onclickType;
    public String buttonText;
    public List<String> mLable = new ArrayList<>();

    public EditInformationModel(String title, String content, int onclickType) {
        this.title = title;
        this.content = content;
        this.onclickType = onclickType;
    }

    public EditInformationModel(String title, String content, int titleColor, int contentColor, int onclickType) {
        this(title, content, onclickType);
        this.titleColor = titleColor;
        this.contentColor = contentColor;
    }

    public EditInformationModel(String title, String content, boolean isAuth, int onclickType) {
        this(title, content, onclickType);
        this.isAuth = isAuth;
    }

    public EditInformationModel(String title, String content, boolean isAuth, boolean isLable, int onclickType) {
        this(title, content, isAuth, onclickType);
        this.isLable = isLable;
    }

    public EditInformationModel(String title, String content, boolean isAuth, boolean isLable, int titleColor, int contentColor, int onclickType, String buttonText) {
        this(title, content, titleColor, contentColor, onclickType);
        this.isAuth = isAuth;
        this.isLable = isLable;
        this.buttonText = buttonText;
    }
}
