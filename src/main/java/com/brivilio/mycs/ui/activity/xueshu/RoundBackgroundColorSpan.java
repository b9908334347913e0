package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.ocr.ui.util.DimensionUtil;

//自定义ReplacementSpan
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;//背景色
    private int textColor;//字体色
    private Context context;


    public RoundBackgroundColorSpan(Context context,int bgColor, int textColor) {
        super();
        this.context = context;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The width reported to layout is the text width plus 56dp, the width of the drawn background.
        // With 40px of text and dpToPx(56) returning 112, the span takes 152px.
        return ((int) paint.measureText(text, start, end))+ DimensionUtil.dpToPx(56);//给添加标签增加宽度距离
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        // The Paint is shared with the rest of the line, so its color is saved here and restored
        // after drawing.
        int color = paint.getColor();
        paint.setColor(bgColor);
        //此处top bottom 是一行文字的top与bottom
        RectF rectF = new RectF(x, top, ((int) paint.measureText(text, start, end)) + x+DimensionUtil.dpToPx(56), bottom+DimensionUtil.dpToPx(15));//背景容器宽
        //画背景圆角矩形
        canvas.drawRoundRect(rectF, 5, 5, paint);
        paint.setColor(textColor);
        // The text starts 30dp right of x, and its baseline sits 10dp above the line's baseline y.
        canvas.drawText(text, start, end, x + DimensionUtil.dpToPx(30), y-DimensionUtil.dpToPx(10), paint);
        paint.setColor(color);

    }
}
