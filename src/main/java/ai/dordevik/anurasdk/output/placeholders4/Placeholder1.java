/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.placeholders4;

public abstract class Placeholder1 {
}
