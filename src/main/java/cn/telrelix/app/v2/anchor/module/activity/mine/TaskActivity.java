/*
 * Hosts the task page by placing a TaskFragment in the activity's content view.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import cn.telrelix.app.v2.anchor.module.fragment.user.TaskFragment;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 任务：任务页（TaskFragment）
 */
@Route(path = "/activity/TaskActivity")
public class TaskActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing TaskFragment. Adding it only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commit();
        }
    }
}
