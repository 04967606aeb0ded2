package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.config.Configuration;

import androidx.annotation.NonNull;

/**
 * A sink that draws the frames it receives.
 */
public interface RenderingVideoSink extends VideoSink {
    @NonNull
    Configuration getConfiguration();
}
