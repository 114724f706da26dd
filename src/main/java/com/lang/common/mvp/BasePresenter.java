package com.lang.common.mvp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Base presenter: keeps the screen's lifecycle, to which its requests are bound, and fills its
 * {@code @Autowired} services.
 */
public class BasePresenter {
    protected LifecycleProvider mProvider;

    public BasePresenter(LifecycleProvider provider) {
        mProvider = provider;
        ARouter.getInstance().inject(this);
    }
}
