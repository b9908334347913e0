// Stand-in for CameraX camera-view's PreviewView (only a release whose dependencies don't resolve here
// is served): the camera preview's place in a layout, a plain FrameLayout. There is no camera here
// (see ProcessCameraProvider), so it shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
