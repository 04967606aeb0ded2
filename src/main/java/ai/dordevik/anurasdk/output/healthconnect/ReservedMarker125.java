package ai.dordevik.anurasdk.output.healthconnect;

/**
 * The class is abstract with no members, so it cannot be instantiated and holds no state.
 */
// It has no effect on execution.
public abstract class ReservedMarker125 {
}
