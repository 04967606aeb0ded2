package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.error.AnuraError;

import androidx.annotation.NonNull;

/**
 * The end of a video pipeline; starting it starts the session of the chain above it.
 */
public interface VideoSink extends Module {
    @NonNull
    AnuraError start();

    AnuraError stop();
}
