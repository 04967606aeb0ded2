/*
 * An abstract class with no members; it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class EmptyHolderTwentyNine {}
