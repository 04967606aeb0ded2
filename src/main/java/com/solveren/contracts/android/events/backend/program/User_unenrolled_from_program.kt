/*
 * Decodes, merges and null-defaults the unenrollment message declared beside it, using the same
 * field numbers 1, 2 and 6 as its descriptor.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserUnenrolledFromProgramProto.Companion.decodeWithImpl(u: MessageDecoder): UserUnenrolledFromProgramProto {
    var accessCode: String = ""
    var programUuid: String? = null
    var programConfigurationSlug: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> accessCode = message as String
            2 -> programUuid = message as String
            6 -> programConfigurationSlug = message as String
        }
    }

    // Arguments are positional and must follow the constructor's order: accessCode, programUuid,
    // programConfigurationSlug, unknownFields.
    return UserUnenrolledFromProgramProto(accessCode, programUuid, programConfigurationSlug, unknownFields)
}

@Export
@JsName("orDefaultUserUnenrolledFromProgramProto")
public fun UserUnenrolledFromProgramProto?.orDefault(): UserUnenrolledFromProgramProto = this ?: UserUnenrolledFromProgramProto.defaultInstance

internal fun UserUnenrolledFromProgramProto.protoMergeImpl(plus: Message?): UserUnenrolledFromProgramProto = (plus as? UserUnenrolledFromProgramProto)?.let {
    // accessCode is not listed, so the result always carries the argument's accessCode, even an
    // empty one. When unknown field numbers repeat, the argument's entry wins.
    it.copy(
        programUuid = it.programUuid ?: programUuid,
        programConfigurationSlug = it.programConfigurationSlug ?: programConfigurationSlug,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
