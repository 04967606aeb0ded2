/*
 * Provides a static method that returns at once without doing anything.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class NoOpHolderSeven {
    public static void noOp() {}
}
