package cn.telrelix.app.v2.anchor.module.fragment.user;

import cn.telrelix.app.v2.module.homepage.NewHomeFragment;

/**
 * 主播端首页：与用户端首页相同的分页（列表里是对方角色的用户），可按序号切页
 */
public class NewUserFragment extends NewHomeFragment {
}
