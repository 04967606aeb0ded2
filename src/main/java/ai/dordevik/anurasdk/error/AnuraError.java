package ai.dordevik.anurasdk.error;

/**
 * Result of an SDK call. Core holds the general outcomes.
 */
public interface AnuraError {
    enum Core implements AnuraError {
        OK,
        ERROR,
        INVALID_INPUT
    }
}
