/*
 * Declares an abstract class that has no members of any kind.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class EventSample {
}
