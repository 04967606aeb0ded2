/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.window;

public abstract class Placeholder2 {
}
