/*
 * Callbacks the cloud analyzer raises as a measurement starts, is created on the server, returns
 * results, finishes or fails; of the three onResult overloads, CloudAnalyzerImpl calls only the
 * AnalyzerResult2 one.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.error.AnuraError;

import androidx.annotation.NonNull;

/**
 * Events of the cloud analyzer.
 */
public interface CloudAnalyzerListener {
    void onResult(@NonNull AnalyzerResult results);

    void onResult(@NonNull AnalyzerResult2 results);

    void onResult(@NonNull MeasurementResults results, int numberOfResults);

    void onStartAnalyzing();

    void onFinishAnalyzing();

    void onMeasurementCreated(String measurementId);

    void onError(AnuraError error);
}
