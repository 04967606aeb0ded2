package ai.dordevik.anurasdk.output.healthconnect;

// It has no effect on execution.
public abstract class ReservedMarker111 {
  /**
   * The body is empty, so a call has no effect and returns immediately.
   */
  public static void reserved() {}
}
