/*
 * Measures frame timing inline and reports to the listener before passing the frame on through
 * VideoPipeImpl; lastTimestamp and frameCount persist for the pipe's lifetime.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoSignalAnalysisListener;

import androidx.annotation.NonNull;

/**
 * A pipe that reports, for each frame passing through, the frame count and the frame rate since
 * the previous frame.
 */
public class VideoSignalAnalysisPipe extends VideoPipeImpl {
    @NonNull
    private final VideoSignalAnalysisListener listener;
    private long lastTimestamp;
    private long frameCount;

    public VideoSignalAnalysisPipe(@NonNull String name, @NonNull Core core, @NonNull VideoFormat format,
            @NonNull VideoSignalAnalysisListener listener) {
        super(name, core, format);
        this.listener = listener;
    }

    @Override
    public void onFrameReceived(@NonNull AnuraVideoFrame frame) {
        long timestamp = frame.getTimestamp();
        // Timestamps are nanoseconds, so frames 33,333,333 ns apart give about 30 fps; the first
        // frame (lastTimestamp still 0) and any frame not later than the previous report 0.
        float fps = lastTimestamp > 0 && timestamp > lastTimestamp
                ? 1_000_000_000f / (timestamp - lastTimestamp) : 0f;
        lastTimestamp = timestamp;
        // Pre-increment makes the first report 1; the count goes into the listener's frameSize
        // parameter.
        listener.onFrameRateEvent(++frameCount, fps, timestamp);
        super.onFrameReceived(frame);
    }
}
