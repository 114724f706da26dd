/*
 * Opens a page in a WebView for ARouter callers. initData takes the layout from getLayoutId,
 * copies the intent's "title" extra into the screen title, and passes the "url" extra to loadUrl
 * with no WebView settings changed first.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.base.ui.BaseActivity;

/**
 * 网页：显示 intent 中 "title" 的标题和 "url" 的页面
 */
@Route(path = "/activity/WebActivity")
public class WebActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
