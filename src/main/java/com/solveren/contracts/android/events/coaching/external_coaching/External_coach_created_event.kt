/*
 * Decodes, null-defaults and merges the coach-created event message for pbandk. The created
 * timestamp is a nested message, so it is merged rather than replaced.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun ExternalCoachCreatedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExternalCoachCreatedEventProto {
  var partnerName: String = ""
  var createdTime: Timestamp? = null
  // Each cast on _fieldValue throws if the decoder hands back a different type for field 1 or 2,
  // and a later duplicate overwrites an earlier one.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> partnerName = _fieldValue as String
      2 -> createdTime = _fieldValue as Timestamp
    }
  }
  return ExternalCoachCreatedEventProto(partnerName, createdTime, unknownFields)
}

@JsName("orDefaultExternalCoachCreatedEventProto")
@Export
public fun ExternalCoachCreatedEventProto?.orDefault(): ExternalCoachCreatedEventProto =
    this ?: ExternalCoachCreatedEventProto.defaultInstance

/**
 * For example, if both sides carry createdTime, the result takes partnerName from plus and uses
 * ours.plus(theirs) as its createdTime; if ours is null, theirs is used as it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun ExternalCoachCreatedEventProto.protoMergeImpl(plus: Message?):
    ExternalCoachCreatedEventProto = (plus as? ExternalCoachCreatedEventProto)?.let {
      it.copy(createdTime = createdTime?.plus(plus.createdTime) ?:
        plus.createdTime, unknownFields = unknownFields + plus.unknownFields) } ?: this
