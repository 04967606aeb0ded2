/*
 * Decodes, defaults and merges TelehealthReadChartNotesProto, which carries three string ids.
 * Decoding starts each id at the empty string, so an id missing from the input cannot be told
 * apart from one sent empty.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthReadChartNotesProto.Companion.decodeWithImpl(u: MessageDecoder):
    TelehealthReadChartNotesProto {
  var caseId: String = ""
  var readerId: String = ""
  var clinicianId: String = ""
  val unknownFields  = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> caseId = _fieldValue as String
      2 -> readerId = _fieldValue as String
      3 -> clinicianId = _fieldValue as String
    }
  }
  return TelehealthReadChartNotesProto(caseId, readerId, clinicianId, unknownFields)
}


@Export
@JsName("orDefaultForTelehealthReadChartNotesProto")
public fun TelehealthReadChartNotesProto?.orDefault() : TelehealthReadChartNotesProto =
    this ?: TelehealthReadChartNotesProto.defaultInstance


/**
 * Merging keeps plus's three ids unchanged and adds its unknown fields after this one's. A null or
 * other-typed plus yields this.
 */
internal fun TelehealthReadChartNotesProto.protoMergeImpl(plus: Message?):
    TelehealthReadChartNotesProto = (plus as? TelehealthReadChartNotesProto)?.copy(
    unknownFields = unknownFields + (plus as TelehealthReadChartNotesProto).unknownFields
) ?: this
