/*
 * Decodes and merges UserLoggedInProto: decoding starts from defaults, overwrites them from fields
 * 1 and 2, and leaves any other field as an unknown field.
 */
package com.solveren.contracts.android.events.app.session

import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserLoggedInProto.Companion.decodeWithImpl(u: MessageDecoder): UserLoggedInProto {
    // Absent fields keep these defaults: enum number 0 and false.
    var type: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0)
    var userAuthenticated = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence overwrites the value, so a repeated field keeps its last value.
            1 -> type = fieldValue as AuthenticationCredentialsTypeEnumProto.Value
            2 -> userAuthenticated = fieldValue as Boolean
        }
    }

    return UserLoggedInProto(
        type,
        userAuthenticated,
        unknownFields
    )
}


/**
 * Returns this message if not null, and a default instance of the message if
 * null.
 */
@Export
@JsName("orDefaultUserLoggedInProto")
fun UserLoggedInProto?.orDefault(): UserLoggedInProto =
    this ?: UserLoggedInProto.defaultInstance

/**
 * The result takes other's known values, and unknown fields are joined with other's entries
 * winning; an argument that is not a UserLoggedInProto returns this.
 */
internal fun UserLoggedInProto.protoMergeImpl(other: Message?): UserLoggedInProto =
    (other as? UserLoggedInProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
