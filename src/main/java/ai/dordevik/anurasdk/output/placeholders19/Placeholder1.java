/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.placeholders19;

public abstract class Placeholder1 {
}
