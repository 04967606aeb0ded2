/*
 * Hands out a new, empty platform EditorBoundsInfo builder on every call, with no shared state.
 */
package ai.dordevik.anurasdk.output.input;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
