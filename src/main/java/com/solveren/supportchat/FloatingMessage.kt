/*
 * Sealed set of floating messages: TranscriptSent carries an Email, while UnknownError carries no
 * data.
 */
package com.solveren.supportchat

import com.solveren.account.Email

sealed class FloatingMessage {
  data class TranscriptSent(val email: Email) : FloatingMessage()
  data object UnknownError : FloatingMessage()
}
