/*
 * Exposes a static reset method with an empty body, so calling it does nothing.
 */
package ai.dordevik.anurasdk.output.filters;

public abstract class FilterReset {
    public static void reset() {
    }
}
