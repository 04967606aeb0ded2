/*
 * Decodes a ChannelProto field by field into locals, then builds the message once at the end;
 * merging two messages lets the incoming one win.
 */
package com.solveren.contracts.android.backend.messaging.channels.model

import com.solveren.contracts.android.backend.user.model.NoomProfileProto

internal fun ChannelProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChannelProto {
    // Repeated fields 1 and 5 may arrive in several chunks, so each chunk is appended to one
    // builder created on first use.
    var includedUfcProfiles: pbandk.ListWithSize.Builder<NoomProfileProto>? = null
    var id: String = ""
    var topic: String = ""
    var analyticsName: String = ""
    var quickTopics: pbandk.ListWithSize.Builder<String>? = null
    // Fields 6 and 7 stay null when absent, while the string fields default to an empty string.
    var readOnly: Boolean? = null
    var analyticsIdentifier: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                val listField = (includedUfcProfiles ?: pbandk.ListWithSize.Builder())
                listField.addAll(fieldValue as Sequence<NoomProfileProto>)
                includedUfcProfiles = listField
                Unit
            }
            // Field 2 is stored as primaryUfcAccessCode, field 3 as title and field 4 as subtitle.
            2 -> id = fieldValue as String
            3 -> topic = fieldValue as String
            4 -> analyticsName = fieldValue as String
            5 -> {
                val listField = (quickTopics ?: pbandk.ListWithSize.Builder())
                listField.addAll(fieldValue as Sequence<String>)
                quickTopics = listField
                Unit
            }
            6 -> readOnly = fieldValue as Boolean
            7 -> analyticsIdentifier = fieldValue as String
        }
    }
    return ChannelProto(
        includedUfcProfiles = pbandk.ListWithSize.Builder.fixed(includedUfcProfiles),
        primaryUfcAccessCode = id,
        title = topic,
        subtitle = analyticsName,
        quickTopics = pbandk.ListWithSize.Builder.fixed(quickTopics),
        isReadOnly = readOnly,
        analyticsIdentifier = analyticsIdentifier,
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefault")
fun ChannelProto?.orDefault() = this ?: ChannelProto.defaultInstance

/**
 * Copies plus, so its single-valued fields win. Lists and unknown fields are joined with this
 * message's entries first. The nullable fields keep this message's value only where plus has null.
 * A null or non-ChannelProto plus returns this unchanged.
 */
internal fun ChannelProto.protoMergeImpl(plus: pbandk.Message?): ChannelProto = (plus as? ChannelProto)?.let {
    it.copy(
        includedUfcProfiles = includedUfcProfiles + plus.includedUfcProfiles,
        quickTopics = quickTopics + plus.quickTopics,
        isReadOnly = plus.isReadOnly ?: isReadOnly,
        analyticsIdentifier = plus.analyticsIdentifier ?: analyticsIdentifier,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
