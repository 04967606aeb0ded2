/*
 * Exception that PositionAssistantSpeechManager.start throws when it is called while already
 * running.
 */
package tech.ralmevan.prismsdk.ui.readiness.position

public class PositionAssistantSpeechError(message: String) : Exception(message)
