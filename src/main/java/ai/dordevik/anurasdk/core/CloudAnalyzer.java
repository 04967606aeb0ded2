package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.internal.CloudAnalyzerImpl;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.network.DeepFXClient;

import java.io.Closeable;

/**
 * Sends the chunks of a measurement to the measurement server and reports its results.
 */
public interface CloudAnalyzer extends Closeable {
    static CloudAnalyzer createCloudAnalyzer(Core core, DeepFXClient client, CloudAnalyzerListener listener) {
        return new CloudAnalyzerImpl(core, client, listener);
    }

    AnuraError startAnalyzing(String studyId, String subjectId);

    AnuraError startAnalyzing(String studyId, String subjectId, String measureId);

    AnuraError stopAnalyzing();
}
