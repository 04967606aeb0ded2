/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ai.dordevik.anurasdk.output.placeholders23;

public abstract class Placeholder1 {
}
