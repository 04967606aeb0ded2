package tech.ralmevan.prismsdk.ui.readiness.recording

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface

/**
 * Manages audio feedback by speaking assistant instructions at key recording stages.
 *
 * Listens to [RecordingAssistantState] changes and triggers appropriate spoken instructions:
 * - [RecordingAssistantState.Starting] → the prepare prompt
 * - [RecordingAssistantState.Preparing] → "ready" while the countdown is positive, otherwise "spin"
 * - [RecordingAssistantState.Recording] → countdown numbers or "finished"
 */
class RecordingAssistantSpeechManager(
    private val speechSynthesizer: SpeechSynthesizerInterface,
    private val recordingAssistantState: Flow<RecordingAssistantState>,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    /**
     * Non-null exactly while started. start() and stop() use it as the running flag, so start()
     * works again after stop().
     */
    private var job: Job? = null

    /**
     * Starts the speech manager if not already running.
     *
     * @return This instance for chaining.
     * @throws RecordingAssistantSpeechError If already running.
     */
    fun start(): RecordingAssistantSpeechManager {
        if (job != null) {
            throw RecordingAssistantSpeechError("Recording Assistant was already started")
        }

        // The scope has no parent, so nothing here ties collection to a lifecycle. Only cancelling
        // this job through stop() ends it.
        job = CoroutineScope(dispatcher).launch {
            // Every delivered state is spoken, so a repeated emission of the same state is spoken
            // again.
            recordingAssistantState.collect {  state ->
                when (state) {
                    is RecordingAssistantState.Preparing -> {
                        if (state.preparationCountdown > 0) {
                            speechSynthesizer.speak(context.resources.getString(R.string.recording_ready))
                        } else {
                            speechSynthesizer.speak(context.resources.getString(R.string.recording_spin))
                        }
                    }
                    is RecordingAssistantState.Recording -> {
                        // The number itself is spoken, e.g. a countdown of 3 speaks "3". Zero or
                        // below speaks the finished text.
                        if (state.recordingCountdown > 0) {
                            speechSynthesizer.speak(state.recordingCountdown.toString())
                        } else {
                            speechSynthesizer.speak(context.resources.getString(R.string.recording_finished))
                        }
                    }
                    RecordingAssistantState.Starting -> {
                        speechSynthesizer.speak( context.resources.getString(R.string.recording_prepare_voice))
                    }
                }
            }
        }

        return this
    }

    /**
     * Stops listening to state changes. No-op if not running.
     */
    fun stop() {
        if (job == null) return
        job?.cancel()
        job = null
    }
}
