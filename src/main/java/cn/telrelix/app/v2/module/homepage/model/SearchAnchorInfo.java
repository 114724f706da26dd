package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.UserInfo;
import java.util.List;

/**
 * A page of users found by a search.
 */
public class SearchAnchorInfo {
    public List<UserInfo> content;
}
