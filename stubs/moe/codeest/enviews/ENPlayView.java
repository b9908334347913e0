// Stand-in for ENViews' ENPlayView (library not served here; GSYVideoPlayer's start button): a
// round button that draws a play triangle, or two pause bars while playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the playing look (pause bars). */
    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the stopped look (play triangle). */
    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        paint.setColor(0xFFFFFFFF);
        // This stub swaps between pause bars and the triangle at once, on a filled translucent
        // disc; ENViews' ENPlayView animates the change between the two shapes.
        if (currentState == STATE_PLAY) {
            float bw = r / 4f;
            canvas.drawRect(w / 2f - bw * 1.5f, h / 2f - r / 2f, w / 2f - bw * 0.5f, h / 2f + r / 2f, paint);
            canvas.drawRect(w / 2f + bw * 0.5f, h / 2f - r / 2f, w / 2f + bw * 1.5f, h / 2f + r / 2f, paint);
        } else {
            Path path = new Path();
            path.moveTo(w / 2f - r / 3f, h / 2f - r / 2f);
            path.lineTo(w / 2f + r / 2f, h / 2f);
            path.lineTo(w / 2f - r / 3f, h / 2f + r / 2f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
