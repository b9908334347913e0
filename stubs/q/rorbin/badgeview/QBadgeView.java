// Stand-in for BadgeView (qstumn, q.rorbin.badgeview.QBadgeView): draws, in the overlay of the view it is bound
// to, a red bubble with the number at the top-right corner; 0 hides it, a negative number shows a dot, and
// outside exact mode numbers above 99 read "99+". Hidden too while this view is set GONE/INVISIBLE.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private View target;
    private int number;
    private boolean exact;
    private float textSize;
    private float offsetX;
    private float offsetY;
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private final OnLayoutChangeListener layoutListener =
            (v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        super(context);
        bubblePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        offsetX = offsetY = dp(1);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View view) {
        if (target == view) {
            return this;
        }
        if (target != null) {
            target.getOverlay().remove(drawable);
            target.removeOnLayoutChangeListener(layoutListener);
        }
        target = view;
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        // The badge goes into the target's overlay, and the target's parent is left untouched;
        // BadgeView's QBadgeView instead wraps the target in a container that takes the target's
        // place in its parent.
        view.getOverlay().add(drawable);
        view.addOnLayoutChangeListener(layoutListener);
        view.invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean exact) {
        this.exact = exact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textSize = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored, so the badge vanishes at once; BadgeView's QBadgeView can
        // play a hiding animation when it is true.
        setBadgeNumber(0);
    }

    String badgeText() {
        if (number < 0) {
            return "";
        }
        return !exact && number > 99 ? "99+" : String.valueOf(number);
    }

    void drawBadge(Canvas canvas) {
        if (number == 0 || target == null) {
            return;
        }
        textPaint.setTextSize(textSize);
        String text = badgeText();
        float right = target.getWidth() - offsetX;
        float top = offsetY;
        if (text.isEmpty()) {
            float r = dp(4);
            canvas.drawCircle(right - r, top + r, r, bubblePaint);
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float h = fm.descent - fm.ascent + dp(2);
        float w = Math.max(h, textPaint.measureText(text) + dp(8));
        RectF bubble = new RectF(right - w, top, right, top + h);
        canvas.drawRoundRect(bubble, h / 2, h / 2, bubblePaint);
        canvas.drawText(text, bubble.centerX(), bubble.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (target != null) {
            target.invalidate();
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (target != null) {
            target.invalidate();
        }
    }

    /** Draws the badge in the target's overlay, so the target stays where it is in its parent. */
    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (getVisibility() == VISIBLE) {
                drawBadge(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
