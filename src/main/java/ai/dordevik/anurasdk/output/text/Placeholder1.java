/*
 * Declares an abstract class whose only static method has an empty body.
 */
package ai.dordevik.anurasdk.output.text;

public abstract class Placeholder1 {
    public static void noOp() {
    }
}
