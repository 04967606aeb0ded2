/*
 * Bridges the DFX pipe and the shared server connection: the constructor registers on
 * DeepFXClient, startAnalyzing sends CREATE, each chunk from onChunkPayloadReceived goes out as
 * CHUNK, and replies return through onWebSocketMessage. The analyzing flag gates these paths, so
 * chunks and replies arriving before start or after stop, close or the last result are dropped.
 * measurementId and numberOfResults carry what one path learns to the others.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.CloudAnalyzer;
import ai.dordevik.anurasdk.core.CloudAnalyzerListener;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.result.AnalyzerResult2Impl;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.network.DeepFXClient;
import ai.dordevik.anurasdk.network.WebSockClient;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.Collector;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a measurement's chunks to the server through DeepFXClient and hands each result the server
 * returns to its listener. Messages are JSON: CREATE opens a measurement, CHUNK carries one chunk
 * (its payload in Base64); the server answers CREATE with the MeasurementID and each chunk with a
 * result whose MeasurementDataID ends in the chunk's order.
 */
public class CloudAnalyzerImpl implements CloudAnalyzer, DfxPipeListenerInternal, WebSockClient.Listener {
    private static final String TAG = "CloudAnalyzerImpl";

    @NonNull
    private final DeepFXClient client;
    @NonNull
    private final CloudAnalyzerListener listener;
    /**
     * Read and written from the caller's calls and from client and pipe callbacks, hence volatile.
     */
    private volatile boolean analyzing;
    private volatile String measurementId;
    private volatile int numberOfResults;

    public CloudAnalyzerImpl(@NonNull Core core, @NonNull DeepFXClient client, @NonNull CloudAnalyzerListener listener) {
        this.client = client;
        this.listener = listener;
        client.addListener(this);
    }

    @Override
    public AnuraError startAnalyzing(String studyId, String subjectId) {
        return startAnalyzing(studyId, subjectId, null);
    }

    /**
     * Refused while a measurement is being analyzed or the server is not connected.
     */
    @Override
    public AnuraError startAnalyzing(String studyId, String subjectId, String measureId) {
        if (analyzing || !client.isConnected()) {
            AnuLogUtil.e(TAG, "Can not start analyzing, analyzing=" + analyzing + " connected=" + client.isConnected());
            return AnuraError.Core.ERROR;
        }
        try {
            JSONObject request = new JSONObject()
                    .put("Action", "CREATE")
                    .put("StudyID", studyId)
                    .put("SubjectID", subjectId);
            if (measureId != null) {
                request.put("MeasurementID", measureId);
            }
            // Set before send so a reply that arrives at once is not dropped by the analyzing
            // check in onWebSocketMessage; put, the only step that throws JSONException, runs
            // earlier, so a failed request leaves state untouched.
            measurementId = measureId;
            analyzing = true;
            client.send(request.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            AnuLogUtil.e(TAG, e);
            return AnuraError.Core.ERROR;
        }
        listener.onStartAnalyzing();
        return AnuraError.Core.OK;
    }

    @Override
    public AnuraError stopAnalyzing() {
        // Only clears the flag; nothing is sent to the server, and later chunks and replies are
        // ignored.
        analyzing = false;
        return AnuraError.Core.OK;
    }

    @Override
    public void onChunkPayloadReceived(@NonNull ChunkPayload payload, @NonNull Collector collector) {
        if (!analyzing) {
            return;
        }
        // Each chunk updates the expected total that result indexes are compared against.
        numberOfResults = (int) payload.numberChunks;
        try {
            // Without a measureId, measurementId stays null until the server answers CREATE, and
            // org.json then leaves MeasurementID out; NO_WRAP keeps the Base64 text free of line
            // breaks.
            JSONObject chunk = new JSONObject()
                    .put("Action", "CHUNK")
                    .put("MeasurementID", measurementId)
                    .put("ChunkOrder", payload.chunkNumber)
                    .put("NumberChunks", payload.numberChunks)
                    .put("Duration", payload.duration_s)
                    .put("Payload", Base64.encodeToString(payload.payload, Base64.NO_WRAP));
            client.send(chunk.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            AnuLogUtil.e(TAG, e);
            listener.onError(AnuraError.Core.ERROR);
        }
    }

    @Override
    public void onWebSocketMessage(String message) {
        if (!analyzing) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            // Error is tested first, so such a message counts as an error whatever else it holds;
            // a message with both MeasurementDataID and MeasurementID counts as a result.
            if (json.has("Error")) {
                listener.onError(AnuraError.Core.ERROR);
            } else if (json.has("MeasurementDataID")) {
                AnalyzerResult2Impl result = new AnalyzerResult2Impl(message, numberOfResults);
                // The +1 treats indexes as zero-based: with 3 chunks, result 2 gives 3 >= 3 and
                // ends analysis before the listener gets it. With no chunk seen, numberOfResults
                // is 0 and the first result ends it.
                if (result.getResultIndex() + 1 >= numberOfResults) {
                    analyzing = false;
                    listener.onFinishAnalyzing();
                }
                listener.onResult(result);
            } else if (json.has("MeasurementID")) {
                measurementId = json.getString("MeasurementID");
                listener.onMeasurementCreated(measurementId);
            }
        } catch (JSONException e) {
            // Unparseable messages are only logged; the listener hears nothing.
            AnuLogUtil.e(TAG, e);
        }
    }

    @Override
    public void onWebSocketMessage(ByteBuffer data) {
        // Binary frames are decoded as UTF-8 and take the text path.
        onWebSocketMessage(StandardCharsets.UTF_8.decode(data).toString());
    }

    /**
     * A connection lost during analysis fails the measurement.
     */
    @Override
    public void onWebSocketClose(int code, String reason, boolean remote) {
        if (analyzing) {
            analyzing = false;
            listener.onError(AnuraError.Core.ERROR);
        }
    }

    @Override
    public void onWebSocketOpen() {
    }

    @Override
    public void onWebSocketError(Exception ex) {
        // Unlike a close, an error keeps analyzing set, so later results still arrive.
        if (analyzing) {
            listener.onError(AnuraError.Core.ERROR);
        }
    }

    @Override
    public void close() {
        // Only unregisters; the shared client stays connected for others.
        analyzing = false;
        client.removeListener(this);
    }
}
