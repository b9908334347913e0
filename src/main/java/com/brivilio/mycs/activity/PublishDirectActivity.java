/*
 * Android screen with a form for a speaker name and a title, two tabs ("instance" and "plan") and
 * a date row that only the plan tab shows. Views are looked up once in initViews, and the tab
 * listeners swap the tab icons and toggle the date row. Tapping the date row opens a date picker
 * that cannot go earlier than today. The chosen day is kept in selectedTime as epoch seconds and
 * shown formatted in timeLabel. The left navigation button closes the screen.
 */
package com.brivilio.mycs.activity;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.util.DateUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.text.ParseException;
import java.util.Calendar;

public class PublishDirectActivity extends BaseActivity implements View.OnClickListener,TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    private Resources resources;

    private TopNavigationBar topNavigationBar;

    private EditText speakerName, titleEt;
    private TextView instanceTv, planTv, timeLabel, introductionTv;
    private ImageView photoIv;
    private Button submitBtn;
    /**
     * Epoch seconds as a decimal string. It is null until a date is picked, and after that it sets
     * the day the picker opens on.
     */
    private String selectedTime;
    private LinearLayout planDateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_direct);
        initViews();
    }

    private void initViews() {
        resources = getResources();
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        // edit text
        speakerName = (EditText) findViewById(R.id.speakerName);
        titleEt = (EditText) findViewById(R.id.titleET);

        instanceTv = (TextView) findViewById(R.id.tv_instance);
        // Selecting the instance tab marks it and hides the date row, but it leaves any earlier
        // selectedTime in place.
        instanceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTabIcon(planTv, R.drawable.direct_publish_default);
                updateTabIcon(instanceTv, R.drawable.direct_publish_select);
                planDateLayout.setVisibility(View.GONE);
            }
        });

        planTv = (TextView) findViewById(R.id.tv_plan);
        // Selecting the plan tab marks it and reveals the date row that opens the picker.
        planTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTabIcon(instanceTv, R.drawable.direct_publish_default);
                updateTabIcon(planTv, R.drawable.direct_publish_select);
                planDateLayout.setVisibility(View.VISIBLE);
            }
        });

        timeLabel = (TextView) findViewById(R.id.TimeLabel);

        photoIv = (ImageView) findViewById(R.id.add_info_photo_iv);
        introductionTv = (TextView) findViewById(R.id.tv_introduction);
        submitBtn = (Button) findViewById(R.id.submit_btn);
        planDateLayout = (LinearLayout) findViewById(R.id.ll_plan_date);

        introductionTv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        planDateLayout.setOnClickListener(this);
    }

    /**
     * Uses setCompoundDrawables, which draws a drawable at its current bounds, so the bounds are
     * set to the drawable's minimum size first. The icon goes to the left of the text and clears
     * any other compound drawables.
     */
    private void updateTabIcon(final TextView targetView, final int resID) {
        Drawable drawable = resources.getDrawable(resID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        targetView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View view) {
        // Only the date row does something here. The introduction and submit views also use this
        // listener but fall through to default.
        switch (view.getId()) {
            case R.id.ll_plan_date:
                showDatePicker();
                break;
            default:
                break;
        }

    }

    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        if (selectedTime != null) { //if user select time, calendar set the time
            // selectedTime holds seconds, so it is multiplied by 1000 for the millisecond-based
            // Calendar.
            calendar.setTimeInMillis(Long.valueOf(selectedTime) * 1000);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day change, so the hour and minute from now or the last
                // pick carry into the stored value.
                calendar.set(year, monthOfYear, dayOfMonth);
                // Integer division drops the milliseconds. For example, 1700000000123 ms becomes
                // 1700000000 seconds.
                long time = calendar.getTimeInMillis() / 1000L;
                selectedTime = Long.toString(time);
                timeLabel.setText(TimeUtil.formatTime(time, "yyyy/MM/dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = datePickerDialog.getDatePicker();
        try {
            // earliest selectable date is today
            datePicker.setMinDate(DateUtil.parseDate(DateUtil.formatDateDefault(System.currentTimeMillis())));
        } catch (ParseException e) {
            // If parsing fails, no minimum date is set and the dialog is still shown.
            MycsLog.e("format time error:" + e.getMessage());
        }
        datePickerDialog.show();
    }

    @Override
    public void onLeftBtnClicked() {
        // Closes the screen without saving anything entered in the form.
        PublishDirectActivity.this.finish();
    }

    @Override
    public void onRightBtnClicked() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
