package ai.dordevik.anurasdk.output.healthconnect;

// It has no effect on execution.
public abstract class ReservedMarker085 {

    /**
     * Empty body, so any call does nothing and has no effect.
     */
    public static void noOp() {
    }
}
