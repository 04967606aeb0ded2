/*
 * Gives ExternalCoachCourseCompletedEventProto its null default, merge and decode helpers:
 * decoding fills locals from field numbers 1 to 3 and then builds the message, while merging folds
 * a second instance into this one.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultExternalCoachCourseCompletedEventProto")
fun ExternalCoachCourseCompletedEventProto?.orDefault() =
    this ?: ExternalCoachCourseCompletedEventProto.defaultInstance

// Merges the other message in: completedTime is merged recursively, unknown fields are combined.
internal fun ExternalCoachCourseCompletedEventProto.protoMergeImpl(plus: Message?): ExternalCoachCourseCompletedEventProto =
    (plus as? ExternalCoachCourseCompletedEventProto)?.let {
      // Provider and userAccessCode keep this instance's values; in the map sum, a key present in
      // both keeps plus's entry.
      it.copy(
          completedTime = completedTime?.plus(plus.completedTime) ?: plus.completedTime,
          unknownFields = unknownFields + plus.unknownFields)
    } ?: this

internal fun ExternalCoachCourseCompletedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder
): ExternalCoachCourseCompletedEventProto {
  // A field absent from the input keeps these defaults: empty strings and a null completedTime.
  var provider = ""
  var userAccessCode = ""
  var completedTime: Timestamp? = null

  val unknownFields =
      u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          1 -> provider = _fieldValue as String
          2 -> userAccessCode = _fieldValue as String
          3 -> completedTime = _fieldValue as Timestamp
        }
      }
  // Arguments are positional, so their order must follow the constructor's parameter order.
  return ExternalCoachCourseCompletedEventProto(provider, userAccessCode, completedTime, unknownFields)
}
