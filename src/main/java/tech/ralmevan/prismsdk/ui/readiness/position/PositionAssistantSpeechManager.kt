/*
 * Turns a stream of position assistant states into spoken prompts. start launches one coroutine on
 * the given dispatcher, the main one by default, which collects the flow and speaks a localized
 * string for each state: a preparation prompt for Starting, the feedback's own voice text for
 * Assisting and a completion message for VerifyingConsistency. stop cancels that coroutine and
 * clears it, so start can run again, while a second start without stop throws.
 */
package tech.ralmevan.prismsdk.ui.readiness.position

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
 * Maps detection feedback into speech using a ``SpeechSynthesizerInterface``.
 */
class PositionAssistantSpeechManager(
    private val speechSynthesizer: SpeechSynthesizerInterface,
    private val positionAssistantState: Flow<PositionAssistantState>,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * Non-null only between start and stop; it is the guard against a second collector.
     */
    private var job: Job? = null

    /**
     * Start speaking detection feedback.
     */
    fun start(): PositionAssistantSpeechManager {
        if (job != null) {
            throw PositionAssistantSpeechError("Position Assistant was already started")
        }

        // A fresh scope is created on each start and not kept, so cancelling this job is the only
        // way to end collection.
        this.job = CoroutineScope(dispatcher)
            .launch {
                positionAssistantState.collect { state ->
                    when (state) {
                        is PositionAssistantState.Starting -> {
                            val prepareToPosition = context.resources.getString(R.string.positioning_prepare_voice)
                            speechSynthesizer.speak(prepareToPosition)
                        }

                        is PositionAssistantState.Assisting -> {
                            speechSynthesizer.speak(state.detectionFeedback.localizedVoice(context))
                        }

                        is PositionAssistantState.VerifyingConsistency -> {
                            val scanComplete = context.resources.getString(R.string.positioning_voice_complete_message)
                            speechSynthesizer.speak(scanComplete)
                        }
                    }
                }
            }

        // Returning this lets construction and start be chained in one expression.
        return this
    }

    /**
     * Stop speaking detection feedback.
     */
    fun stop() {
        // The safe call makes stop a no-op when start was never called or stop already ran.
        job?.cancel()
        job = null
    }
}
