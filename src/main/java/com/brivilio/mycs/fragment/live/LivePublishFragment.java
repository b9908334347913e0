/*
 * Form for submitting a live broadcast with speaker, title, image, description, and either
 * immediate or planned publishing. Choosing the plan option expands the time row; tapping that row
 * runs a date picker and then a time picker, and their values are written into the date label. The
 * image button opens a photo popup and the description label opens an editor activity. Both
 * answers come back in onActivityResult, where they are told apart by request code.
 */
package com.brivilio.mycs.fragment.live;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.live.LiveBriefIntroductionActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.fragment.SimpleBaseFagment;
import com.brivilio.mycs.util.PhotoUtil;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Calendar;

/**
 * 提交直播
 */
public class LivePublishFragment extends SimpleBaseFagment implements View.OnClickListener {

    @InjectView(R.id.ib)
    ImageButton mIb;

    /**
     * Positional format for the date label: year-month-day, three spaces, then hour:minute. Values
     * are inserted as given, so any zero padding must be done by the caller.
     */
    private static final String DATE_TIME_FORMAT = "%1$s-%2$s-%3$s   %4$s:%5$s";

    @InjectView(R.id.et_speaker)
    EditText mEtSpeaker;
    @InjectView(R.id.et_title)
    EditText mEtTitle;
    @InjectView(R.id.rb_publish_now)
    RadioButton mRbPublishNow;
    @InjectView(R.id.rb_publish_plan)
    RadioButton mRbPublishPlan;
    @InjectView(R.id.rg)
    RadioGroup mRg;
    @InjectView(R.id.tv_date)
    TextView mTvDate;
    @InjectView(R.id.ll_plan_publish)
    LinearLayout mLlPlanPublish;
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;
    private DatePickerDialog datePickerDialog;

    private TimePickerDialog timePickerDialog;

    /**
     * Date picked in the date picker, with month stored 1-based. It is kept in fields because
     * onTimeSet runs later and needs it to build the label.
     */
    int year, month, day;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        initDateTime();
    }

    /**
     * 初始化点击事件
     */
    private void setupListeners() {
        mIb.setOnClickListener(this);
        mLlPlanPublish.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvDes.setOnClickListener(this);
        // The plan row starts collapsed at scale 0; the radio listener then animates it between 0
        // and 1.
        mLlPlanPublish.setScaleY(0f);

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_publish_now:
                        //立即发布
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLlPlanPublish.animate().scaleY(0f).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    mLlPlanPublish.setVisibility(View.GONE);
                                }
                            }).start();
                        } else {
                            mLlPlanPublish.setVisibility(View.GONE);
                            mLlPlanPublish.setScaleY(0f);
                        }
                        break;
                    case R.id.rb_publish_plan:
                        //选择时间
                        mLlPlanPublish.setVisibility(View.VISIBLE);
                        mLlPlanPublish.animate().scaleY(1.0f).start();
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_plan_publish:
                showDatePicker();
                break;
            case R.id.ib:
                PhotoUtil.showPhotoPopup(this);
                break;
            case R.id.tv_des:
                // Passes the current description, so the editor opens with the existing text.
                LiveBriefIntroductionActivity.startForResult(this,mTvDes.getText().toString());
                break;
        }
    }

    public void showDatePicker() {
        // Only the date dialog is shown here; the time dialog follows from onDateSet.
        datePickerDialog.setTitle("请选择日期");
        datePickerDialog.show();
    }

    /**
     * 初始化时间显示为当前系统时间
     */
    public void initDateTime() {

        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence the +1; MONTH 0 shows as 1.
        mTvDate.setText(String.format(DATE_TIME_FORMAT, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
        timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // A minute below 10 gets a leading zero, so 5 becomes "05"; the hour, month and
                // day are not padded.
                mTvDate.setText(String.format(DATE_TIME_FORMAT, year, month, day, hourOfDay
                        , minute < 10 ? "0" + minute : minute));
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);

        datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Qualified with the class name because the year parameter hides the field.
                LivePublishFragment.this.year = year;
                day = dayOfMonth;
                month = monthOfYear + 1;
                // Opens the time dialog right after a date is chosen, so picking a time always
                // follows picking a date.
                timePickerDialog.show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 接收活动的请求
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 returns "des" text, which is applied only on RESULT_OK; every other
        // code is handed to PhotoUtil to get a photo path.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                String des = data.getStringExtra("des");
                mTvDes.setText(des);
            }
        } else {
            String path = PhotoUtil.getPhotoPath(getActivity(), requestCode, resultCode, data);
            // When PhotoUtil gives no path, the image button stays as it was.
            if (TextUtils.isEmpty(path)) {
                return;
            }

            ImageLoader.getInstance().loadImage("file://" + path, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    mIb.setImageBitmap(loadedImage);
                }
            });
        }
    }
}
