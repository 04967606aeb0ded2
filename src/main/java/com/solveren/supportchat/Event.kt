/*
 * Closed set of support chat events; because Event is sealed, every subtype is known, so a when
 * over it can be exhaustive.
 */
package com.solveren.supportchat

import com.solveren.account.Email

sealed class Event {
  data object Back : Event()

  data object CloseChat : Event()

  data object MessageSent : Event()

  data object RequestTranscript : Event()
  /**
   * Unlike RequestTranscript just above, this event carries an Email payload.
   */
  data class TranscriptRequested(val email: Email) : Event()

  data object FloatingMessageShown : Event()

  data class ChatUpdated(val chat: SupportChat) : Event()

  data class SendMessage(val message: String) : Event()

  data class ErrorOccurred(val error: Throwable) : Event()
  data object ChatClosed : Event()
  data object Loaded : Event()

  data object ErrorClosingChat : Event()

  data object ErrorRequestingTranscript : Event()
}
