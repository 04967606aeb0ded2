package com.solveren.contracts.android.events.backend.program

import com.solveren.contracts.android.backend.program.model.CoursePackProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Scalars keep the last occurrence seen. Repeated fields 7 and 8 gather every occurrence into a
 * builder created on first sight.
 */
internal fun UserEnrolledInProgramProto.Companion.decodeWithImpl(u: MessageDecoder): UserEnrolledInProgramProto {
    var accessCode: String = ""
    var enrolledTime: Timestamp? = null
    var previousProgramCoursePacks: ListWithSize.Builder<String>? = null
    var precedingProgramCoursePacks: ListWithSize.Builder<CoursePackProto>? = null
    var upid: String? = null
    var isReup: Boolean? = null
    var programUuid: String? = null
    var programConfigurationSlug: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> accessCode = message as String
            2 -> enrolledTime = message as Timestamp
            3 -> upid = message as String
            4 -> isReup = message as Boolean
            5 -> programUuid = message as String
            6 -> programConfigurationSlug = message as String
            7 -> ((previousProgramCoursePacks as ListWithSize.Builder<String>?) ?: ListWithSize.Builder<String>().also { previousProgramCoursePacks = it }).addAll(message as Sequence<String>)
            8 -> ((precedingProgramCoursePacks as ListWithSize.Builder<String>?) ?: ListWithSize.Builder<String>().also { precedingProgramCoursePacks = it }).addAll(message as Sequence<CoursePackProto>)
        }
    }

    // Arguments follow constructor order, not field numbers: both lists come before upid.
    return UserEnrolledInProgramProto(accessCode, enrolledTime, ListWithSize.Builder.fixed(previousProgramCoursePacks), ListWithSize.Builder.fixed(precedingProgramCoursePacks), upid, isReup, programUuid, programConfigurationSlug, unknownFields)
}

@Export
@JsName("orDefault")
public fun UserEnrolledInProgramProto?.orDefault(): UserEnrolledInProgramProto = this ?: UserEnrolledInProgramProto.defaultInstance

/**
 * Values set in other win. The lists concatenate, and enrolledTime merges field by field when both
 * exist. accessCode always comes from other, even when empty. On a duplicate unknown field number,
 * other's entry replaces this one's.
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
