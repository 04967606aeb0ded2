/*
 * Describes a choice option; its Id pairs an activity definition Id with a string value, and type
 * may be null.
 */
package com.solveren.shared.datastore.assignments

data class ActivityChoiceDefinitionData(
  val id: Id,
  val name: String,
  val descriptor: String,
  val goal: String?,
  val type: Type?,
) {
  data class Id(
    val activityId: ActivityDefinitionData.Id,
    val value: String,
  )

  enum class Type {
    Audio,
    Meditation,
    Breathing,
    Article,
    Default,
  }
}
