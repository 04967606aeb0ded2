package ai.dordevik.anurasdk.output.healthconnect;

// It has no effect on execution.
public abstract class ReservedMarker065 {

    /**
     * Has no body; calling it does nothing and returns immediately.
     */
    public static void noOp() {
    }
}
