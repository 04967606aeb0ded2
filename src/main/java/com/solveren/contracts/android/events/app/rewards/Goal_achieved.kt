/*
 * Supplies the decoding, null-defaulting and merging logic that the message class delegates to.
 */
package com.solveren.contracts.android.events.app.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GoalAchievedScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto {
  var goalType: String = ""
  var currentValue: Long? = null
  var targetValue: Long? = null

  // The lambda receives each decoded known field, and a repeated tag overwrites the earlier value.
  // Absent tags keep the defaults above, and the map readMessage returns is kept as unknownFields.
  val unknownFields = u.readMessage(this) { tag, fieldValue ->
    when (tag) {
      1 -> goalType = fieldValue as String
      2 -> currentValue = fieldValue as Long?
      3 -> targetValue = fieldValue as Long?
    }
  }

  return com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto(goalType = goalType, currentValue = currentValue, targetValue = targetValue, unknownFields = unknownFields)
}

@Export
@JsName("orDefault")
fun com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto?.orDefault(): com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto = this ?: com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto.Companion.defaultInstance

/**
 * A null or other-typed argument returns this unchanged. Otherwise the argument's goalType wins
 * even when empty, each count falls back to this one's only if the argument's is null, and shared
 * unknown-field keys take the argument's value.
 */
internal fun GoalAchievedScreenViewedProto.protoMergeImpl(plus: Message?): com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto = (plus as? com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto)?.let {
  it.copy(
    currentValue = it.currentValue ?: this.currentValue,
    targetValue = it.targetValue ?: this.targetValue,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
