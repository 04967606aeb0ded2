/*
 * Holds one camera frame-rate range as two plain ints; toString prints a range of 15 to 30 as [15,
 * 30].
 */
package ai.dordevik.anurasdk.output.camera;

import androidx.annotation.NonNull;

/**
 * A frame-rate range a camera supports.
 */
public class FpsRange {
    public final int lower;
    public final int upper;

    public FpsRange(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @NonNull
    @Override
    public String toString() {
        return "[" + lower + ", " + upper + "]";
    }
}
