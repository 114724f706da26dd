/*
 * Shows a list of KeyBoardInfo items as a grid inside this frame, using the RecyclerView from the
 * inflated view_list layout. Each showItems call replaces the layout manager, spacing and adapter.
 * A tap on an item passes the item stored in that cell's tag to the registered listener, with type
 * 0. The selection background is copied into the adapter only when the grid is built, so
 * setSelectRlBg must be called before showItems to take effect.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.gift.KeyGiftAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.UiUtil;

import java.util.ArrayList;

public class CommonListView extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already valid
     * here and every constructor ends up with the inflated list.
     */
    private RecyclerView recyclerView = View.inflate(getContext(), R.layout.view_list, this)
            .findViewById(R.id.viewRecyclerView);
    /**
     * Default background handed to the adapter for the selected cell.
     */
    private int selectBgRes = R.drawable.item_selector;
    private RecyclerView.ItemDecoration spacingDecoration;
    private OnCommonSelectedListener selectedListener;
    public KeyGiftAdapter mKeyGiftAdapter;

    public void setSelectRlBg(int selectBgRes) {
        this.selectBgRes = selectBgRes;
    }

    public CommonListView(@NonNull Context context) {
        super(context);
    }

    public CommonListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void showItems(ArrayList<KeyBoardInfo> list, int row, int column) {
        if (list == null) return;
        setupGrid(list, column);
    }

    private void setupGrid(ArrayList<KeyBoardInfo> list, int column) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), column);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Removing the old decoration first keeps repeated showItems calls from stacking spacing
        // on each item.
        if (spacingDecoration != null) recyclerView.removeItemDecoration(spacingDecoration);
        // Spacing is 7dp, converted to pixels, and matched to the current column count.
        spacingDecoration = new GridSpacingItemDecoration(column, UiUtil.dip2px(7), true);
        recyclerView.addItemDecoration(spacingDecoration);
        mKeyGiftAdapter = new KeyGiftAdapter(list);
        mKeyGiftAdapter.setSelectBg(selectBgRes);
        recyclerView.setAdapter(mKeyGiftAdapter);
        mKeyGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is read at tap time, so it may be set after showItems but must be
                // set before the first tap.
                selectedListener.onSelected((KeyBoardInfo) view.getTag(), 0);
            }
        });
        mKeyGiftAdapter.notifyDataSetChanged();
    }


    public void setOnCommonSelectedListener(OnCommonSelectedListener listener) {
        this.selectedListener = listener;
    }
}
