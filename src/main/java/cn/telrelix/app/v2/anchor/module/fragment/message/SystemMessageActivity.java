/*
 * Shows sample messages in a vertical RecyclerView. initData links the title bar's back view to
 * this activity as click listener, builds ten in-memory MessageItem entries and hands them to a
 * SystemMessageAdapter with a spacing decoration. onClick closes the screen when the back view is
 * tapped, and getLayoutId names the layout resource for the screen.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MessageItem;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.SystemMessageAdapter;
import cn.telrelix.app.v2.databinding.ActivitySystemMessageBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.view.adapter.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/SystemMessageActivity")
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private List<MessageItem> messageItems;
    private SystemMessageAdapter messageAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list view is kept in a field because the steps below set its layout manager,
        // decoration and adapter.
        recyclerView = getBinding().recyclerView;
        // The activity itself handles the click, and onClick filters by the back id before
        // finishing.
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.titleText.setText("系统消息");
        messageItems = new ArrayList<>();
        // Builds ten items for indexes 0 to 9. Each gets the same time text, and a title and
        // content that embed the index, so the fourth item's title contains 3.
        for (int i = 0; i < 10; i++) {
            MessageItem item = new MessageItem();
            item.setTime("2012.2.32");
            item.setTitle("第" + i + "条消息");
            item.setContent("第" + i
                    + "\u6761\u6d88\u606f\u5185\u5bb9\u6492\u5927\u58f0\u5730\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a");
            messageItems.add(item);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // addItemDecoration appends rather than replaces, so each run of initData on the same view
        // stacks one more decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(30));
        messageAdapter = new SystemMessageAdapter(messageItems);
        recyclerView.setAdapter(messageAdapter);

    }


    @Override
    public void onClick(View view) {
        // The id check makes the handler ignore any other view that is given this listener.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }
}
