/*
 * Drives the recording step as a chain of countdowns, with the session state as a guard. start()
 * marks the RECORDING step as started, publishes Starting and runs the starting timer. The finish
 * of each timer starts the next one: starting, then preparation, then recording. Preparation and
 * recording ticks publish Preparing and Recording states into one shared flow, which the speech
 * manager also reads. The recorder starts on preparation tick 1 and stops on recording tick 1. A
 * background collector stops all timers and speech whenever the session is not in RECORDING.
 */
package tech.ralmevan.prismsdk.ui.readiness.recording

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState

/**
 * Controls audio playback and state for the recording process
 */
class RecordingAssistantStateDistributor(
    private val prismSession: PrismSession,
    private val context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /**
     * replay = 1 makes any later collector, such as the speech manager, receive the latest
     * published state at once.
     */
    private val _recordingStateFlow = MutableSharedFlow<RecordingAssistantState>(replay = 1)
    val recordingAssistantState: Flow<RecordingAssistantState> =
        _recordingStateFlow.asSharedFlow()

    private var _currentRecordingState: RecordingAssistantState =
        RecordingAssistantState.Starting
    private var _startingTimer = CountDownModel(3)
    private var _preparationTimer = CountDownModel(2)
    private var _recordingTimer = CountDownModel(11)

    /**
     * This must stay below recordingAssistantState, because property initializers run in
     * declaration order and the flow passed here would otherwise still be null.
     */
    private val recordingAssistantSpeechManager = 
        RecordingAssistantSpeechManager(
            prismSession.speechSynthesizer, recordingAssistantState, context
        ).start()

    init {
        CoroutineScope(dispatcher).launch {
            var recordingSeen = false
            // Any state other than RECORDING stops timers and speech. Before RECORDING has been
            // seen, collection goes on; after it has been seen, leaving it also cancels this
            // collector coroutine.
            prismSession.currentState.value.collect { state ->
                if (state != PrismSessionState.RECORDING) {
                    cancelTimersAndSpeech()
                    if (recordingSeen) cancel()
                } else {
                    recordingSeen = true
                }
            }
        }

        // on starting timer tick: no-op
        // on preparation timer tick: update recording state to the preparation state for the
        // tick
        //      if the tick is 1, start recording
        // on recording timer tick: update recording state to the recording state for the tick
        //      if the tick is 1, stop recording
        _startingTimer.onFinished = {
            _preparationTimer.start()
        }
        // Tick becomes a zero-based countdown, e.g. tick 2 publishes Preparing(1), then tick 1
        // publishes Preparing(0) and starts the recorder; ticks outside 1..4 publish nothing.
        _preparationTimer.onTick = { tick ->
            val index = tick - 1
            if (index in 0..3) {
                updateRecordingState(RecordingAssistantState.Preparing(preparationCountdown = index))
            }

            if (tick == 1) {
                prismSession.captureSession.recorder.startRecording(context)
            }
        }
        _preparationTimer.onFinished = {
            _recordingTimer.start()
        }
        // Tick 11 publishes Recording(10), down to tick 1, which publishes Recording(0) and stops
        // the recorder; ticks outside 1..11 publish nothing.
        _recordingTimer.onTick = { tick ->
            val index = tick - 1
            if (index in 0..10) {
                updateRecordingState(RecordingAssistantState.Recording(recordingCountdown = index))
            }

            if (tick == 1) {
                prismSession.captureSession.recorder.stopRecording(context)
            }
        }
        // This runs only after the whole chain has finished: it plays the completion sound,
        // silences speech and reports the RECORDING step finished to the session.
        _recordingTimer.onFinished = {
            prismSession.audioPlayer.playCompleted()
            recordingAssistantSpeechManager.stop()
            prismSession.finishStep(PrismSessionState.RECORDING)
        }
    }

    /**
     * Returns this so the call can be chained after construction; the step is marked started
     * before the first state is published.
     */
    fun start(): RecordingAssistantStateDistributor {
        prismSession.startStep(PrismSessionState.RECORDING)
        updateRecordingState(RecordingAssistantState.Starting)
        _startingTimer.start()
        return this
    }

    fun cancelTimersAndSpeech() {
        recordingAssistantSpeechManager.stop()
        _startingTimer.cancel()
        _preparationTimer.cancel()
        _recordingTimer.cancel()
    }

    /**
     * The field is updated synchronously, while the emit is launched as a coroutine so that
     * non-suspending timer callbacks can publish.
     */
    private fun updateRecordingState(newRecordingAssistantState: RecordingAssistantState) {
        _currentRecordingState = newRecordingAssistantState
        GlobalScope.launch {
            _recordingStateFlow.emit(newRecordingAssistantState)
        }
    }
}
