/*
 * Decodes and merges NX1ToolbeltPinsProto messages of seven optional PinState fields and supplies
 * a non-null default. Decoding gathers fields from the decoder callback into locals, then builds
 * one message with the unknown fields readMessage returns; merging prefers the other message's set
 * fields.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultNX1ToolbeltPinsProto")
public fun NX1ToolbeltPinsProto?.orDefault(): NX1ToolbeltPinsProto = this ?: NX1ToolbeltPinsProto.defaultInstance

internal fun NX1ToolbeltPinsProto.Companion.decodeWithImpl(u: MessageDecoder): NX1ToolbeltPinsProto {
  // Each slot stays null unless its field number appears, so absent fields build as null.
  var lessons: NX1ToolbeltPinsProto.PinState? = null
  var exercise: NX1ToolbeltPinsProto.PinState? = null
  var dailySteps: NX1ToolbeltPinsProto.PinState? = null
  var mealLogging: NX1ToolbeltPinsProto.PinState? = null
  var waterLogging: NX1ToolbeltPinsProto.PinState? = null
  var weighIn: NX1ToolbeltPinsProto.PinState? = null
  var mood: NX1ToolbeltPinsProto.PinState? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> lessons = _fieldValue as NX1ToolbeltPinsProto.PinState
      2 -> exercise = _fieldValue as NX1ToolbeltPinsProto.PinState
      3 -> dailySteps = _fieldValue as NX1ToolbeltPinsProto.PinState
      4 -> mealLogging = _fieldValue as NX1ToolbeltPinsProto.PinState
      5 -> waterLogging = _fieldValue as NX1ToolbeltPinsProto.PinState
      6 -> weighIn = _fieldValue as NX1ToolbeltPinsProto.PinState
      7 -> mood = _fieldValue as NX1ToolbeltPinsProto.PinState
    }
  }

  return NX1ToolbeltPinsProto(
    lessons = lessons,
    exercise = exercise,
    dailySteps = dailySteps,
    mealLogging = mealLogging,
    waterLogging = waterLogging,
    weighIn = weighIn,
    mood = mood,
    unknownFields = unknownFields,
  )
}

// Fields set in the other message win; unknown fields of both are combined.
internal fun NX1ToolbeltPinsProto.protoMergeImpl(plus: Message?): NX1ToolbeltPinsProto {
  // A null or non-NX1ToolbeltPinsProto argument returns this unchanged.
  val o = plus as? NX1ToolbeltPinsProto ?: return this
  // For example, if this has mood A and o has mood null, the result keeps A; if o has mood B, B
  // wins.
  return o.copy(
    lessons = o.lessons ?: lessons,
    exercise = o.exercise ?: exercise,
    dailySteps = o.dailySteps ?: dailySteps,
    mealLogging = o.mealLogging ?: mealLogging,
    waterLogging = o.waterLogging ?: waterLogging,
    weighIn = o.weighIn ?: weighIn,
    mood = o.mood ?: mood,
    unknownFields = unknownFields + o.unknownFields
  )
}
