package ai.dordevik.anurasdk.output.healthconnect;

// It has no effect on execution.
public abstract class ReservedMarker120 {
  /**
   * The body is empty, so a call has no effect and returns immediately.
   */
  public static void reserved() {}

  /**
   * Empty body, so any call does nothing and has no effect.
   */
  public static void noOp() {
  }
}
