package ai.dordevik.anurasdk.config;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Configuration of the DFX pipe: which face-distance checks run and their limits in pixels.
 */
public class DfxPipeConfiguration extends Configuration {
    public enum RuntimeKey {
        CHECK_FACE_DISTANCE,
        CHECK_MAX_FACE_DISTANCE,
        MIN_INTER_PUPIL_DIST_PX,
        MAX_INTER_PUPIL_DIST_PX
    }

    public DfxPipeConfiguration(Context context, @Nullable String configName) {
        super(configName);
        runtimeParameters.put(RuntimeKey.CHECK_FACE_DISTANCE, true);
        runtimeParameters.put(RuntimeKey.CHECK_MAX_FACE_DISTANCE, true);
    }
}
