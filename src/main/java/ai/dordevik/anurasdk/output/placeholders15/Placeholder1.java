/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.placeholders15;

public abstract class Placeholder1 {
}
