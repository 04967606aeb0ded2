/*
 * Decodes, merges and null-defaults an enrollment event message declared elsewhere in this
 * package. The decoder fills local variables from each field the reader hands back, then builds
 * one immutable instance. The merge copies the argument and folds this instance's values into it
 * field by field.
 */
package com.solveren.contracts.android.events.backend.program

import com.solveren.contracts.android.backend.program.model.CoursePackProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun UserEnrolledInProgramProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserEnrolledInProgramProto {
    var accessCode: String = ""
    var enrolledTime: Timestamp? = null
    var previousProgramCoursePacks: pbandk.ListWithSize.Builder<String>? = null
    var precedingProgramCoursePacks: pbandk.ListWithSize.Builder<CoursePackProto>? = null
    var upid: String? = null
    var isReup: Boolean? = null
    var programUuid: String? = null
    var programConfigurationSlug: String? = null

    // readMessage calls the lambda once per decoded field and returns the unknown fields it
    // collected; a number with no branch here is ignored by the when.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> enrolledTime = _fieldValue as Timestamp
            // Repeated fields arrive as sequences and are appended, so several occurrences of
            // field 7 accumulate in wire order instead of replacing each other.
            7 -> previousProgramCoursePacks = (previousProgramCoursePacks ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            8 -> precedingProgramCoursePacks = (precedingProgramCoursePacks ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<CoursePackProto> }
            3 -> upid = _fieldValue as String
            4 -> isReup = _fieldValue as Boolean
            5 -> programUuid = _fieldValue as String
            6 -> programConfigurationSlug = _fieldValue as String
        }
    }

    // A builder is still null when its field never appeared, and it is passed to fixed in that
    // state.
    return UserEnrolledInProgramProto(accessCode = accessCode, enrolledTime = enrolledTime, previousProgramCoursePacks = pbandk.ListWithSize.Builder.fixed(previousProgramCoursePacks), precedingProgramCoursePacks = pbandk.ListWithSize.Builder.fixed(precedingProgramCoursePacks), upid = upid, isReup = isReup, programUuid = programUuid, programConfigurationSlug = programConfigurationSlug, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultUserEnrolledInProgramProto")
public fun UserEnrolledInProgramProto?.orDefault(): UserEnrolledInProgramProto = this ?: UserEnrolledInProgramProto.defaultInstance

/**
 * Set fields of the argument win: upid "a" here and null there keeps "a", while "b" there replaces
 * it. Lists are joined with this instance's items first, so [x] plus [y] gives [x, y].
 */
internal fun UserEnrolledInProgramProto.protoMergeImpl(plus: Message?): UserEnrolledInProgramProto = (plus as? UserEnrolledInProgramProto)?.let {
    it.copy(
        enrolledTime = enrolledTime?.plus(it.enrolledTime) ?: it.enrolledTime,
        previousProgramCoursePacks = previousProgramCoursePacks + it.previousProgramCoursePacks,
        precedingProgramCoursePacks = precedingProgramCoursePacks + it.precedingProgramCoursePacks,
        upid = it.upid ?: upid,
        isReup = it.isReup ?: isReup,
        programUuid = it.programUuid ?: programUuid,
        programConfigurationSlug = it.programConfigurationSlug ?: programConfigurationSlug,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
