/*
 * Declares an abstract class whose one static method, noOp, returns without doing anything.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class Placeholder089 {
    public static void noOp() {}
}
