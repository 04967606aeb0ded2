/*
 * These helpers decode an EatingHabitsProto, give a default for a null message and merge two
 * messages field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle.habits

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun EatingHabitsProto.Companion.decodeWithImpl(u: MessageDecoder): EatingHabitsProto {
  var snackTiming: SnackTimingProto? = null
  var snackTrigger: SnackTriggerProto? = null
  var eatsPastSatiety: Boolean? = null
  // readMessage calls the lambda once per known field. If a number appears twice, the later value
  // wins.
  val unknownFields = u.readMessage(EatingHabitsProto) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> eatsPastSatiety = fieldVal as Boolean
      2 -> snackTiming = fieldVal as SnackTimingProto
      3 -> snackTrigger = fieldVal as SnackTriggerProto
    }
  }
  return EatingHabitsProto(snackTiming = snackTiming, snackTrigger = snackTrigger,
      eatsPastSatiety = eatsPastSatiety, unknownFields = unknownFields)
}

/**
 * This lets callers read fields without null checks.
 */
@Export
@JsName("orDefaultEatingHabitsProto")
public fun EatingHabitsProto?.orDefault(): EatingHabitsProto = this ?:
    EatingHabitsProto.defaultInstance

// Nested messages are merged, scalar fields from the other message win when set.
internal fun EatingHabitsProto.protoMergeImpl(plus: Message?): EatingHabitsProto =
    (plus as? EatingHabitsProto)?.let {
  // If the base has snackTiming null and other has it set, the result takes other's. If both are
  // set, the result is base plus other. A false eatsPastSatiety in other overrides true, because
  // only null falls back to the base.
  it.copy(
    snackTiming = snackTiming?.plus(it.snackTiming) ?: it.snackTiming,
    snackTrigger = snackTrigger?.plus(it.snackTrigger) ?: it.snackTrigger,
    eatsPastSatiety = it.eatsPastSatiety ?: eatsPastSatiety,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
