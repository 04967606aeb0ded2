package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.config.DfxPipeConfiguration;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.error.AnuraError;

import java.util.Map;

/**
 * The pipe that checks constraints on frames and collects them into chunks.
 */
public interface DfxPipe extends VideoPipe {
    DfxPipeConfiguration getConfiguration();

    void updateRuntimeConfig();

    AnuraError startCollect(Map<String, String> dfxMetadata);

    AnuraError startCollect(MeasurementQuestionnaire questionnaire);

    AnuraError stopCollect();
}
