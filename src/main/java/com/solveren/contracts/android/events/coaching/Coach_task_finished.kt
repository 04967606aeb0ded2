/*
 * Decodes, defaults and merges CoachTaskFinishedProto messages. The decoder walks the fields into
 * local variables, and the message is then built once together with the unknown fields.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Scalar fields keep their last occurrence, and fields 6 and 7 accumulate their chunks in
 * builders. The locals are passed on as position to totalTimeSpent and dashboardViewId to
 * currentView.
 */
internal fun CoachTaskFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachTaskFinishedProto {
    var coachId = ""
    var userId = ""
    var taskId = ""
    var position = 0
    // A missing field 5 leaves the enum at fromValue(0).
    var dashboardViewId: CoachTaskFinishedProto.DashboardView = CoachTaskFinishedProto.DashboardView.fromValue(0)
    var eventIds: ListWithSize.Builder<String>? = null
    var eventTypes: ListWithSize.Builder<String>? = null

    return u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> coachId = fieldValue as String
            2 -> userId = fieldValue as String
            3 -> taskId = fieldValue as String
            4 -> position = fieldValue as Int
            5 -> dashboardViewId = fieldValue as CoachTaskFinishedProto.DashboardView

            6 -> eventIds =
                (eventIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            7 -> eventTypes =
                (eventTypes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }.let { unknownFields: Map<Int, pbandk.UnknownField> ->
        CoachTaskFinishedProto(
            cduAccessCode = coachId,
            ufcAccessCode = userId,
            userAccessCode = taskId,
            totalTimeSpent = position,
            currentView = dashboardViewId,
            eventIds = ListWithSize.Builder.fixed(eventIds),
            eventTypes = ListWithSize.Builder.fixed(eventTypes),
            unknownFields = unknownFields
        )
    }
}

@Export
@JsName("orDefaultCoachTaskFinishedProto")
fun CoachTaskFinishedProto?.orDefault() = this ?: CoachTaskFinishedProto.defaultInstance

internal fun CoachTaskFinishedProto.protoMergeImpl(plus: Message?): CoachTaskFinishedProto =
    (plus as? CoachTaskFinishedProto)?.let {
        // The result starts as a copy of plus, so every non-list field, including totalTimeSpent
        // and currentView, takes plus's value. Only the two lists are concatenated, with this's
        // entries first. A null or other message type returns this unchanged.
        it.copy(
            eventIds = eventIds + it.eventIds,
            eventTypes = eventTypes + it.eventTypes,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
