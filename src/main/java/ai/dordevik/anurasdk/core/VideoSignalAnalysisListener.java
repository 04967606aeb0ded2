package ai.dordevik.anurasdk.core;

/**
 * Frame-rate events of the signal analysis pipe.
 */
public interface VideoSignalAnalysisListener {
    void onFrameRateEvent(long frameSize, float fps, long timestamp);
}
