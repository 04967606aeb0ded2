/*
 * Exposes a static init method whose body is empty, so calling it does nothing.
 */
package ai.dordevik.anurasdk.output.filters;

public abstract class FilterInit {
    public static void init() {
    }
}
