package ai.dordevik.anurasdk.config;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Configuration of a rendering sink: which face and regions it outlines and measures, and what it
 * updates on each frame. Images are drawn by default; histograms only when turned on.
 */
public class RenderingVideoSinkConfig extends Configuration {
    public enum StartupKey {
        REGION_FACE,
        REGION_FILTER,
        HISTOGRAM_FACE,
        HISTOGRAM_FILTER
    }

    public enum RuntimeKey {
        UPDATE_IMAGE,
        UPDATE_HISTOGRAM
    }

    public RenderingVideoSinkConfig(Context context, @Nullable String configName) {
        super(configName);
        startupParameters.put(StartupKey.REGION_FACE, "1");
        startupParameters.put(StartupKey.REGION_FILTER, "*");
        startupParameters.put(StartupKey.HISTOGRAM_FACE, "1");
        startupParameters.put(StartupKey.HISTOGRAM_FILTER, "*");
        runtimeParameters.put(RuntimeKey.UPDATE_IMAGE, true);
        runtimeParameters.put(RuntimeKey.UPDATE_HISTOGRAM, false);
    }
}
