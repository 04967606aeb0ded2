package tech.ralmevan.prismsdk.ui.readiness.recording

/**
 * Thrown when the speech manager is used incorrectly, e.g. started twice.
 */
class RecordingAssistantSpeechError(message: String) : Exception(message)
