/*
 * Decodes and merges FatMassDataProto and AggregatedFatMassDataProto, and maps a null reference of
 * either to its default instance. Decoding gathers fields from readMessage into locals and builds
 * the message once. Merging copies the incoming message and folds in only the receiver's date time
 * and unknown fields.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantNullableReturnType",
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "IMPLICIT_CAST_TO_ANY",
)
public fun FatMassDataProto.Companion.decodeWithImpl(u: MessageDecoder): FatMassDataProto {
  var measurementCivilDateTime: CivilDateTimeProto? = null
  var fatMassKg: Double = 0.0

  // Only field numbers 1 and 2 are assigned; an absent field leaves fatMassKg at 0.0 and the date
  // time null.
  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> measurementCivilDateTime = _fieldValue as CivilDateTimeProto
      2 -> fatMassKg = _fieldValue as Double
    }
  }
  return FatMassDataProto(
    measurementCivilDateTime = measurementCivilDateTime,
    fatMassKg = fatMassKg,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultFatMassDataProto")
public fun FatMassDataProto?.orDefault(): FatMassDataProto =
  this ?: FatMassDataProto.defaultInstance

@Suppress("UNCHECKED_CAST")
public fun FatMassDataProto.protoMergeImpl(plus: Message?): FatMassDataProto = (plus as?
    FatMassDataProto)?.let {
  // fatMassKg always comes from the other message; the date time merges through its own plus only
  // when the receiver has one.
  it.copy(
    measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?:
        it.measurementCivilDateTime,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantNullableReturnType",
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "IMPLICIT_CAST_TO_ANY",
)
@Export
@JsName("orDefaultAggregatedFatMassDataProto")
public fun AggregatedFatMassDataProto?.orDefault(): AggregatedFatMassDataProto =
  this ?: AggregatedFatMassDataProto.defaultInstance

@Suppress("UNCHECKED_CAST")
public fun AggregatedFatMassDataProto.protoMergeImpl(plus: Message?): AggregatedFatMassDataProto =
    (plus as? AggregatedFatMassDataProto)?.let {
  // averageFatMassKg is taken from the other message, not averaged with the receiver's; only
  // unknown fields combine.
  it.copy(
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

public fun AggregatedFatMassDataProto.Companion.decodeWithImpl(u: MessageDecoder):
    AggregatedFatMassDataProto {
  var fatMassKg: Double = 0.0

  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> fatMassKg = _fieldValue as Double
    }
  }
  // Wire field 1 becomes averageFatMassKg.
  return AggregatedFatMassDataProto(
    averageFatMassKg = fatMassKg,
    unknownFields = unknownFields
  )
}
