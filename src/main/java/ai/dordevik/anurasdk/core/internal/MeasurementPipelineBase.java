/*
 * Runs one camera measurement from face checks to cloud results, tracked by a state machine in
 * measurementState that is mirrored into LiveData for the listener. Constraint callbacks from the
 * DFX pipe move the state through Extracting, Hold and ReadyToMeasure. A startMeasurement call
 * moves it to Measuring once collection and cloud analysis have both started. Each chunk payload
 * is stored in arrival order so that cloud results can be paired with it by index; the last chunk
 * switches to Analyzing and the last result to Complete. Stopping sets Failure, then Locked, then
 * Idle after a timer, and close tears down the timers, network listening, client and pipes.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.config.DfxPipeConfiguration;
import ai.dordevik.anurasdk.core.AnalyzerResult;
import ai.dordevik.anurasdk.core.AnalyzerResult2;
import ai.dordevik.anurasdk.core.CloudAnalyzer;
import ai.dordevik.anurasdk.core.CloudAnalyzerListener;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.DfxPipe;
import ai.dordevik.anurasdk.core.MeasurementPipeline;
import ai.dordevik.anurasdk.core.MeasurementPipelineListener;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoPipe;
import ai.dordevik.anurasdk.core.VideoSignalAnalysisListener;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.core.states.MeasurementState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.network.DeepFXClient;
import ai.dordevik.anurasdk.network.NetworkChangeNotifier;
import ai.dordevik.anurasdk.output.release.Closer;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.ContextExtensionsKt;
import ai.dordevik.anurasdk.utils.PerformanceUtil;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.Collector;
import ai.dordevik.dfx.ConstraintResult;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses must assign dfxPipe and implement onConstraintGood; setScreenSize, the
 * startMeasurement overloads, stopMeasurement and close all call dfxPipe, which this class does
 * not set.
 */
public abstract class MeasurementPipelineBase implements MeasurementPipeline, DfxPipeListenerInternal, VideoSignalAnalysisListener, CloudAnalyzerListener {
    private static final String TAG = "MeasurementPipelineBase";
    @NonNull
    protected DfxPipe dfxPipe;
    /**
     * Kept so that close can unregister the same instance from NetworkChangeNotifier before
     * dropping it.
     */
    private NetworkChangeNotifier.NetworkChangeListener networkChangeListener;
    /**
     * Cloud analyzer
     */
    @NonNull
    protected CloudAnalyzer cloudAnalyzer;

    @Nullable
    protected SurfaceTexture surfaceTexture;
    /**
     * Pipe that analyzes the video signal
     */
    @NonNull
    protected VideoPipe signalAnalysisPipe;
    /**
     * State of this measurement
     */
    @NonNull
    protected MeasurementState measurementState = MeasurementState.Off;
    /**
     * Callbacks manager
     */
    @NonNull
    protected MeasurementPipelineListener listener;
    /**
     * Handle callbacks on main thread
     */
    protected Handler mainHandler;
    /**
     * Expected length in seconds, used as the divisor for progress; with 30, progress reaches 100
     * after 30 seconds of frame timestamps.
     */
    protected int measurementDuration;
    /**
     * Starts at Off and is only written through postValue in updateMeasurementState, so timer
     * threads can update it too; listeners get the read-only view below.
     */
    private MutableLiveData<MeasurementState> measurementStateMutableLiveData = new MutableLiveData<>(measurementState);
    protected LiveData<MeasurementState> measurementStateLiveData = measurementStateMutableLiveData;
    /**
     * Nanosecond timestamp of the first frame seen while measuring; 0 means no baseline yet, and
     * startMeasurementInternal resets it.
     */
    private long firstFrameTimestamp = 0;// To used to calculate progress percent
    /**
     * Lock time that stopMeasurement passes on: the state stays Locked for 3 s before returning to
     * Idle.
     */
    protected long LOCK_DURATION_AFTER_FAILURE_MILLISECONDS = 3000;
    /**
     * Time spent in Hold after a Good constraint before the state becomes ReadyToMeasure.
     */
    protected long HOLD_DURATION_MILLISECONDS = 1500;
    /**
     * Duration in seconds of one chunk, updated from each received chunk payload.
     */
    protected int chunkDuration = 5;
    @NonNull

    protected VideoFormat format;

    /**
     * Only the newest lock timer is kept; stateLockForAWhile cancels the previous one before
     * scheduling.
     */
    protected Timer lockTimer = null;
    protected CountDownTimer holdTimer = null;
    /**
     * Payloads in arrival order; result indices and chunk orders are used directly as positions in
     * this list, and each start clears it.
     */
    private List<ChunkPayload> payloads;

    /**
     * Connected in the constructor and disconnected in close; it also receives network status
     * updates.
     */
    private final DeepFXClient dfxClient;

    @NonNull
    protected Core core;

    @Override
    public AnuraError prepare() {
        // Delegates to the boolean overload with false.
        AnuLogUtil.d(TAG, "pepare without reconnecting components");
        return prepare(false);
    }

    @Override
    public void setListener(MeasurementPipelineListener listener) {
        // The new listener is handed the state LiveData at once so it can observe the current
        // state; for null, the hand-off is skipped.
        this.listener = listener;
        if (listener != null) {
            listener.onMeasurementStateLiveData(measurementStateLiveData);
        }
    }

    @Override
    public void setScreenSize(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        // The limits come from the video format alone; both flags are read first so that
        // updateRuntimeConfig runs once, and only if at least one face-distance check is enabled.
        boolean checkMinInterPupilDistance = dfxPipe.getConfiguration().getRuntimeParameterBoolean(DfxPipeConfiguration.RuntimeKey.CHECK_FACE_DISTANCE);
        boolean checkMaxInterPupilDistance = dfxPipe.getConfiguration().getRuntimeParameterBoolean(DfxPipeConfiguration.RuntimeKey.CHECK_MAX_FACE_DISTANCE);
        if (checkMinInterPupilDistance) {
            updateMinInterPupilDistanceConfiguration();
        }
        if (checkMaxInterPupilDistance) {
            updateMaxInterPupilDistanceConfiguration();
        }
        if (checkMinInterPupilDistance || checkMaxInterPupilDistance) {
            dfxPipe.updateRuntimeConfig();
        }
    }

    /**
     * Sets the maximum inter-pupil distance in pixels from the frame height; the factor depends on
     * whether the frame has a 4:3 aspect ratio.
     */
    private void updateMaxInterPupilDistanceConfiguration() {
        float factor;
        // Exact float comparison, so only sizes whose float ratio rounds to 1.3333334F, such as
        // 640x480, take the 4:3 factor.
        if ((float) format.getWidth() / format.getHeight() == 1.3333334F) {
            factor = 2.533F;
        } else {
            factor = 1.9F;
        }
        AnuLogUtil.d(TAG, "factor: " + factor);
        // Example: 640x480 gives 480 / 2.533 ≈ 189.5 px; 1280x720 gives 720 / 1.9 ≈ 378.9 px.
        double maxInterPupilDistance = format.getHeight() / factor;
        AnuLogUtil.d(TAG, "maxInterPupilDist_px " + maxInterPupilDistance);
        dfxPipe.getConfiguration().setRuntimeParameter(DfxPipeConfiguration.RuntimeKey.MAX_INTER_PUPIL_DIST_PX, Double.valueOf(maxInterPupilDistance));
    }

    /**
     * Sets the minimum inter-pupil distance in pixels from the frame height; the factor depends on
     * whether the frame has a 4:3 aspect ratio.
     */
    private void updateMinInterPupilDistanceConfiguration() {
        float factor;
        if ((float) format.getWidth() / format.getHeight() == 1.3333334F) {
            factor = 2.933F;
        } else {
            factor = 2.2F;
        }
        AnuLogUtil.d(TAG, "factor: " + factor);
        // Example: 640x480 gives 480 / 2.933 ≈ 163.7 px, so the allowed range is about 163.7 to
        // 189.5 px; 1280x720 gives 720 / 2.2 ≈ 327.3 px.
        double minInterPupilDistance = format.getHeight() / factor;
        AnuLogUtil.d(TAG, "minInterPupilDist_px " + minInterPupilDistance);
        dfxPipe.getConfiguration().setRuntimeParameter(DfxPipeConfiguration.RuntimeKey.MIN_INTER_PUPIL_DIST_PX, Double.valueOf(minInterPupilDistance));
    }

    /**
     * Callbacks for results from the cloud analyzer
     */
    @Override
    public void onResult(@NonNull AnalyzerResult results) {
        // Runs on the main handler. The result index picks the matching payload. With 6 results,
        // index 5 satisfies 5 + 1 >= 6, so it marks Complete and reports done, while indices 0 to
        // 4 are reported as partial. An index past the stored payloads is dropped.
        mainHandler.post(() -> {
            if (results.getResultIndex() + 1 >= results.getNumberOfResults() && results.getResultIndex() < payloads.size()) {
                updateMeasurementState(MeasurementState.Complete);
                listener.onMeasurementDone(payloads.get(results.getResultIndex()), results);
            } else if (results.getResultIndex() >= 0 && results.getResultIndex() < payloads.size()) {
                listener.onMeasurementPartialResult(payloads.get(results.getResultIndex()), results);
            }
        });
    }

    @Override
    public void onResult(@NonNull AnalyzerResult2 results) {
        mainHandler.post(() -> {
            // Same pairing and completion rule as the AnalyzerResult overload.
            if (results.getResultIndex() + 1 >= results.getNumberOfResults() && results.getResultIndex() < payloads.size()) {
                updateMeasurementState(MeasurementState.Complete);
                listener.onMeasurementDone(payloads.get(results.getResultIndex()), results);
            } else if (results.getResultIndex() >= 0 && results.getResultIndex() < payloads.size()) {
                listener.onMeasurementPartialResult(payloads.get(results.getResultIndex()), results);
            }
        });
    }

    @Override
    public void onResult(@NonNull MeasurementResults results, int numberOfResults) {
        mainHandler.post(() -> {
            // Here the index comes from the result's chunk order, and the total count is passed in
            // separately; with numberOfResults 4, chunk order 3 completes the measurement.
            final int index = results.getChunkOrder();
            if (index + 1 >= numberOfResults && index < payloads.size()) {
                updateMeasurementState(MeasurementState.Complete);
                listener.onMeasurementDone(payloads.get(index), results);
            } else if (index >= 0 && index < payloads.size()) {
                listener.onMeasurementPartialResult(payloads.get(index), results);
            }
        });
    }

    @Override
    public void onChunkPayloadReceived(@NonNull ChunkPayload payload, @NonNull Collector collector) {
        // Runs on the caller's thread rather than the main handler. The duration is truncated to
        // whole seconds, so 5.0 becomes 5.
        payloads.add(payload);
        chunkDuration = (int) payload.duration_s;
        // The last chunk has been collected, only analysis remains
        if (payload.chunkNumber >= payload.numberChunks - 1L) {
            updateMeasurementState(MeasurementState.Analyzing);
            listener.onMeasurementFinishAnalyzing();
        }
    }

    /**
     * Called on the main handler when a Good constraint arrives in Extracting, just before Hold
     * starts.
     */
    protected abstract void onConstraintGood();

    @Override
    public void onConstraintReceived(ConstraintResult.ConstraintStatus constraintStatus, Map<String, ConstraintResult.ConstraintStatus> statusMap) {
        // Constraints are ignored while Locked or Analyzing, and warnings are ignored while
        // Measuring; an Error while Measuring still passes and ends the measurement below.
        if (this.measurementState == MeasurementState.Locked
                 || measurementState == MeasurementState.Analyzing
                || (measurementState == MeasurementState.Measuring && constraintStatus == ConstraintResult.ConstraintStatus.Warn)) {
            return;
        }
        ConstraintResult.ConstraintReason reason = ConstraintResult.ConstraintReason.UNKNOWN;
        boolean hasFound = false;
        // Takes the first key that maps to a known reason, so map iteration order decides when
        // several are known; if none is known, reason stays UNKNOWN and hasFound is false.
        for (Map.Entry<String, ConstraintResult.ConstraintStatus> entry : statusMap.entrySet()) {
            reason = ConstraintResult.getConstraintReasonFromString(entry.getKey());
            hasFound = reason != ConstraintResult.ConstraintReason.UNKNOWN;
            if (hasFound) {
                break;
            }
        }
        // Filters two cases: a far face while Idle, and an Error with no recognised reason.
        if ((this.measurementState == MeasurementState.Idle && reason == ConstraintResult.ConstraintReason.FACE_FAR) || (!hasFound && constraintStatus == ConstraintResult.ConstraintStatus.Error)) {
            //do not notify for status from too far face or no face
            return;
        }
        // The state checks inside run when the post executes, so they see the state at that moment
        // rather than when the constraint arrived.
        mainHandler.post(() -> {
            // Good only matters in Extracting, where it starts the Hold countdown; in other states
            // it is ignored and does not cancel a running hold timer.
            if (constraintStatus ==ConstraintResult.ConstraintStatus.Good) {
                if (this.measurementState == MeasurementState.Extracting) {
                    onConstraintGood();
                    startHoldTimer(HOLD_DURATION_MILLISECONDS);
                    listener.onMeasurementPreparing(null);
                }
                return;
            }
            // Any Warn or Error cancels the hold countdown, so the face must stay Good for the
            // whole hold time to reach ReadyToMeasure.
            cancelHoldStateTimer();
            // Captured before stopMeasurement changes the state, so the listener learns whether
            // this constraint interrupted a measurement.
            boolean isMeasuring = this.measurementState == MeasurementState.Measuring;
            // Warn means a face was found but is not yet good enough, so the state goes to
            // Extracting; Error means no usable face, so it goes to Idle.
            if (this.measurementState == MeasurementState.ReadyToMeasure || this.measurementState == MeasurementState.Calibrating || this.measurementState == MeasurementState.Hold) {
                if (constraintStatus == ConstraintResult.ConstraintStatus.Warn) {
                    //enter extract state
                    listener.onMeasurementFaceDetected(true);
                    updateMeasurementState(MeasurementState.Extracting);
                } else if (constraintStatus == ConstraintResult.ConstraintStatus.Error) {
                    listener.onMeasurementFaceDetected(false);
                    updateMeasurementState(MeasurementState.Idle);
                }
            } else if (this.measurementState == MeasurementState.Measuring) {
                // Only an Error can reach this branch because warnings while Measuring were
                // filtered above; stopping leads to Failure, then Locked.
                stopMeasurement();
            }

            // Every unfiltered non-Good status reaches the listener, including the one that just
            // stopped a measurement.
            listener.onMeasurementConstraint(isMeasuring, constraintStatus, statusMap);
        });
    }

    /**
     * When failure occurs during measurement, stop it immediately
     */
    @Override
    public void onError(AnuraError error) {
        // The error is always forwarded; the measurement is stopped only if one is running.
        mainHandler.post(() -> {
            if (measurementState == MeasurementState.Measuring) {
                AnuLogUtil.d(TAG, "Error on measurement: " + error);
                stopMeasurement();
            }
            listener.onMeasurementError(error);
        });
    }

    /**
     * Callbacks for messages from VideoSignalAnalysisPipe
     */
    @Override
    public void onFrameRateEvent(long frameSize, float
            fps, long timestamp) {
        // Progress is only computed and reported while Measuring, on the main handler.
        mainHandler.post(() -> {
            if (measurementState == MeasurementState.Measuring) {
                float progressPercentage = calculateProgressPercentBasedOnFrameRate(timestamp);
                listener.onMeasurementProgress(progressPercentage, fps);
            }
        });
        // Frame rate is reported on the calling thread, not posted, and regardless of state.
        listener.onCameraFrameRate(PerformanceUtil.INSTANCE.printFpsByFrom(hashCode() + "raw frame", 3));
    }

    /**
     * Update measurement progress in percentage according to it's frame rate and measurement estimated time
     *
     * @param timestamp of the latest frame
     */
    private float calculateProgressPercentBasedOnFrameRate(long timestamp) {
        // The first frame after a start becomes the baseline, so the first progress value is 0.
        if (firstFrameTimestamp == 0) {
            firstFrameTimestamp = timestamp;
        }
        // Timestamps are in nanoseconds. Example: 15e9 ns elapsed with a 30 s duration gives (15 *
        // 100) / 30 = 50 percent. The value is not clamped and can exceed 100.
        return ((timestamp - firstFrameTimestamp) / 1000_000_000f * 100) / measurementDuration;
    }

    public MeasurementPipelineBase(@NonNull Core core, int duration, @NonNull VideoFormat format, @Nullable MeasurementPipelineListener listener) {
        measurementDuration = duration;
        this.format = format;
        this.listener = listener;
        this.core = core;
        if(listener != null) {
            listener.onMeasurementStateLiveData(measurementStateMutableLiveData);
        }
        // The payload list and handler exist before the analyzer and video pipe are created with
        // this as their listener, so their callbacks can use them.
        payloads = new ArrayList<>();
        mainHandler = core.getMainHandler();
        // Uses DeepFXClient.getInstance() directly, because the dfxClient field is only assigned
        // afterwards.
        cloudAnalyzer = CloudAnalyzer.createCloudAnalyzer(core, DeepFXClient.getInstance(), this);
        signalAnalysisPipe = VideoPipe.createVideoSignalAnalysisPipe("AnalysisPipe", core, format, this);
        dfxClient = DeepFXClient.getInstance();
        // Registration comes last because it reports through listener and dfxClient, which are
        // both set by then.
        dfxClient.tryConnect();
        registerNetworkChangeListener(core.getContext());
    }

    /**
     * Reports the current network status and keeps the client and the listener informed of changes
     */
    private void registerNetworkChangeListener(Context context) {
        // The initial status reaches the listener synchronously and the client through the worker
        // handler, with true as the second argument. Later changes go to the client on the
        // notifier's callback with false.
        boolean networkAvailable = ContextExtensionsKt.isNetworkAvailable(context);
        if (listener != null) {
            listener.onNetworkChange(networkAvailable);
        }
        core.getWorkerHandler().post(() -> dfxClient.updateNetworkStatus(networkAvailable, true));
        networkChangeListener = isAvailable -> {
            AnuLogUtil.d(TAG, "Network changed! isAvailable=" + isAvailable);
            dfxClient.updateNetworkStatus(isAvailable, false);
            if (listener != null) {
                listener.onNetworkChange(isAvailable);
            }
        };
        NetworkChangeNotifier.startListening(context, networkChangeListener);
    }

    @Override
    public void onMeasurementCreated(String measurementId) {
        // Posted so the listener hears about the created measurement on the main handler.
        mainHandler.post(() -> listener.onMeasurementCreated(measurementId));
    }
    @Override
    public AnuraError startMeasurement(Map<String, String> dfxMetadata, String studyId, String subjectId) {
        // Starting is only allowed from ReadyToMeasure, which the hold timer sets. Collection
        // starts before the analyzer, and the state changes only after both succeed.
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }
        AnuraError startCollectingResult = dfxPipe.startCollect(dfxMetadata);     // Create new collector
        if (startCollectingResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }
        // Start analyzer
        AnuraError startAnalyzeResult = cloudAnalyzer.startAnalyzing(studyId, subjectId);
        if (startAnalyzeResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            return AnuraError.Core.ERROR;
        }
        startMeasurementInternal();
        mainHandler.post(() -> listener.onMeasurementStarted());
        return AnuraError.Core.OK;
    }

    @Override
    public void onStartAnalyzing() {
        //cloud analyzers do nothing here
    }

    @Override
    public void onFinishAnalyzing() {
        //cloud analyzers do nothing here
    }

    @Override
    public AnuraError startMeasurement(Map<String, String> dfxMetadata, String studyId, String subjectId, String measureId) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }
        AnuraError startCollectingResult = dfxPipe.startCollect(dfxMetadata);     // Create new collector
        if (startCollectingResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }
        // Start analyzer
        AnuraError startAnalyzeResult = cloudAnalyzer.startAnalyzing(studyId, subjectId, measureId);
        if (startAnalyzeResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            return AnuraError.Core.ERROR;
        }
        startMeasurementInternal();
        mainHandler.post(() -> listener.onMeasurementStarted());
        return AnuraError.Core.OK;
    }

    @Override
    public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String studyId, String subjectId) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }
        AnuraError startCollectingResult = dfxPipe.startCollect(questionnaire);     // Create new collector
        if (startCollectingResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }
        // Start analyzer
        AnuraError startAnalyzeResult = cloudAnalyzer.startAnalyzing(studyId, subjectId);
        if (startAnalyzeResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            return AnuraError.Core.ERROR;
        }
        startMeasurementInternal();
        mainHandler.post(() -> listener.onMeasurementStarted());
        return AnuraError.Core.OK;
    }

    @Override
    public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String studyId, String subjectId, String measureId) {
        if (measurementState != MeasurementState.ReadyToMeasure) {
            AnuLogUtil.e(TAG, "Can not start measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }
        AnuraError startCollectingResult = dfxPipe.startCollect(questionnaire);     // Create new collector
        if (startCollectingResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting collecting");
            return AnuraError.Core.ERROR;
        }
        // Start analyzer
        AnuraError startAnalyzeResult = cloudAnalyzer.startAnalyzing(studyId, subjectId, measureId);
        if (startAnalyzeResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not start measurement because failed on starting analyzing");
            return AnuraError.Core.ERROR;
        }
        startMeasurementInternal();
        mainHandler.post(() -> listener.onMeasurementStarted());
        return AnuraError.Core.OK;
    }

    protected void startMeasurementInternal() {
        // Clearing the baseline and old payloads makes progress and result indices start from zero
        // for this run.
        firstFrameTimestamp = 0;
        updateMeasurementState(MeasurementState.Measuring);
        payloads.clear();
    }


    @Override
    public AnuraError stopMeasurement() {
        // Complete and Failure are accepted, so a repeated stop still stops collection and
        // analysis and issues the callback; stopMeasurementInternal then leaves the state alone.
        if (measurementState != MeasurementState.Measuring && measurementState != MeasurementState.Analyzing
                && measurementState != MeasurementState.Complete && measurementState != MeasurementState.Failure) {
            AnuLogUtil.e(TAG, "Can not stop measurement in wrong state: " + measurementState);
            return AnuraError.Core.ERROR;
        }

        AnuraError stopCollectingResult = dfxPipe.stopCollect();
        if (stopCollectingResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not stop measurement because failed on stopping collecting");
            return AnuraError.Core.ERROR;
        }
        AnuraError stopAnalyzeResult = cloudAnalyzer.stopAnalyzing();
        if (stopAnalyzeResult != AnuraError.Core.OK) {
            AnuLogUtil.e(TAG, "Can not stop measurement because failed on stopping analyzing");
            return AnuraError.Core.ERROR;
        }
        AnuLogUtil.d(TAG, "Issuing stopped callback...");
        // Uses the default 3 s lock and always notifies the listener.
        stopMeasurementInternal(LOCK_DURATION_AFTER_FAILURE_MILLISECONDS, true);
        return AnuraError.Core.OK;
    }

    /**
     * The callback can fire even when the state does not change; only Measuring or Analyzing moves
     * to Failure, then Locked for lockDelay milliseconds.
     */
    protected void stopMeasurementInternal(long lockDelay, boolean shouldIssueCallback) {
        if (shouldIssueCallback) {
            listener.onMeasurementStopped();
        }
        if (measurementState != MeasurementState.Measuring && measurementState != MeasurementState.Analyzing) {
            //handle repeating stop call after measurement is done
            return;
        }
        updateMeasurementState(MeasurementState.Failure);
        stateLockForAWhile(lockDelay);
    }

    /**
     * Enters the hold state and becomes ready to measure once the given time has passed
     */
    private void startHoldTimer(long holdDuration) {
        // Hold is set before the countdown starts, and any earlier countdown is cancelled so only
        // the latest one can finish.
        updateMeasurementState(MeasurementState.Hold);
        CountDownTimer holdTimer = this.holdTimer;
        if (holdTimer != null) {
            holdTimer.cancel();
        }
        (this.holdTimer = new CountDownTimer(holdDuration, 1000L) {
            @Override
            public void onFinish() {
                // Reaching ReadyToMeasure here is what lets startMeasurement proceed.
                MeasurementPipelineBase.this.updateMeasurementState(MeasurementState.ReadyToMeasure);
                MeasurementPipelineBase.this.listener.onMeasurementPrepared();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }).start();
    }

    /**
     * Locks the state and returns to idle once the given time has passed
     */
    private void stateLockForAWhile(long lockDelay) {
        // While Locked, onConstraintReceived ignores all constraints.
        updateMeasurementState(MeasurementState.Locked);
        Timer lockTimer = this.lockTimer;
        if (lockTimer != null) {
            lockTimer.cancel();
        }
        (this.lockTimer = new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                MeasurementPipelineBase.this.updateMeasurementState(MeasurementState.Idle);
            }
        }, lockDelay);
    }

    protected void cancelHoldStateTimer() {
        CountDownTimer holdTimer = this.holdTimer;
        if (holdTimer != null) {
            holdTimer.cancel();
        }
    }

    protected void cancelStateLockTimer() {
        Timer lockTimer = this.lockTimer;
        if (lockTimer != null) {
            lockTimer.cancel();
        }
    }

    @Override
    public void close() throws IOException {
        // Timers are cancelled first so they cannot move the state away from Off after it is set.
        cancelHoldStateTimer();
        cancelStateLockTimer();
        updateMeasurementState(MeasurementState.Off);
        // Network listening stops before the client disconnects, so no status update reaches the
        // client after disconnect.
        NetworkChangeNotifier.stopListening(core.getContext(), networkChangeListener);
        networkChangeListener = null;
        dfxClient.disconnect();
        Closer.closeQuietly(core);
        Closer.closeQuietly(signalAnalysisPipe);
        Closer.closeQuietly(dfxPipe);
        // Drops pending main-handler posts, such as queued results or constraint reactions.
        mainHandler.removeCallbacksAndMessages(null);
        // Replace the listener so late callbacks go nowhere
        listener = new MeasurementPipelineListener() {};
    }

    /**
     * Updates the internal measurement state, posting an update to the UI if needed
     * @param newState The new state of the measurement
     */
    protected void updateMeasurementState(MeasurementState newState) {
        AnuLogUtil.d(TAG, "newState = " + newState.name());
        // The field is updated at once so the state checks see it at once, while observers get it
        // later on the main thread; LiveData keeps only the latest value when several posts happen
        // before delivery.
        this.measurementState = newState;
        measurementStateMutableLiveData.postValue(measurementState);
    }
}
