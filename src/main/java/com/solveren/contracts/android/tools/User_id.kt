/*
 * Decodes, null-defaults and merges UserIdProto for pbandk, with field 1 as the access code case
 * of the oneof.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/** Build UserIdProto from [decoder]. */
internal fun UserIdProto.Companion.decodeWithImpl(decoder: MessageDecoder): UserIdProto {
    var userIdentifier: UserIdProto.UserIdentifier<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Field 1 wraps its string in AccessCode; a repeated field 1 replaces the earlier one.
            1 -> userIdentifier = UserIdProto.UserIdentifier.AccessCode(fieldValue as String)
        }
    }

    return UserIdProto(userIdentifier, unknownFields)
}

/** Exports the convenient access of [UserIdProto] in languages other than Kotlin. */
@Export
@JsName("orDefaultUserIdProto")
fun UserIdProto?.orDefault() = this ?: UserIdProto.defaultInstance

/** Merge two [UserIdProto]s. */
internal fun UserIdProto.protoMergeImpl(plus: Message?): UserIdProto {
    // Merging keeps this identifier only when plus has none, and for unknown fields with the same
    // number, plus's entry wins.
    plus as? UserIdProto ?: return this
    return UserIdProto(
        plus.userIdentifier ?: userIdentifier,
        unknownFields + plus.unknownFields
    )
}
