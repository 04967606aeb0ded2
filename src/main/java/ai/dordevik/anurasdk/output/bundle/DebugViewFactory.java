/*
 * Supplies a media3 debug view provider that returns null for every requested width and height.
 */
package ai.dordevik.anurasdk.output.bundle;

import android.view.SurfaceView;
import androidx.media3.common.DebugViewProvider;

public final class DebugViewFactory implements DebugViewProvider {
    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return null;
    }
}
