/*
 * Throws IllegalArgumentException for any argument, including null, without reading its value.
 */
package ai.dordevik.anurasdk.output.release;

public abstract class Preconditions2 {

    public static void fail(Object obj) {
        throw new IllegalArgumentException();
    }
}
