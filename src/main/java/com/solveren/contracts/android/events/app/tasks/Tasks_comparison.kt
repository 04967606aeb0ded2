/*
 * Decodes and merges TasksComparisonDifferenceProto messages. decodeWithImpl reads numbered fields
 * from a MessageDecoder into locals and builds the message. orDefault replaces null with the
 * shared default instance, and protoMergeImpl combines two messages.
 */
package com.solveren.contracts.android.events.app.tasks

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each local starts at the proto default, false or 0, so a field missing from the input keeps that
 * value; if a field number repeats, the last value read wins.
 */
internal fun TasksComparisonDifferenceProto.Companion.decodeWithImpl(u: MessageDecoder): TasksComparisonDifferenceProto {
    var differentTime = false
    var differentHours = false
    var differentMinutes = 0
    var differentSeconds = 0
    var differentDaysDifference = 0
    var differentDateNumber = 0
    var differentDayOfWeek = false
    var differentMonth = false

    // Field numbers 1 to 8 map to the constructor arguments in order. Any other number is skipped
    // here, and the map returned by readMessage becomes unknownFields.
    val unknownFields = u.readMessage(TasksComparisonDifferenceProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> differentTime = fieldValue as Boolean
        2 -> differentHours = fieldValue as Boolean
        3 -> differentMinutes = fieldValue as Int
        4 -> differentSeconds = fieldValue as Int
        5 -> differentDaysDifference = fieldValue as Int
        6 -> differentDateNumber = fieldValue as Int
        7 -> differentDayOfWeek = fieldValue as Boolean
        8 -> differentMonth = fieldValue as Boolean
        else -> Unit
      }
    }

    return TasksComparisonDifferenceProto(
      differentTime,
      differentHours,
      differentMinutes,
      differentSeconds,
      differentDaysDifference,
      differentDateNumber,
      differentDayOfWeek,
      differentMonth,
          unknownFields
    )
}

@Export
@JsName("orDefault")
public fun TasksComparisonDifferenceProto?.orDefault(): TasksComparisonDifferenceProto =
        this ?: TasksComparisonDifferenceProto.defaultInstance

/**
 * When plus is the same type, the result takes all eight fields from plus and joins both
 * unknown-field maps, with plus winning on a shared key. A null or other-typed argument returns
 * this unchanged.
 */
internal fun TasksComparisonDifferenceProto.protoMergeImpl(plus: Message?): TasksComparisonDifferenceProto = (plus as? TasksComparisonDifferenceProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
