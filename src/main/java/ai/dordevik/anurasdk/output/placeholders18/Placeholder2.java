/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ai.dordevik.anurasdk.output.placeholders18;

public abstract class Placeholder2 {
}
