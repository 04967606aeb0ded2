/*
 * Decodes, merges and null-defaults three curriculum event messages: task completed, task shown
 * and task read. Each decodeWithImpl starts every field at its default. The decoder's readMessage
 * callback then overwrites those locals by field number, and the message is built with the
 * unknown-field map that readMessage returns. Each protoMergeImpl copies the incoming message so
 * its values win, and carries over only selected fields from the receiver. Each orDefault swaps a
 * null reference for the type's lazily built default instance.
 */
package com.solveren.contracts.android.events.app.curriculum

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("fromCurriculumTaskCompletedProto")
fun CurriculumTaskCompletedProto?.orDefault(): CurriculumTaskCompletedProto =
    this ?: CurriculumTaskCompletedProto.defaultInstance

internal fun CurriculumTaskCompletedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): CurriculumTaskCompletedProto {
    // Field 1 falls back to the enum entry for value 0 when absent. Optional fields start null so
    // that an absent field stays distinct from an empty string.
    var taskType: CurriculumTaskProto.TaskType = CurriculumTaskProto.TaskType.fromValue(0)
    var clientDate: CivilDateProto? = null
    var taskName: String = ""
    var contentId: String? = null
    var programUuid: String? = null
    // The callback runs per field read, so a field number that repeats ends with its last value.
    // Numbers other than 1–5 match no branch and leave the locals untouched.
    val unknownFieldsMap = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> taskType = _fieldValue as CurriculumTaskProto.TaskType
            2 -> clientDate = _fieldValue as CivilDateProto
            3 -> taskName = _fieldValue as String
            4 -> contentId = _fieldValue as String
            5 -> programUuid = _fieldValue as String
        }
    }
    return CurriculumTaskCompletedProto(taskType, clientDate, taskName, contentId, programUuid, unknownFieldsMap)
}

/**
 * Merges [plus] into this message: the client dates are combined, nullable fields fall back to this message's
 * values and the unknown fields of both are joined.
 */
internal fun CurriculumTaskCompletedProto.protoMergeImpl(plus: Message?): CurriculumTaskCompletedProto {
    // A null or differently typed argument returns the receiver unchanged.
    plus as? CurriculumTaskCompletedProto ?: return this
    return plus.copy(
        clientDate = clientDate?.plus(plus.clientDate) ?: plus.clientDate,
        contentId = plus.contentId ?: contentId,
        programUuid = plus.programUuid ?: programUuid,
        unknownFields = unknownFields + plus.unknownFields,
    )
}

@Export
@JsName("fromCurriculumTaskShownProto")
fun CurriculumTaskShownProto?.orDefault(): CurriculumTaskShownProto =
    this ?: CurriculumTaskShownProto.defaultInstance

internal fun CurriculumTaskShownProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumTaskShownProto {
    var shown: Boolean = false
    var clientDate: CivilDateProto? = null
    var name: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 defaults to false, so a missing field and an explicit false decode alike.
            1 -> shown = _fieldValue as Boolean
            2 -> clientDate = _fieldValue as CivilDateProto
            3 -> name = _fieldValue as String
        }
    }
    return CurriculumTaskShownProto(shown, clientDate, name, unknownFields)
}

internal fun CurriculumTaskShownProto.protoMergeImpl(plus: Message?): CurriculumTaskShownProto {
    plus as? CurriculumTaskShownProto ?: return this
    // Only clientDate and unknownFields are merged; shown and name are taken from the argument as
    // they are.
    return plus.copy(
        clientDate = clientDate?.plus(plus.clientDate) ?: plus.clientDate,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Export
@JsName("fromTaskReadProto")
fun TaskReadProto?.orDefault(): TaskReadProto = this ?: TaskReadProto.defaultInstance

internal fun TaskReadProto.Companion.decodeWithImpl(u: MessageDecoder): TaskReadProto {
    var read: Boolean = false
    var taskId: String = ""
    // The content type falls back to the enum entry for value 0 when field 3 is absent.
    var contentType: TaskReadProto.WebTaskContentType = TaskReadProto.WebTaskContentType.fromValue(0)
    var contentId: String = ""
    var contentUrl: String = ""
    var readTimeMillis: Long = 0L
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> read = _fieldValue as Boolean
            2 -> taskId = _fieldValue as String
            3 -> contentType = _fieldValue as TaskReadProto.WebTaskContentType
            4 -> contentId = _fieldValue as String
            5 -> contentUrl = _fieldValue as String
            // readTimeMillis stays 0 when field 6 is absent.
            6 -> readTimeMillis = _fieldValue as Long
        }
    }
    return TaskReadProto(read, taskId, contentType, contentId, contentUrl, readTimeMillis, unknownFields)
}

internal fun TaskReadProto.protoMergeImpl(plus: Message?): TaskReadProto {
    plus as? TaskReadProto ?: return this
    // Every field except unknownFields, including read and readTimeMillis, comes from the argument
    // even when it holds a default value.
    return plus.copy(
        unknownFields = unknownFields + plus.unknownFields,
    )
}
