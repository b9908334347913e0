/*
 * Draws a circular progress ring with a trigger bitmap and a short title inside, and reports taps
 * through ChangeOnClickListener. Progress runs from 0 to 100 and is set by setProgress or by
 * runProgressAnimation on a worker thread. onDraw sweeps progress*360/100 degrees clockwise,
 * starting at the bottom of the circle (canvas angle 90). drawIcon records where the bitmap was
 * drawn, and onTouchEvent hit-tests against those coordinates, so taps on the icon depend on an
 * earlier draw. The animation thread raises the animating flag, which blocks taps while it runs.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.MycsLog;

public class CircleView extends View {
	private static final int MAX_PROGRESS = 100; // 最大进度

	private Paint paint;
	private int color;// 绘制进度条的颜色
	private int progress; // 当前进度
	/**
	 * Cleared in onLayout when the size changes, so the next onDraw recomputes the ring rectangle
	 * and stroke width.
	 */
	private boolean arcInitialized = false; // 初始化弧形
	private RectF arcRect;
	private String title = "";
	// 用于点击事件
	private float trigger_x, trigger_y;
	private ChangeOnClickListener changeOnClickListener;

	private boolean animating = false; // 动画进行过程中，屏蔽点击事件

	private Bitmap bitmap;

	public CircleView(Context context) {
		this(context, null);
	}

	public CircleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		color = getResources().getColor(R.color.text_black);
		arcRect = new RectF();

		// trigger图标
		bitmap = ((BitmapDrawable) getResources()
				.getDrawable(R.drawable.trigger)).getBitmap();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Tap handling runs only on ACTION_DOWN, only with a listener set, and only while no
		// animation is running.
		if (!animating && changeOnClickListener != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float x = event.getX();
				float y = event.getY();
				final float width = getWidth();
				// The first test accepts points within one view width of (width, width). With
				// width 200, a touch at (100,100) gives 10000+10000-40000 < 0 and passes.
				double r1 = Math.pow((x - width), 2)
						+ Math.pow(y - width, 2) - Math.pow(width, 2);
				if (r1 <= 0) {
					if (bitmap != null && trigger_x <= x
							&& x <= trigger_x + bitmap.getWidth()
							&& trigger_y <= y
							&& y <= trigger_y + bitmap.getHeight()) {
						MycsLog.info("bitmap onClicked");
						changeOnClickListener.onClick2();
						break;
					}
					// The second test accepts points within a quarter width of the centre: radius
					// 50 around (100,100) when the width is 200. A hit here and a hit on the icon
					// both call onClick2.
					r1 = Math.pow(getWidth() / 2 - x, 2) + Math.pow(
							getHeight() / 2 - y, 2) - Math.pow(width / 4, 2);
					if (r1 <= 0) {
						MycsLog.info("white  onClicked");
						changeOnClickListener.onClick2();
					}
				}
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Forces a square whose side is the width spec's size; the height spec is ignored.
		int length = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(length, length);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed)
			arcInitialized = false;
		MycsLog.info("changed = " + changed + ", left = " + left + ", top = " + top
				+ ", right + " + right + ", bottom" + bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int cx = getWidth() >> 1;
		int cy = getHeight() >> 1;

		if (!arcInitialized) {
			int border = cx;

			// The stroke is a quarter of the width, and the rectangle is inset by half the stroke,
			// so the ring's outer edge meets the view edge. Width 400 gives stroke 100, padding 50
			// and rect 50..350, and the ring covers 0..100 from each side.
			int stroke_width = border >> 1;
			int padding = stroke_width >> 1;

			arcRect.set(padding, padding, getWidth()
					- padding, getWidth() - padding);
			paint.setStrokeWidth(stroke_width);
			arcInitialized = true;
		}

		// 弧形
		paint.setColor(color);
		// Progress 0 draws no arc; progress 50 sweeps 180 degrees.
		if (progress != 0 && arcRect != null)
			canvas.drawArc(arcRect, 90, progress * 360 / MAX_PROGRESS, false,
					paint);

		// Inner radius is a quarter of the width. At width 400 it is 100, so the icon sits 50 px
		// below the centre and the text is laid out 150 px wide.
		int container_radius = cx >> 1;
		drawIcon(canvas, cx, cy, container_radius);
		drawCenterText(canvas, cx, cy - container_radius / 5,
				container_radius / 2);
	}

	private void drawIcon(Canvas canvas, float cx, float cy, int radius) {
		// trigger图标
		trigger_x = cx - (bitmap.getWidth() >> 1);
		trigger_y = cy + (radius >> 1);
		canvas.drawBitmap(bitmap, trigger_x, trigger_y, null);
	}

	private void drawCenterText(Canvas canvas, float cx, float cy, int radius) {
		// 中心文字
		TextPaint tp = new TextPaint();
		tp.setColor(Color.BLACK);

		tp.setTextSize(getResources().getDimension(R.dimen.statistics_in_circle_txt));
		tp.setAntiAlias(true);
		// Lines wrap at three times the given radius.
		StaticLayout sl = new StaticLayout(title, tp, radius * 3,
				Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

		canvas.translate(cx - cx / 3, cy - 30);
		sl.draw(canvas);
	}

	public void setTitel(String str) {
		title = str;
		// Strings of 10 or more characters keep only their first 9; a 12-character title shows 9.
		// The new title appears on the next redraw.
		if (str.length() >= 10) {
			title = str.substring(0, 9);
		}
	}

	/**
	 * 设置进度显示颜色
	 * 
	 * @param color
	 */
	public void setColor(int color) {
		this.color = color;
	}

	/**
	 * 设置当前进度，可在非UI线程中调用
	 * 
	 * @param progress
	 *            0 <= progress <= 100
	 */
	public void setProgress(int progress) {
		// Negative values throw and values above 100 are clamped. postInvalidate lets this run off
		// the UI thread.
		if (progress < 0)
			throw new IllegalArgumentException("progress not less than 0");
		if (progress > MAX_PROGRESS)
			progress = MAX_PROGRESS;
		if (progress <= MAX_PROGRESS) {
			this.progress = progress;
			postInvalidate();
		}
	}

	public int getCricleProgressColor() {
		return color;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		color = cricleProgressColor;
	}

	public void runProgressAnimation() {
		// Restarts from 0 and adds 3 every 20 ms: 3, 6, … 99, then 102, which setProgress clamps
		// to 100. That is 34 steps, about 680 ms.
		progress = 0;
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				while (progress < MAX_PROGRESS) {
					animating = true;
					progress += 3;
					setProgress(progress);
					postInvalidate();
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Cleared only after the loop ends, re-enabling taps.
				animating = false;
			}
		});
		thread.start();

	}

	// 点击事件处理接口

	public interface ChangeOnClickListener {
		public void onClick2();
	}

	public void setChangeOnClickListener(
			ChangeOnClickListener changeOnClickListener) {
		this.changeOnClickListener = changeOnClickListener;
	}
}
