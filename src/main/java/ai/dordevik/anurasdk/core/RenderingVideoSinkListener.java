package ai.dordevik.anurasdk.core;

/**
 * Receives the region centers and histograms a rendering sink derives.
 */
public interface RenderingVideoSinkListener {
    void onHistogramReceived(float[] regionCenters, float[] histograms);
}
