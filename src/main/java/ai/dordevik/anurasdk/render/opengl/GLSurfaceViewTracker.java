package ai.dordevik.anurasdk.render.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The surface that the camera image is drawn on, under the tracker view.
 */
public class GLSurfaceViewTracker extends GLSurfaceView {
    public GLSurfaceViewTracker(Context context) {
        super(context);
    }

    public GLSurfaceViewTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
