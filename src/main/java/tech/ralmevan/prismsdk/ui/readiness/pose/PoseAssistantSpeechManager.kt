package tech.ralmevan.prismsdk.ui.readiness.pose

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface
import tech.ralmevan.prismsdk.ui.readiness.detection.localizedVoice

/**
 * Manages the lifecycle of speech synthesis during the posing phase.
 *
 * @param speechSynthesizer The TTS synthesizer used to speak feedback
 * @param poseAssistantState Flow of [PoseAssistantState] to observe for state changes
 * @param context Android context for accessing localized string resources (voice data)
 * @param dispatcher The coroutine dispatcher for running the observation job
 */
class PoseAssistantSpeechManager(
    internal val speechSynthesizer: SpeechSynthesizerInterface,
    private val poseAssistantState: Flow<PoseAssistantState>,
    internal val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {

    /**
     * Non-null exactly while observation is running; start() uses it to reject a second start.
     */
    private var job: Job? = null

    /**
     * Starts observing Posing state changes and speaks feedback.
     *
     * @return The [PoseAssistantSpeechManager] for call chaining.
     * @throws [PoseAssistantSpeechError] If the manager was already started
     */
    fun start(): PoseAssistantSpeechManager {
        // Guard against restarting after already running
        if (job != null) { throw PoseAssistantSpeechError("Pose Assistant was already started") }

        // Only the job is kept, not the scope, so cancelling it in stop() is the one way to end
        // the collection.
        job = CoroutineScope(dispatcher).launch {
            // Every emitted state is handled, so a repeated emission is spoken again.
            poseAssistantState.collect { state ->
                when(state) {
                    is PoseAssistantState.Starting -> {
                        val voiceData = context.resources.getString(R.string.posing_prepare_voice)
                        speechSynthesizer.speak(voiceData)
                    }
                    is PoseAssistantState.Assisting -> {
                        speechSynthesizer.speak(state.detectionFeedback.localizedVoice(context))
                    }
                    is PoseAssistantState.VerifyingConsistency -> {}
                }
            }
        }

        return this
    }

    /**
     * Stops observing state changes.
     */
    fun stop() {
        // Calling stop() before start() or twice in a row returns without doing anything.
        job ?: run { return }
        job?.cancel()
        // Clearing the job lets start() be called again after stop(); while it stays set, start()
        // throws.
        job = null
    }

}
