/*
 * Decodes and merges the request and response messages for user tasks. Each decoder reads fields
 * by number through the MessageDecoder, and each merger combines two messages of the same type
 * into a new one. orDefault swaps null for the type's default instance.
 */
package com.solveren.contracts.android.tasks.service

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers always get a non-null request.
 */
@Export @JsName("orDefaultUserTasksRequestProto")
fun UserTasksRequestProto?.orDefault() = this ?: UserTasksRequestProto.defaultInstance

// Only the optional time string is taken from the other message; the remaining fields come from it as they are.
internal fun UserTasksRequestProto.protoMergeImpl(plus: Message?): UserTasksRequestProto = (plus as? UserTasksRequestProto)?.let {
    it.copy(
        timeStr = plus.timeStr ?: timeStr,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields missing from the input keep these starting values, and field numbers other than 1 to 4
 * are not assigned here.
 */
internal fun UserTasksRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UserTasksRequestProto {
    var accessCode = ""
    var dateStr = ""
    var includeCompleted = false
    var timeStr: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> dateStr = _fieldValue as String
            3 -> includeCompleted = _fieldValue as Boolean
            // Only this field starts as null, so a request without it still reads as unset, and
            // the merge can keep the earlier value.
            4 -> timeStr = _fieldValue as String
        }
    }
    return UserTasksRequestProto(accessCode, dateStr, includeCompleted, timeStr, unknownFields)
}

@Export @JsName("orDefaultUserTasksResponseProto")
fun UserTasksResponseProto?.orDefault() = this ?: UserTasksResponseProto.defaultInstance

/**
 * Tasks are concatenated in order, this message's first: two tasks merged with three give five.
 */
internal fun UserTasksResponseProto.protoMergeImpl(plus: Message?): UserTasksResponseProto = (plus as? UserTasksResponseProto)?.let {
    it.copy(
        userTasks = userTasks + plus.userTasks,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun UserTasksResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UserTasksResponseProto {
    var userTasks: ListWithSize.Builder<CurriculumTaskProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated field: values may arrive in several chunks, so they are appended to one builder.
            1 -> userTasks = (userTasks ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CurriculumTaskProto> }
        }
    }
    return UserTasksResponseProto(ListWithSize.Builder.fixed(userTasks), unknownFields)
}
