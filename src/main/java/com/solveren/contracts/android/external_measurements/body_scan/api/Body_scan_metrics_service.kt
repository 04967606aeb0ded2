/*
 * Decodes, merges and null-defaults two single-field messages: a request holding a scan identifier
 * string and a response holding a delta enum value. Each decoder starts from the field's default
 * and lets readMessage overwrite it when field 1 arrives. Whatever map readMessage returns is kept
 * as the message's unknown fields.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetBodyFatPercentDeltaRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyFatPercentDeltaRequestProto {
  var scanUuid = ""

  // readMessage calls the lambda once per field read; field numbers other than 1 are ignored here,
  // and if field 1 never appears scanUuid stays an empty string.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> scanUuid = fieldValue as String
    }
  }

  return GetBodyFatPercentDeltaRequestProto(scanUuid, unknownFields)
}

@Export
@JsName("orDefaultForGetBodyFatPercentDeltaRequestProto")
fun GetBodyFatPercentDeltaRequestProto?.orDefault() = this ?: GetBodyFatPercentDeltaRequestProto.defaultInstance

/**
 * A null or differently typed plus returns this unchanged. Otherwise plus's field values win, and
 * the two unknown-field maps are joined, with plus's entries replacing any equal keys from this.
 */
internal fun GetBodyFatPercentDeltaRequestProto.protoMergeImpl(plus: Message?): GetBodyFatPercentDeltaRequestProto = (plus as? GetBodyFatPercentDeltaRequestProto)?.let {
  it.copy(
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun GetBodyFatPercentDeltaResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyFatPercentDeltaResponseProto {
  // Enum value 0 is kept when field 1 is absent from the input.
  var delta: HealthReportEnumsProto.DeltaEnum.Value = HealthReportEnumsProto.DeltaEnum.Value.fromValue(0)

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> delta = fieldValue as HealthReportEnumsProto.DeltaEnum.Value
    }
  }

  return GetBodyFatPercentDeltaResponseProto(delta, unknownFields)
}

@Export
@JsName("orDefaultForGetBodyFatPercentDeltaResponseProto")
fun GetBodyFatPercentDeltaResponseProto?.orDefault() = this ?: GetBodyFatPercentDeltaResponseProto.defaultInstance

internal fun GetBodyFatPercentDeltaResponseProto.protoMergeImpl(plus: Message?): GetBodyFatPercentDeltaResponseProto = (plus as? GetBodyFatPercentDeltaResponseProto)?.let {
  it.copy(
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this
