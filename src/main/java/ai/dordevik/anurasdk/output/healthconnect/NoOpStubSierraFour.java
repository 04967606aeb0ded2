/*
 * Offers a static noOp method whose empty body returns at once with no effect.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class NoOpStubSierraFour {

    public static void noOp() {
    }
}
