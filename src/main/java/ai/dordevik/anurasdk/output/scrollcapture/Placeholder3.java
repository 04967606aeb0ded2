/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ai.dordevik.anurasdk.output.scrollcapture;

public abstract class Placeholder3 {
}
