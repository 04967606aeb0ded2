/*
 * Decodes, defaults and merges course progress messages and their nested last-reached-module
 * message. Decoding stores each known field number in a local and builds one immutable instance at
 * the end. Merging combines a receiver with a later message of the same type: message fields are
 * merged through their plus operators, and non-null scalars from the later message win.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun CourseProgressProto.Companion.decodeWithImpl(u: MessageDecoder): CourseProgressProto {
    var lastReachedModule: CourseProgressProto.LastReachedModuleProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field 1 overwrites the earlier value rather than merging with it. Numbers
            // without a branch are kept by readMessage in the returned unknown fields.
            1 -> lastReachedModule = _fieldValue as CourseProgressProto.LastReachedModuleProto
        }
    }

    return CourseProgressProto(
        lastReachedModule = lastReachedModule,
        unknownFields = unknownFields
    )
}

@Export
@JsName("copyOrDefaultCourseProgressProto")
fun CourseProgressProto?.orDefault() = this ?: CourseProgressProto.defaultInstance

internal fun CourseProgressProto.protoMergeImpl(plus: Message?): CourseProgressProto = (plus as? CourseProgressProto)?.let {
    // If the receiver has no module, the incoming one is taken as is; if both exist,
    // LastReachedModuleProto's plus merges them.
    it.copy(
        lastReachedModule = lastReachedModule?.plus(plus.lastReachedModule) ?: plus.lastReachedModule,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("copyOrDefaultLastReachedModuleProto")
fun CourseProgressProto.LastReachedModuleProto?.orDefault() = this ?: CourseProgressProto.LastReachedModuleProto.defaultInstance

internal fun CourseProgressProto.LastReachedModuleProto.Companion.decodeWithImpl(u: MessageDecoder): CourseProgressProto.LastReachedModuleProto {
    var timestamp: Timestamp? = null
    var moduleId: String? = null
    var programId: String? = null
    var migrationCompleted: Boolean? = null
    var moduleEnrollmentId: String? = null

    // Absent fields stay null, so the result can tell an unset field from a value such as false or
    // an empty string.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> moduleId = _fieldValue as String
            2 -> programId = _fieldValue as String
            3 -> timestamp = _fieldValue as Timestamp
            4 -> migrationCompleted = _fieldValue as Boolean
            5 -> moduleEnrollmentId = _fieldValue as String
        }
    }

    return CourseProgressProto.LastReachedModuleProto(
        timestamp = timestamp,
        moduleId = moduleId,
        programId = programId,
        migrationCompleted = migrationCompleted,
        moduleEnrollmentId = moduleEnrollmentId,
        unknownFields = unknownFields
    )
}

internal fun CourseProgressProto.LastReachedModuleProto.protoMergeImpl(plus: Message?): CourseProgressProto.LastReachedModuleProto = (plus as? CourseProgressProto.LastReachedModuleProto)?.let {
    // Scalars take plus's value when it is set and the receiver's otherwise. For example, a
    // receiver moduleId "a" with a null plus moduleId keeps "a", while a plus migrationCompleted
    // of false replaces a receiver value of true.
    it.copy(
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        moduleId = plus.moduleId ?: moduleId,
        programId = plus.programId ?: programId,
        migrationCompleted = plus.migrationCompleted ?: migrationCompleted,
        moduleEnrollmentId = plus.moduleEnrollmentId ?: moduleEnrollmentId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
