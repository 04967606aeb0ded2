/*
 * Supplies the decoding, null-defaulting and merging logic behind UserMetadataProto. Decoding
 * collects field values into local variables and builds the message once at the end. Merging
 * copies the incoming message and falls back to this message's values where the incoming ones are
 * null.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress(
    "NAME_SHADOWING",
    "REDUNDANT_ELSE_IN_WHEN",
    "RedundantNullableReturnType",
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "DEPRECATION",
    "OVERRIDE_DEPRECATION"
)
internal fun UserMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): UserMetadataProto {
    var isAiBot: String? = null
    var isBotUser: String? = null

    // readMessage calls the lambda for each field read and returns the unknown fields. If a field
    // number repeats, the later assignment overwrites the earlier one, so the last value read
    // wins.
    val unknownFields = u.readMessage(UserMetadataProto.Companion) { fieldNumber, fieldValue ->
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "KotlinConstantConditions")
        when (fieldNumber) {
            1 -> isAiBot = fieldValue as String
            2 -> isBotUser = fieldValue as String
        }
    }

    return UserMetadataProto(isAiBot,isBotUser, unknownFields)
}

/**
 * Lets callers read fields of a possibly null message without null checks.
 */
@Suppress("unused", "NOTHING_TO_INLINE")
@JsName("orDefault")
@Export
inline fun UserMetadataProto?.orDefault(): UserMetadataProto = this ?: UserMetadataProto.defaultInstance

// Values set on the merged-in message take precedence over this message's values.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun UserMetadataProto.protoMergeImpl(plus: Message?): UserMetadataProto = (plus as? UserMetadataProto)?.let {
    // The unknown-field maps are joined with the Kotlin map plus, so on a shared field number the
    // incoming message's entry replaces this one's.
    it.copy(
        isAiBot = it.isAiBot ?: isAiBot,
        isBotUser = it.isBotUser ?: isBotUser,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
