/*
 * Decodes a CoursePackAssignedToProgramProto from a MessageDecoder, merges two instances, and maps
 * a null receiver to the shared default instance.
 */
package com.solveren.contracts.android.events.backend.program

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("OPT_IN_USAGE")
internal fun CoursePackAssignedToProgramProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackAssignedToProgramProto {
    // All three start null, so a field missing from the input stays null in the result.
    var accessCode: String? = null
    var programUuid: String? = null
    var coursePack: CoursePackProto.CoursePackSlug.Value? = null

    // Numbers other than 1 to 3 are not matched here. readMessage returns them as the unknown
    // fields that are passed to the constructor.
    val unknownFields = u.readMessage(CoursePackAssignedToProgramProto
    ) { fieldNum, fieldValue -> when (fieldNum){
        1 -> accessCode = fieldValue as String
        2 -> programUuid = fieldValue as String
        3 -> coursePack = fieldValue as CoursePackProto.CoursePackSlug.Value
    }}

    return CoursePackAssignedToProgramProto(
        accessCode,
        programUuid,
        coursePack,
        unknownFields
    )
}

@Suppress("OPT_IN_USAGE")
@JsName("orDefaultCoursePackAssignedToProgramProto")
@Export
public fun CoursePackAssignedToProgramProto?.orDefault(): CoursePackAssignedToProgramProto = this
        ?: CoursePackAssignedToProgramProto.defaultInstance

/**
 * Each field takes the argument's value unless it is null, so accessCode "x" merged with null
 * stays "x". A null or differently typed argument returns the receiver.
 */
@Suppress("OPT_IN_USAGE")
internal fun CoursePackAssignedToProgramProto.protoMergeImpl(plus: Message?): CoursePackAssignedToProgramProto =
    plus?.let {
        (plus as? CoursePackAssignedToProgramProto)?.copy(
            accessCode = plus.accessCode ?: accessCode,
            programUuid = plus.programUuid ?: programUuid,
            coursePack = plus.coursePack ?: coursePack,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
