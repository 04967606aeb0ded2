/*
 * Decodes and merges the pbandk protobuf messages that describe per-tool state. Each tool's state
 * holds a oneof that is either unpinned or pinned, plus an optional locked flag, and a container
 * message holds nine such tool states under field numbers 1 to 9. Each decoder passes a callback
 * to MessageDecoder.readMessage that stores every field it sees into a local variable, then builds
 * the message from those variables together with the unknown fields that readMessage returns. Each
 * merge function treats the incoming message as the base: its set values win, nested messages of
 * the same kind are combined, and unknown fields are concatenated. The orDefault extensions turn a
 * null message into the type's default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Return the message itself, or its default instance when it is null
 */
@Export
@JsName("orDefaultForSingleToolStateProto")
public fun SingleToolStateProto?.orDefault(): SingleToolStateProto = this ?: SingleToolStateProto.defaultInstance
@Export
@JsName("orDefaultForSingleToolStateProtoUnpinned")
public fun SingleToolStateProto.Unpinned?.orDefault(): SingleToolStateProto.Unpinned = this ?: SingleToolStateProto.Unpinned.defaultInstance
@Export
@JsName("orDefaultForSingleToolStateProtoPinned")
public fun SingleToolStateProto.Pinned?.orDefault(): SingleToolStateProto.Pinned = this ?: SingleToolStateProto.Pinned.defaultInstance
@Export
@JsName("orDefaultForToolsStateProto")
public fun ToolsStateProto?.orDefault(): ToolsStateProto = this ?: ToolsStateProto.defaultInstance

/**
 * Message decoding method
 */
internal fun SingleToolStateProto.Companion.decodeWithImpl(u: MessageDecoder): SingleToolStateProto {
  // Fields 1 and 2 both write this one oneof variable, so if the input holds both, whichever is
  // read last wins. A field that never appears stays null.
  var pinState: SingleToolStateProto.PinState<*>? = null
  var locked: Boolean? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> pinState = SingleToolStateProto.PinState.Unpinned(fieldValue as SingleToolStateProto.Unpinned)
      2 -> pinState = SingleToolStateProto.PinState.Pinned(fieldValue as SingleToolStateProto.Pinned)
      3 -> locked = fieldValue as Boolean
    }
  }

  // Passing null for a field that was absent keeps "not set" distinct from an explicit false.
  return SingleToolStateProto(pinState, locked, unknownFields)
}

/**
 * Message merge method
 */
internal fun SingleToolStateProto.protoMergeImpl(plus: Message?): SingleToolStateProto = (plus as? SingleToolStateProto)?.let {
  // The copy starts from the incoming message, so each of its set fields overrides this one. This
  // message only fills the fields the incoming one leaves null.
  it.copy(
    pinState = when {
      // If both sides hold the same oneof case, the inner messages are merged with plus. If the
      // cases differ, the incoming case replaces this one unless it is null. For example, Pinned
      // merged with Unpinned gives the incoming Unpinned, and Pinned merged with null keeps the
      // Pinned.
      pinState is SingleToolStateProto.PinState.Unpinned && it.pinState is SingleToolStateProto.PinState.Unpinned -> SingleToolStateProto.PinState.Unpinned(pinState.value + it.pinState.value)
      pinState is SingleToolStateProto.PinState.Pinned && it.pinState is SingleToolStateProto.PinState.Pinned -> SingleToolStateProto.PinState.Pinned(pinState.value + it.pinState.value)
      else -> it.pinState ?: pinState
    },
    locked = it.locked ?: locked,
    unknownFields = (unknownFields + it.unknownFields)
  )
} ?: this

/**
 * Message decoding method
 */
internal fun SingleToolStateProto.Unpinned.Companion.decodeWithImpl(u: MessageDecoder): SingleToolStateProto.Unpinned {
  var doNotUseMe: Boolean? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
      1 -> doNotUseMe = fieldValue as Boolean
    }
  }

  return SingleToolStateProto.Unpinned(doNotUseMe, unknownFields)
}

/**
 * Message merge method
 */
internal fun SingleToolStateProto.Unpinned.protoMergeImpl(plus: Message?): SingleToolStateProto.Unpinned = (plus as? SingleToolStateProto.Unpinned)?.let {
  // Same rule as the other merges: the incoming value wins when set, and the unknown fields of
  // this message come first.
  it.copy(
    doNotUseMe = it.doNotUseMe ?: doNotUseMe,
    unknownFields = (unknownFields + it.unknownFields)
  )
} ?: this

/**
 * Message decoding method
 */
internal fun SingleToolStateProto.Pinned.Companion.decodeWithImpl(u: MessageDecoder): SingleToolStateProto.Pinned {
  var awardsNoomcoinPiece: Boolean? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // The last occurrence of field 1 wins.
      1 -> awardsNoomcoinPiece = fieldValue as Boolean
    }
  }

  return SingleToolStateProto.Pinned(awardsNoomcoinPiece, unknownFields)
}

/**
 * Message merge method
 */
internal fun SingleToolStateProto.Pinned.protoMergeImpl(plus: Message?): SingleToolStateProto.Pinned = (plus as? SingleToolStateProto.Pinned)?.let {
  it.copy(
    awardsNoomcoinPiece = it.awardsNoomcoinPiece ?: awardsNoomcoinPiece,
    unknownFields = (unknownFields + it.unknownFields)
  )
} ?: this

/**
 * Message decoding method
 */
internal fun ToolsStateProto.Companion.decodeWithImpl(u: MessageDecoder): ToolsStateProto {
  // There is one nullable slot per tool. A slot stays null if its field number never appears in
  // the input.
  var lessons: SingleToolStateProto? = null
  var move: SingleToolStateProto? = null
  var mealLogging: SingleToolStateProto? = null
  var waterLogging: SingleToolStateProto? = null
  var weighIn: SingleToolStateProto? = null
  var mood: SingleToolStateProto? = null
  var stress: SingleToolStateProto? = null
  var sleep: SingleToolStateProto? = null
  var bodyScan: SingleToolStateProto? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> lessons = fieldValue as SingleToolStateProto
      2 -> move = fieldValue as SingleToolStateProto
      3 -> mealLogging = fieldValue as SingleToolStateProto
      4 -> waterLogging = fieldValue as SingleToolStateProto
      5 -> weighIn = fieldValue as SingleToolStateProto
      6 -> mood = fieldValue as SingleToolStateProto
      7 -> stress = fieldValue as SingleToolStateProto
      8 -> sleep = fieldValue as SingleToolStateProto
      9 -> bodyScan = fieldValue as SingleToolStateProto
    }
  }

  return ToolsStateProto(lessons, move, mealLogging, waterLogging, weighIn, mood, stress, sleep, bodyScan, unknownFields)
}

/**
 * Message merge method
 */
internal fun ToolsStateProto.protoMergeImpl(plus: Message?): ToolsStateProto = (plus as? ToolsStateProto)?.let {
  // For each tool, a slot set on this side is combined with the incoming slot through plus. A slot
  // missing on this side takes the incoming value as it is.
  it.copy(
    lessons = lessons?.plus(it.lessons) ?: it.lessons,
    move = move?.plus(it.move) ?: it.move,
    mealLogging = mealLogging?.plus(it.mealLogging) ?: it.mealLogging,
    waterLogging = waterLogging?.plus(it.waterLogging) ?: it.waterLogging,
    weighIn = weighIn?.plus(it.weighIn) ?: it.weighIn,
    mood = mood?.plus(it.mood) ?: it.mood,
    stress = stress?.plus(it.stress) ?: it.stress,
    sleep = sleep?.plus(it.sleep) ?: it.sleep,
    bodyScan = bodyScan?.plus(it.bodyScan) ?: it.bodyScan,
    unknownFields = (unknownFields + it.unknownFields)
  )
} ?: this
