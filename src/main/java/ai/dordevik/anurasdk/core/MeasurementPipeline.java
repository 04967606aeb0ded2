/*
 * Drives one measurement through prepare, startMeasurement and stopMeasurement and reports to the
 * listener given to setListener. Each call returns an AnuraError rather than throwing, and the
 * startMeasurement overloads take metadata either as a map or as a questionnaire, with or without
 * a measureId.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.error.AnuraError;

import java.io.Closeable;
import java.util.Map;

/**
 * A whole measurement: camera frames in, results out.
 */
public interface MeasurementPipeline extends Closeable {
    AnuraError prepare();

    AnuraError prepare(boolean reconnect);

    void setListener(MeasurementPipelineListener listener);

    void setScreenSize(int screenWidth, int screenHeight, int displayWidth, int displayHeight);

    AnuraError startMeasurement(Map<String, String> dfxMetadata, String studyId, String subjectId);

    AnuraError startMeasurement(Map<String, String> dfxMetadata, String studyId, String subjectId, String measureId);

    AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String studyId, String subjectId);

    AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String studyId, String subjectId, String measureId);

    AnuraError stopMeasurement();
}
