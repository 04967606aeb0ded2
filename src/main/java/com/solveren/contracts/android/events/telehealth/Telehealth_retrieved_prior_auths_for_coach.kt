/*
 * Decodes, defaults and merges TelehealthRetrievedPriorAuthsForCoachProto, whose only known field
 * is coachId. The when below ignores every other field number, and the unknown fields returned by
 * readMessage pass straight into the constructor.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthRetrievedPriorAuthsForCoachProto.Companion.decodeWithImpl(u: MessageDecoder):
    TelehealthRetrievedPriorAuthsForCoachProto {
  var coachId: String = ""

  val unknownFields  = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> coachId = _fieldValue as String
    }
  }
  return TelehealthRetrievedPriorAuthsForCoachProto(coachId, unknownFields)
}


/**
 * orDefault gives callers a non-null message by substituting defaultInstance for a null receiver.
 */
@Export
@JsName("orDefaultForTelehealthRetrievedPriorAuthsForCoachProto")
public fun TelehealthRetrievedPriorAuthsForCoachProto?.orDefault() :
    TelehealthRetrievedPriorAuthsForCoachProto = this ?:
    TelehealthRetrievedPriorAuthsForCoachProto.defaultInstance


/**
 * The result is plus with the unknown fields combined, this message's first. Plus's coachId
 * therefore always replaces this one's, even when it is empty.
 */
internal fun TelehealthRetrievedPriorAuthsForCoachProto.protoMergeImpl(plus: Message?):
    TelehealthRetrievedPriorAuthsForCoachProto =
    (plus as? TelehealthRetrievedPriorAuthsForCoachProto)?.copy(
    unknownFields = unknownFields + (plus as TelehealthRetrievedPriorAuthsForCoachProto).unknownFields
) ?: this
