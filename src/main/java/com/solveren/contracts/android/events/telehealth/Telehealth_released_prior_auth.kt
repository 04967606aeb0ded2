/*
 * Decodes, defaults and merges TelehealthReleasedPriorAuthProto, which holds three string ids and
 * an Int logicalId. decodeWithImpl fills locals in whatever order the fields arrive and then
 * builds the message. protoMergeImpl takes every field from plus and only combines the unknown
 * fields.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthReleasedPriorAuthProto.Companion.decodeWithImpl(u: MessageDecoder):
    TelehealthReleasedPriorAuthProto {
  var userId: String = ""
  var priorAuthId: String = ""
  var coachId: String = ""
  // logicalId starts at 0, so a message without field 4 decodes with a logicalId of 0.
  var logicalId: Int = 0

  val unknownFields  = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> userId = _fieldValue as String
      2 -> priorAuthId = _fieldValue as String
      3 -> coachId = _fieldValue as String
      4 -> logicalId = _fieldValue as Int
    }
  }
  return TelehealthReleasedPriorAuthProto(userId, priorAuthId, coachId, logicalId, unknownFields)
}


@Export
@JsName("orDefaultForTelehealthReleasedPriorAuthProto")
public fun TelehealthReleasedPriorAuthProto?.orDefault() : TelehealthReleasedPriorAuthProto =
    this ?: TelehealthReleasedPriorAuthProto.defaultInstance


/**
 * Even an empty userId or a logicalId of 0 in plus replaces this one's values here.
 */
internal fun TelehealthReleasedPriorAuthProto.protoMergeImpl(plus: Message?):
    TelehealthReleasedPriorAuthProto = (plus as? TelehealthReleasedPriorAuthProto)?.copy(
    unknownFields = unknownFields + (plus as TelehealthReleasedPriorAuthProto).unknownFields
) ?: this
