/*
 * Builds a ScrollCaptureTarget by handing a view, a rectangle, a point and a callback directly to
 * the platform constructor, unchanged and in that order.
 */
package ai.dordevik.anurasdk.output.scrollcapture;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public abstract class ScrollCaptureTargets {
    public static android.view.ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, android.view.ScrollCaptureCallback scrollCaptureCallback) {
        return new android.view.ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }
}
