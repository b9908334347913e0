/*
 * Shows a full-width sheet at the bottom of the screen with a picker of four default labels and
 * cancel and confirm text buttons. Confirm sends the picker's current index and text to the
 * listener. A tap on either button closes the dialog. init runs once from the constructor after
 * setContentView and finds all views there. setData1 can replace the picker entries later.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norsarix.simgalibrary.widget.PickerView;
import com.alrizo.yktsdk.R;

import java.util.ArrayList;
import java.util.List;

public class MatchTypeChoiceDialog extends Dialog implements View.OnClickListener {

    private PickerView picker1;
    private TextView tv_cancle;
    private TextView tv_confirm;

    private OnClickCallbackListener mListener;

    /**
     * The list currently shown in the picker; setData1 replaces it as a whole.
     */
    private List<String> mData1;
    public MatchTypeChoiceDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.view_matchtype);
        init();
    }

    private void init() {
        tv_cancle = findViewById(R.id.tv_cancle);
        tv_confirm = findViewById(R.id.tv_confirm);
        picker1 = findViewById(R.id.picker1);

        tv_cancle.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // The window must be set up after setContentView, which is why this sits in init.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        w.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display width in pixels; the height keeps its current value.
        w.setLayout(dm.widthPixels, w.getAttributes().height);

        // A transparent window background leaves only the layout's own drawing visible.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Index order is what confirm reports: scrolling to the third entry and confirming sends
        // (2, "进行中").
        mData1=new ArrayList<>();
        mData1.add("全部");
        mData1.add("未开始");
        mData1.add("进行中");
        mData1.add("已完结");

        picker1.setData(mData1);
        // Both callbacks are empty; the selection is read from picker1 only when confirm is
        // tapped.
        picker1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {

            }
        });
    }

   @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only tv_confirm passes this test; tv_cancle and any other id skip the listener.
        if (id != R.id.tv_cancle && id == R.id.tv_confirm) {
            if (null != mListener) {
                mListener.onClickCallback(picker1.getCurIndex(),picker1.getCurrentSelectText());
            }
        }
       // Runs for every click, after any listener call, so the listener reads the picker before
       // the dialog closes.
       dismiss();
    }

    /**
     * The new list takes effect at once, and the index reported on confirm refers to it.
     */
    public void setData1(List<String> data1){
        this.mData1 = data1;
        picker1.setData(mData1);
    }


    public void setListener(OnClickCallbackListener listener) {
        this.mListener = listener;
    }

    public interface OnClickCallbackListener {
        void onClickCallback(int curIndex,String str);
    }
}
