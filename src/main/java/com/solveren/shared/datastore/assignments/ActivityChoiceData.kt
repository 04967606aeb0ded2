/*
 * Records an activity choice as a Type plus two nullable string payloads, both null by default.
 */
package com.solveren.shared.datastore.assignments

data class ActivityChoiceData(
  val type: Type,
  val payloadPredefined: StringPayload? = null,
  val payloadOpenEnded: StringPayload? = null,
) {
  enum class Type {
    PREDEFINED,
    OPEN_ENDED,
  }

  data class StringPayload(val value: String)
}
