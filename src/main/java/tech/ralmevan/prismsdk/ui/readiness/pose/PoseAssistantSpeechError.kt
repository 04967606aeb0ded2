/*
 * Exception type carrying a message for pose assistant speech failures.
 */
package tech.ralmevan.prismsdk.ui.readiness.pose

internal class PoseAssistantSpeechError(message: String): Exception(message)
