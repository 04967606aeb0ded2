/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ai.dordevik.anurasdk.output.placeholders2;

public abstract class Placeholder1 {
}
