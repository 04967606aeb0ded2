package ai.dordevik.anurasdk.error;

/**
 * Thrown on a programming error inside the SDK.
 */
public class AnuraRuntimeError extends RuntimeException {
    public AnuraRuntimeError(String message) {
        super(message);
    }

    public AnuraRuntimeError(String message, Throwable cause) {
        super(message, cause);
    }
}
