/*
 * Builds a titled row and, on the first setup call, asks LangService for same-city users, passing
 * COUNT. It then fills the row with one equal-width cell per user: a rounded picture above a
 * one-line name, which opens that user's home page when tapped.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

/**
 * The home feed's "same city" row: a few people of the viewer's city, each a picture and a name;
 * a tap opens that person's page. The people are asked for once, on the first setup.
 */
public class SameCityView extends LinearLayout {
    private static final int COUNT = 4;
    /**
     * Filled by ARouter.inject in the constructor; setup does nothing while it is null.
     */
    @Autowired
    LangService mLangService;
    private final LinearLayout usersLayout;
    private boolean requested;

    public SameCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ARouter.getInstance().inject(this);
        setOrientation(VERTICAL);
        // 10dp converted by display density, for example 30px at density 3.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        TextView title = new TextView(context);
        title.setText("同城");
        title.setTextSize(15);
        title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        addView(title);
        usersLayout = new LinearLayout(context);
        addView(usersLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public void setup(LifecycleProvider lifecycleProvider, ObservableTransformer transformer, FragmentManager fragmentManager) {
        // Only one request is made per view unless the last one failed.
        if (requested || mLangService == null) {
            return;
        }
        requested = true;
        // The caller's transformer is composed in; its raw type is why unchecked warnings are
        // suppressed.
        mLangService.promotionSameCityRandom(COUNT)
                .compose(transformer)
                .subscribe(new HttpSubscriber<ArrayList<CommonUserListInfo>>() {
                    @Override
                    public void onNext(ArrayList<CommonUserListInfo> users) {
                        showUsers(users);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag lets the next setup call try again.
                        requested = false;
                    }
                });
    }

    private void showUsers(ArrayList<CommonUserListInfo> users) {
        // Old cells are removed first, so a repeated result replaces the row instead of adding to
        // it.
        usersLayout.removeAllViews();
        // 70dp per picture, for example 210px at density 3, with a corner radius of size / 10 =
        // 21px.
        int size = (int) (70 * getResources().getDisplayMetrics().density);
        for (CommonUserListInfo item : users) {
            UserInfo user = item.first;
            // Entries without a user are skipped, so the row can hold fewer cells than there are
            // entries.
            if (user == null) {
                continue;
            }
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView head = new ImageView(getContext());
            head.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The default head shows until the remote picture loads.
            head.setImageResource(R.drawable.icon_default_head);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), user.headerImg, head, size / 10);
            cell.addView(head, new LayoutParams(size, size));
            TextView name = new TextView(getContext());
            name.setText(user.nickname);
            name.setSingleLine();
            name.setTextSize(12);
            cell.addView(name);
            cell.setOnClickListener(v -> CommonUtil.getInstance().startHomePageActivity(user.id, user.anchor));
            // Width 0 and weight 1 split the row evenly: four cells get a quarter each, and fewer
            // cells get wider.
            usersLayout.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
