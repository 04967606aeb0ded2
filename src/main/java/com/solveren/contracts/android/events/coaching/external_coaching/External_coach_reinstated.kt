/*
 * Decodes, null-defaults and merges the coach-reinstated message, which carries a single string
 * field.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ExternalCoachReinstatedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExternalCoachReinstatedProto {
  var externalCoachName: String = ""
  // Only field 1 is read, and every other field number is returned in unknownFields and passed on
  // to the constructor.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> externalCoachName = _fieldValue as String
    }
  }
  return ExternalCoachReinstatedProto(externalCoachName, unknownFields)
}

@JsName("orDefaultExternalCoachReinstatedProto")
@Export
public fun ExternalCoachReinstatedProto?.orDefault(): ExternalCoachReinstatedProto = this ?:
    ExternalCoachReinstatedProto.defaultInstance

/**
 * With no nested messages, the merge is plus's copy with the two unknown-field maps joined. When a
 * key is in both maps, the right-hand map, plus's, wins.
 */
@Suppress("UNCHECKED_CAST")
internal fun ExternalCoachReinstatedProto.protoMergeImpl(plus: Message?):
    ExternalCoachReinstatedProto = (plus as? ExternalCoachReinstatedProto)?.let {
      it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this
