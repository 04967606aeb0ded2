package ai.dordevik.anurasdk.output.healthconnect;

// It has no effect on execution.
public abstract class ReservedMarker113 {
}
