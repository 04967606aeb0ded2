/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ai.dordevik.anurasdk.output.placeholders17;

public abstract class Placeholder2 {
}
