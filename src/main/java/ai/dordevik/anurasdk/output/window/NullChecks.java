package ai.dordevik.anurasdk.output.window;

/**
 * Holds one static check; abstract so it is never instantiated.
 */
public abstract class NullChecks {
    // Only null is accepted; any other value fails as an impossible cast.
    public static void requireNull(Object object) {
        if (object != null) {
            // Thrown without a message, so callers see only the exception type.
            throw new ClassCastException();
        }
    }
}
