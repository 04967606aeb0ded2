/*
 * Decodes, null-defaults and merges the course-started event for the pbandk runtime. The merge
 * combines the nested start timestamp instead of replacing it.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun ExternalCoachCourseStartedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExternalCoachCourseStartedEventProto {
  var partnerName: String = ""
  var courseId: String = ""
  var startTime: Timestamp? = null
  // Each field the decoder reports is assigned in turn, so a repeated field keeps its last value,
  // and other field numbers end up in unknownFields.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> partnerName = _fieldValue as String
      2 -> courseId = _fieldValue as String
      3 -> startTime = _fieldValue as Timestamp
    }
  }
  return ExternalCoachCourseStartedEventProto(partnerName, courseId, startTime,
      unknownFields)
}

@JsName("orDefaultExternalCoachCourseStartedEventProto")
@Export
public fun ExternalCoachCourseStartedEventProto?.orDefault(): ExternalCoachCourseStartedEventProto = this ?: ExternalCoachCourseStartedEventProto.defaultInstance

/**
 * Starts from a copy of plus, so its two strings win. startTime is merged into ours when we have
 * one, and a null or other-typed plus returns this unchanged.
 */
@Suppress("UNCHECKED_CAST")
internal fun ExternalCoachCourseStartedEventProto.protoMergeImpl(plus: Message?):
    ExternalCoachCourseStartedEventProto = (plus as? ExternalCoachCourseStartedEventProto)?.let {it.copy(
      startTime = startTime?.plus(plus.startTime) ?:
        plus.startTime, unknownFields = unknownFields + plus.unknownFields) } ?: this
