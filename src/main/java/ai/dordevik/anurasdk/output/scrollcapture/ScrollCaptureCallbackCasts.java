/*
 * Casts an untyped object to ScrollCaptureCallback; a mismatched type throws ClassCastException,
 * while null passes through.
 */
package ai.dordevik.anurasdk.output.scrollcapture;

public abstract class ScrollCaptureCallbackCasts {
    public static android.view.ScrollCaptureCallback toScrollCaptureCallback(Object object) {
        return (android.view.ScrollCaptureCallback) object;
    }
}
