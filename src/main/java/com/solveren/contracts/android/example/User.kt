/*
 * Decodes, defaults and merges UserProto and its nested Entry messages. Decoding collects each
 * known field from the reader callback into local variables, leaves other field numbers as unknown
 * fields, and builds the message once reading ends. Merging lets the right side's non-null scalars
 * win, while entry lists and unknown-field maps are combined.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

// ktlint-disable filename
private fun decodeWithImpl(u: UserProto.Companion, m: MessageDecoder): UserProto {
    var accessCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var entries: ListWithSize.Builder<UserProto.Entry>? = null

    val unknownFields = m.readMessage(u) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> firstName = fieldValue as String
            3 -> lastName = fieldValue as String
            // Repeated field 4 may arrive in several chunks, so one builder is created on first
            // use and each sequence is appended to it.
            4 -> entries = (entries ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                addAll(fieldValue as Sequence<UserProto.Entry>)
            }
        }
    }
    // entries is still null when field 4 never appeared and is passed to fixed as such.
    return UserProto(
        accessCode = accessCode,
        firstName = firstName,
        lastName = lastName,
        entries = ListWithSize.Builder.fixed(entries),
        unknownFields = unknownFields
    )
}

private fun protoMergeImpl(a: UserProto, plus: Message?): UserProto {
    val that = plus as? UserProto ?: return a
    // Example: if a has firstName "A" and that has firstName null, the result keeps "A".
    return a.copy(
        accessCode = that.accessCode ?: a.accessCode,
        firstName = that.firstName ?: a.firstName,
        lastName = that.lastName ?: a.lastName,
        entries = a.entries + that.entries,
        unknownFields = a.unknownFields + that.unknownFields
    )
}

@JsName("orDefaultUserProto")
@Export
public fun UserProto?.orDefault(): UserProto = this ?: UserProto.defaultInstance

@JsName("orDefaultUserProtoEntry")
@Export
public fun UserProto.Entry?.orDefault(): UserProto.Entry = this ?: UserProto.Entry.defaultInstance

private fun decodeWithImpl(u: UserProto.Entry.Companion, m: MessageDecoder): UserProto.Entry {
    var key: String? = null
    var value: Int? = null

    val unknownFields = m.readMessage(u) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as Int
        }
    }
    return UserProto.Entry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Uses the same rule as the user merge: a non-null key or value from the right replaces the left
 * one.
 */
private fun protoMergeImpl(a: UserProto.Entry, plus: Message?): UserProto.Entry {
    val that = plus as? UserProto.Entry ?: return a
    return a.copy(
        key = that.key ?: a.key,
        value = that.value ?: a.value,
        unknownFields = a.unknownFields + that.unknownFields
    )
}
