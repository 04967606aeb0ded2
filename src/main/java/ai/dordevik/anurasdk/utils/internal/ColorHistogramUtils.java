package ai.dordevik.anurasdk.utils.internal;

import androidx.annotation.NonNull;

import org.opencv.core.Mat;

/**
 * Histogram helpers of the rendering sink.
 */
public final class ColorHistogramUtils {
    private static final int BINS = 32;

    private ColorHistogramUtils() {
    }

    /**
     * Folds a one-column histogram into 32 bins scaled so the largest is 1.
     */
    @NonNull
    public static float[] normalizeBin(@NonNull Mat histogram) {
        float[] bins = new float[BINS];
        int rows = histogram.rows();
        for (int i = 0; i < rows; i++) {
            bins[i * BINS / rows] += (float) histogram.get(i, 0)[0];
        }
        float max = 0;
        for (float bin : bins) {
            max = Math.max(max, bin);
        }
        if (max > 0) {
            for (int i = 0; i < BINS; i++) {
                bins[i] /= max;
            }
        }
        return bins;
    }
}
