/*
 * A chart popup marker that shows the training-time record for a highlighted point. The
 * constructor keeps a list of TrainTimeBean records and binds two text views from the item_tips
 * layout. When a point is highlighted, refreshContent uses the entry's x value as a position in
 * that list and shows that record's date and training time. Every x value on the chart must
 * therefore be a valid list position.
 */
package com.brivilio.mycs.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TrainTimeBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkView extends MarkerView {

    private TextView mXValueTv;
    private TextView mYValueTv;
    List<TrainTimeBean> trainTimeBeans;


    public LineChartMarkView(Context context,List<TrainTimeBean>  trainTimeBeans) {
        super(context, R.layout.item_tips);
        this.trainTimeBeans=trainTimeBeans;
        mXValueTv=findViewById(R.id.tv_date);
        mYValueTv=findViewById(R.id.tv_value);
    }
    DecimalFormat df = new DecimalFormat(".00");

    @Override
    public MPPointF getOffset() {
        return new MPPointF(getWidth() / 2, -getHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is truncated to an int, so entries at x 3.0 and x 3.7 both show record 3; x
        // equal to the list size throws.
        int index= (int) e.getX();
        TrainTimeBean trainTimeBean=trainTimeBeans.get(index);
        mXValueTv.setText(trainTimeBean.getDate());
        mYValueTv.setText(trainTimeBean.getTrainTime());
        super.refreshContent(e, highlight);
    }



}
