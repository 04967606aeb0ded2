/*
 * Callbacks the DFX pipe raises for chunks, constraint checks and errors, all with empty defaults;
 * CloudAnalyzerImpl overrides only onChunkPayloadReceived, so constraint and error events pass it
 * by.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.Collector;
import ai.dordevik.dfx.ConstraintResult;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Events of the DFX pipe: chunks, constraint checks and errors.
 */
public interface DfxPipeListenerInternal {
    default void onChunkPayloadReceived(@NonNull ChunkPayload payload, @NonNull Collector collector) {
    }

    default void onConstraintReceived(ConstraintResult.ConstraintStatus constraintStatus,
            Map<String, ConstraintResult.ConstraintStatus> statusMap) {
    }

    default void onError(AnuraError error) {
    }
}
