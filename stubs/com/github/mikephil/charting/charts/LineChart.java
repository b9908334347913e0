// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): draws the LineData it is given on
// a Canvas: left y axis with labels from its minimum to the data's maximum, x labels at the granularity step through
// the x formatter, each data set as a straight or cubic line with its circles (and values when their text size is
// above 0), optional grid, border, description and legend; animateX/Y grow the lines in. A touch highlights the
// nearest entry within the highlight distance and draws the marker there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws the given line data on a Canvas with axes, optional grid, border, description and legend,
 * and highlights the entry nearest a touch with the marker.
 */
public class LineChart extends View {

    private static final int LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;
    private MarkerView marker;
    /**
     * This starts as true here, while in the library the grid background is off until it is
     * enabled.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private float maxHighlightDistanceDp = 500f;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private Entry highlighted;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** The chart neither pans nor zooms, so there is nothing to drag. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distanceDp) {
        maxHighlightDistanceDp = distanceDp;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    private boolean computeBounds() {
        if (data == null) {
            return false;
        }
        boolean any = false;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                any = true;
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!any) {
            return false;
        }
        xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : minX;
        xMax = Math.max(maxX, xMin + 1);
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY;
        yMax = Math.max(maxY, yMin + 1);
        yMax += (yMax - yMin) * 0.1f;
        return true;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) * phaseY / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!computeBounds()) {
            return;
        }
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float leftWidth = leftLabels ? paint.measureText(axisLeft.format(yMax)) + dp(6) : dp(4);
        paint.setTextSize(dp(xAxis.getTextSize()));
        float bottomHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? paint.getTextSize() + dp(6) : dp(4);
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(6) : 0;
        content.set(getPaddingLeft() + leftWidth, getPaddingTop() + dp(8), getWidth() - getPaddingRight() - dp(8),
                getHeight() - getPaddingBottom() - bottomHeight - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, leftLabels);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawSet(canvas, set);
        }
        drawDescriptionAndLegend(canvas);
        if (highlighted != null && marker != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    private void drawYAxis(Canvas canvas, boolean labels) {
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < LABEL_COUNT && axisLeft.isEnabled(); i++) {
            float value = yMin + (yMax - yMin) * i / (LABEL_COUNT - 1);
            float y = content.bottom - content.height() * i / (LABEL_COUNT - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (labels) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(axisLeft.format(value), content.left - dp(3), y + paint.getTextSize() / 3, paint);
            }
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        // Only a plain line is drawn for the right axis, while the library's right axis is enabled
        // by default with its own labels and grid lines.
        if (axisRight.isEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / (LABEL_COUNT - 1);
        while ((xMax - xMin) / step > LABEL_COUNT * 2) {
            step *= 2;
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + step / 1000; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                // X labels are always drawn under the plot here, while the library's x axis sits
                // at the top unless its position is changed.
                canvas.drawText(xAxis.format(v), x, content.bottom + paint.getTextSize() + dp(2), paint);
            }
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        int count = Math.max(1, (int) Math.ceil(entries.size() * phaseX));
        Path path = new Path();
        path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
        for (int i = 1; i < count; i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY());
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float prevX = px(entries.get(i - 1).getX());
                float prevY = py(entries.get(i - 1).getY());
                float dx = (x - prevX) / 2;
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(count - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float x = px(e.getX());
            float y = py(e.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
            }
            if (set.getValueTextSize() > 0) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(dp(set.getValueTextSize()));
                // Point values go through the left axis formatter here, while the library formats
                // them with the data set's own value formatter.
                canvas.drawText(axisLeft.format(e.getY()), x, y - dp(set.getCircleRadius()) - dp(2), paint);
            }
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        // With the empty default nothing is drawn, while the library shows a default description
        // label until its text is changed.
        if (!description.getText().isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, getHeight() - getPaddingBottom() - dp(2), paint);
        }
        if (!legend.isEnabled()) {
            return;
        }
        float x = getPaddingLeft() + dp(4);
        float baseline = getHeight() - getPaddingBottom() - dp(3);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            float r = dp(set.getFormSize()) / 2;
            paint.setColor(set.getColor());
            canvas.drawCircle(x + r, baseline - paint.getTextSize() / 3, r, paint);
            x += 2 * r + dp(4);
            paint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + dp(10);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || !computeBounds()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            float best = Float.MAX_VALUE;
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float d = (float) Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
                    if (d < best) {
                        best = d;
                        nearest = e;
                    }
                }
            }
            highlighted = best <= dp(maxHighlightDistanceDp) ? nearest : highlighted;
            invalidate();
        }
        return true;
    }
}
