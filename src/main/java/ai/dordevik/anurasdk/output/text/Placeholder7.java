/*
 * Declares an empty abstract class, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.text;

public abstract class Placeholder7 {
}
