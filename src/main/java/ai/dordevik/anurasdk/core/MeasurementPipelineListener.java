/*
 * Callbacks a measurement pipeline raises over a measurement's life: state as LiveData,
 * preparation, face detection and constraint checks, progress and camera frame rate, network
 * changes, measurement creation, start and stop, partial and final results, and errors.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.core.states.MeasurementState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.ConstraintResult;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * Callbacks of a measurement pipeline; each does nothing unless overridden.
 */
public interface MeasurementPipelineListener {
    /**
     * Hands over a LiveData that callers observe for MeasurementState changes, instead of one
     * state per call.
     */
    default void onMeasurementStateLiveData(LiveData<MeasurementState> stateLiveData) {}

    /**
     * Each result event has three overloads, one per result type (AnalyzerResult, AnalyzerResult2,
     * MeasurementResults), and each pairs the result with a ChunkPayload.
     */
    default void onMeasurementDone(ChunkPayload payload, AnalyzerResult results) {}

    default void onMeasurementDone(ChunkPayload payload, AnalyzerResult2 results) {}

    default void onMeasurementDone(ChunkPayload payload, MeasurementResults results) {}

    default void onMeasurementPartialResult(ChunkPayload payload, AnalyzerResult results) {}

    default void onMeasurementPartialResult(ChunkPayload payload, AnalyzerResult2 results) {}

    default void onMeasurementPartialResult(ChunkPayload payload, MeasurementResults results) {}

    default void onMeasurementFinishAnalyzing() {}

    default void onMeasurementPreparing(Object info) {}

    default void onMeasurementPrepared() {}

    default void onMeasurementFaceDetected(boolean detected) {}

    /**
     * isMeasuring comes with a single ConstraintStatus and a map from names to statuses.
     */
    default void onMeasurementConstraint(boolean isMeasuring, ConstraintResult.ConstraintStatus status,
            Map<String, ConstraintResult.ConstraintStatus> statusMap) {}

    default void onMeasurementError(AnuraError error) {}

    default void onMeasurementProgress(float progressPercent, float fps) {}

    default void onCameraFrameRate(float fps) {}

    default void onNetworkChange(boolean isAvailable) {}

    default void onMeasurementCreated(String measurementId) {}

    default void onMeasurementStarted() {}

    default void onMeasurementStopped() {}
}
