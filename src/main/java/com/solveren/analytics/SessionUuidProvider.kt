/*
 * Holds one random UUID string per session in a singleton. startSession replaces any current
 * value, and stopSession resets it to null.
 */
package com.solveren.analytics

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionUuidProvider @Inject constructor() {
  var sessionUuid: String? = null
    private set

  fun startSession() {
    sessionUuid = UUID.randomUUID().toString()
  }

  fun stopSession() {
    sessionUuid = null
  }
}
