/*
 * Header view for a one-to-one chat that shows a user's age, height and weight plus a horizontal
 * strip of photos. Each constructor inflates nim_message_header_view into this view and wires the
 * photo RecyclerView to an adapter built on the anchorUserPhotoList instance. setPhotoList refills
 * that list in place, and setAnchorUserId installs the click listener that opens a full preview of
 * the photos. setUserInfo formats the text fields, using getAgeByBirth to turn a birth date into
 * an age of at least 18.
 */
package com.netease.nim.uikit.business.session.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.BaseApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.AnchorUserPhotoAdapter;
import com.netease.nim.uikit.common.media.imagepicker.loader.GlideEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class P2PUserInfoView extends LinearLayout {
    Context mContext;

    private TextView tvAge, tvHeight, tvWeight;
    private AnchorUserPhotoAdapter adapter;

    /**
     * Handed to the adapter at construction; it is cleared and refilled rather than replaced, so
     * the adapter and the click handler read the same contents.
     */
    private List<String> anchorUserPhotoList = new ArrayList<>();

    public P2PUserInfoView(Context context) {
        super(context);
        View root = inflate(getContext(), R.layout.nim_message_header_view, this);
        tvAge = root.findViewById(R.id.tv_age);
        tvHeight = root.findViewById(R.id.tv_height);
        tvWeight = root.findViewById(R.id.tv_weight);
        RecyclerView rvPhotoList = root.findViewById(R.id.rv_photo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(linearLayoutManager);
        adapter = new AnchorUserPhotoAdapter(anchorUserPhotoList);
        rvPhotoList.setAdapter(adapter);
        mContext = context;
    }

    public P2PUserInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(getContext(), R.layout.nim_message_header_view, this);
        tvAge = root.findViewById(R.id.tv_age);
        tvHeight = root.findViewById(R.id.tv_height);
        tvWeight = root.findViewById(R.id.tv_weight);
        RecyclerView rvPhotoList = root.findViewById(R.id.rv_photo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(linearLayoutManager);
        adapter = new AnchorUserPhotoAdapter(anchorUserPhotoList);
        rvPhotoList.setAdapter(adapter);
        mContext = context;
    }

    public P2PUserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = inflate(getContext(), R.layout.nim_message_header_view, this);
        tvAge = root.findViewById(R.id.tv_age);
        tvHeight = root.findViewById(R.id.tv_height);
        tvWeight = root.findViewById(R.id.tv_weight);
        RecyclerView rvPhotoList = root.findViewById(R.id.rv_photo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(linearLayoutManager);
        adapter = new AnchorUserPhotoAdapter(anchorUserPhotoList);
        rvPhotoList.setAdapter(adapter);
        mContext = context;
    }

    public void setAnchorUserId(String anchorUserId) {
        // 点击照片时预览全部照片
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                for(int i=0;i<anchorUserPhotoList.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(anchorUserPhotoList.get(i));
                    localMediaList.add(localMedia);
                }

                // The preview is started from the application's current activity, not from this
                // view's context.
                PictureSelector.create(BaseApplication.getInstance().currentActivity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, localMediaList);
            }
        });
    }

    public void setPhotoList(List<String> stringList) {
        // Copying into the existing list instead of assigning a new one keeps the adapter's
        // reference valid; notifyDataSetChanged then redraws every row.
        anchorUserPhotoList.clear();
        anchorUserPhotoList.addAll(stringList);
        adapter.notifyDataSetChanged();
    }

    public void setUserInfo(String birthDate, String height, String weight) {
        // The age text always gets a value because getAgeByBirth falls back to 18 for missing or
        // unparsable dates.
        tvAge.setText(getAgeByBirth(birthDate) + "岁");
        // An empty or null height hides the field instead of showing a bare unit; weight below
        // follows the same rule.
        if(!TextUtils.isEmpty(height)) {
            tvHeight.setText(height + "cm");
        }else{
            tvHeight.setVisibility(GONE);
        }

        if(!TextUtils.isEmpty(weight)) {
            tvWeight.setText(weight + "kg");
        }else{
            tvWeight.setVisibility(GONE);
        }
    }

    /**
     * Parses a yyyy-MM-dd string and returns completed years, clamped to a minimum of 18. Any
     * exception while parsing leaves the starting value of 18, and a birth date later than now
     * yields 0, which the final clamp also turns into 18.
     */
    public static int getAgeByBirth(String birth) {
        int age = 18;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date birthDay = sdf.parse(birth);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            Calendar birthDayCalendar = Calendar.getInstance();
            birthDayCalendar.setTime(birthDay);
            if (birthDayCalendar.after(cal)) { //出生日期晚于当前时间，无法计算
                age = 0;
            } else {
                int yearNow = cal.get(Calendar.YEAR);  //当前年份
                int yearBirth = birthDayCalendar.get(Calendar.YEAR);
                // This takes the year difference, then subtracts one if the current day-of-year
                // has not yet reached the birth day-of-year: born 30 years back on day 300 and
                // checked on day 100 gives 30 - 1 = 29.
                age = yearNow - yearBirth;   //计算整岁数
                if (cal.get(Calendar.DAY_OF_YEAR) < birthDayCalendar.get(Calendar.DAY_OF_YEAR)) {//当前日期在生日之前，年龄减一
                    age -= 1;
                }
            }
        } catch (Exception e) {//异常后返回默认年龄

        }
        // A computed age of 14 is returned as 18, while 29 is returned unchanged.
        return age >= 18 ? age : 18;
    }
}
