package tech.ralmevan.prismsdk.ui.readiness.recording

/**
 * Lifecycle states of the recording assistant.
 *
 * These states track the progression from initialization through preparation and active recording.
 */
sealed class RecordingAssistantState {
    /**
     * Initial state before the recording process begins.
     */
    data object Starting : RecordingAssistantState()

    /**
     * Recording is in the preparation phase, showing a countdown.
     *
     * @property preparationCountdown Remaining preparation countdown value.
     */
    data class Preparing(val preparationCountdown: Int) : RecordingAssistantState()

    /**
     * Recording is actively in progress.
     *
     * @property recordingCountdown Remaining recording countdown value.
     */
    data class Recording(val recordingCountdown: Int) : RecordingAssistantState()
}
