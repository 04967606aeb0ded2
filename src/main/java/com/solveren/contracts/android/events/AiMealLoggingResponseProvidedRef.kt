/*
 * Singleton unbound property reference that reads aiMealLoggingResponseProvided from the event
 * message passed to get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object AiMealLoggingResponseProvidedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "aiMealLoggingResponseProvided",
  "getAiMealLoggingResponseProvided()" +
      "Lcom/solveren/contracts/android/events/ml_platform/AiMealLoggingResponseProvidedProto;",
  0
) {
  /**
   * Because of the cast, get accepts only an event message, and any other receiver throws
   * ClassCastException.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).aiMealLoggingResponseProvided
}
