/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.placeholders22;

public abstract class Placeholder2 {
}
