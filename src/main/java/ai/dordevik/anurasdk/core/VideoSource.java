package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.error.AnuraError;

import androidx.annotation.NonNull;

/**
 * A module that produces frames for the sinks and pipes connected to it.
 */
public interface VideoSource extends Module {
    @NonNull
    AnuraError connect(@NonNull VideoSink videoSink);

    @NonNull
    AnuraError connect(@NonNull VideoPipe videoPipe);

    @NonNull
    AnuraError disconnect(@NonNull Module module);
}
