package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.internal.VideoSignalAnalysisPipe;

import androidx.annotation.NonNull;

/**
 * A module between a source and its sinks.
 */
public interface VideoPipe extends VideoSource {
    /**
     * A pipe that reports the frame rate of the frames passing through it.
     */
    static VideoPipe createVideoSignalAnalysisPipe(@NonNull String name, @NonNull Core core,
            @NonNull VideoFormat format, @NonNull VideoSignalAnalysisListener listener) {
        return new VideoSignalAnalysisPipe(name, core, format, listener);
    }
}
