/*
 * Runs a guided capture session as a linear state machine held in currentState, which observers
 * read as a StateFlow. start resets level readiness and the recorder, then waits for the first
 * camera frame before entering VOLUME. continue_ moves one step forward, and finishStep calls it
 * only when the finished step is still current. startStep and finishStep switch level listening on
 * and off for LEVELING. Separately, a collector started at construction jumps to FINISHED when the
 * recorder emits a file, and cancel returns to IDLE.
 */
package tech.ralmevan.prismsdk.ui.session

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.capture.CaptureSessionInterface
import tech.ralmevan.prismsdk.capture.readiness.level.Level
import tech.ralmevan.prismsdk.ui.audio.AudioPlayer
import tech.ralmevan.prismsdk.ui.audio.AudioPlayerInterface
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizer
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface
import tech.ralmevan.prismsdk.ui.audio.VolumeManager

open class PrismSession(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val captureSession: CaptureSessionInterface,
    val configuration: PrismSessionConfiguration = PrismSessionConfiguration(),
    val audioPlayer: AudioPlayerInterface = AudioPlayer(context),
    val speechSynthesizer: SpeechSynthesizerInterface = SpeechSynthesizer(context),
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    val volumeManager: VolumeManager = VolumeManager(context, lifecycleOwner)

    init {
        // Started once per instance: every non-null file from the recorder sets FINISHED from
        // whatever state is current, without going through continue_.
        CoroutineScope(Dispatchers.Default).launch {
            captureSession.recorder.recording.collect(SessionRecordingCollector (
                session = this@PrismSession
            ))
        }
    }

    // MARK: - States
    val currentState = PrismStateFlow(PrismSessionState.IDLE)

    // MARK: - Handlers
    fun continue_() {
        // Each branch moves exactly one step, so POSING becomes RECORDING. FINISHED falls through
        // to else, so calling this at the end does nothing.
        when (currentState.value.value) {
            PrismSessionState.IDLE -> currentState.setValue(PrismSessionState.VOLUME)
            PrismSessionState.VOLUME -> currentState.setValue(PrismSessionState.LEVELING)
            PrismSessionState.LEVELING -> {
                // If the device is not level, the state stays LEVELING and nothing retries; a
                // later call has to advance it.
                if (captureSession.levelReadinessDistributor.level.value == Level.LEVEL) {
                    currentState.setValue(PrismSessionState.POSITIONING)
                }
            }
            PrismSessionState.POSITIONING -> currentState.setValue(PrismSessionState.POSING)
            PrismSessionState.POSING -> currentState.setValue(PrismSessionState.RECORDING)
            PrismSessionState.RECORDING -> currentState.setValue(PrismSessionState.PROCESSING)
            PrismSessionState.PROCESSING -> currentState.setValue(PrismSessionState.FINISHED)
            else -> {}
        }
    }

    fun start() {
        captureSession.levelReadinessDistributor.reset()
        captureSession.recorder.reset()
        CoroutineScope(Dispatchers.Default).launch {
            // Suspends until the frame distributor yields a non-null frame, so VOLUME is entered
            // only once frames arrive.
            captureSession.frameDistributor.frame.filterNotNull().first()
            currentState.setValue(PrismSessionState.VOLUME)
        }
    }

    fun startStep(step: PrismSessionState) {
        when (step) {
            PrismSessionState.LEVELING -> captureSession.levelReadinessDistributor.startListening()
            else -> {}
        }
    }

    fun finishStep(step: PrismSessionState) {
        when (step) {
            PrismSessionState.LEVELING -> captureSession.levelReadinessDistributor.stopListening()
            else -> {}
        }
        // The guard keeps a stale step from advancing: finishStep(LEVELING) after cancel has set
        // IDLE stops listening but leaves the state at IDLE.
        if (currentState.value.value == step) continue_()
    }

    fun cancel() {
        captureSession.recorder.cancelRecording(context)
        currentState.setValue(PrismSessionState.IDLE)
    }

    /**
     * Unlike cancel, this stops rather than cancels the recording and leaves currentState
     * unchanged.
     */
    @Deprecated("Use the `cancel` function instead to trigger the session to end")
    fun stop() {
        captureSession.recorder.stopRecording(context)
        captureSession.levelReadinessDistributor.reset()
    }
}
