package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * A page of the caller's follows.
 */
public class FollowModel {
    public List<FollowInfo> content;
}
