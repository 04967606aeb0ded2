package ai.dordevik.anurasdk.core;

/**
 * A result of the analyzer for one chunk.
 */
public interface AnalyzerResult {
    int getResultIndex();

    int getNumberOfResults();
}
