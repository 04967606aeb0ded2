package ai.dordevik.anurasdk.output.input;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class GestureCancelListener implements CancellationSignal.OnCancelListener {
    /**
     * The given state is not stored, so onCancel always behaves the same.
     */
    public GestureCancelListener(TransformedTextFieldState state) {}

    @Override
    public final void onCancel() {
        HandwritingGestureApi34.b(null);
    }
}
