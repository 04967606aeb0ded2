package ai.dordevik.anurasdk.core.internal.states;

/**
 * Whether a video module's session is running.
 */
public enum VideoSessionState {
    SESSION_ACTIVE,
    SESSION_INACTIVE
}
