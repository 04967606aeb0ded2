/*
 * Declares an empty abstract class with nothing to call or inherit.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class EventSummary {
}
