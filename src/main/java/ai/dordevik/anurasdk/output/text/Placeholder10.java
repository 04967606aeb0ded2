/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ai.dordevik.anurasdk.output.text;

public abstract class Placeholder10 {
}
