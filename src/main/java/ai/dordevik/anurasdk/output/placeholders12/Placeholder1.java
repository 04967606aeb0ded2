/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.placeholders12;

public abstract class Placeholder1 {
}
