/*
 * Links a platform cancellation signal to HandwritingGestureApi34: when the signal fires, the
 * field state captured at construction is passed to its static b method.
 */
package ai.dordevik.anurasdk.output.input;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class GestureCancelListener implements CancellationSignal.OnCancelListener {
    /**
     * Fixed at construction, so every cancel hands over the same state object.
     */
    private final TransformedTextFieldState state;

    /**
     * The given state is stored and handed to the helper on cancel.
     */
    public GestureCancelListener(TransformedTextFieldState state) {
        this.state = state;
    }

    /**
     * CancellationSignal calls this once when cancelled, or right away on registration if it was
     * already cancelled.
     */
    @Override
    public final void onCancel() {
        HandwritingGestureApi34.b(this.state);
    }
}
