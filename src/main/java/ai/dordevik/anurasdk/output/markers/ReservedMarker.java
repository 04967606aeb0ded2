/*
 * Declares an abstract class with no members, so it holds no state.
 */
package ai.dordevik.anurasdk.output.markers;

public abstract class ReservedMarker {
}
