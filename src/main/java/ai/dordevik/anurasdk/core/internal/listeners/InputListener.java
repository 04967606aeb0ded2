package ai.dordevik.anurasdk.core.internal.listeners;

import androidx.annotation.NonNull;

/**
 * A source that downstream modules start and stop.
 */
public interface InputListener {
    void sessionStarted(@NonNull String caller);

    void sessionStopped(@NonNull String caller, boolean cleanStop);
}
