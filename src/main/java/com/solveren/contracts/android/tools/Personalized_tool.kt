/*
 * Reads and combines a personalized tool record with its nested metadata and success-kit metadata.
 * Each decodeWithImpl starts from fixed starting values, lets the decoder report each field by
 * number, and then builds the immutable message, while field numbers it does not handle end up in
 * unknownFields. Each protoMergeImpl overlays a second message on this one, and each orDefault
 * swaps null for the shared default instance.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultForPersonalizedToolProto")
public fun PersonalizedToolProto?.orDefault(): PersonalizedToolProto = this ?: PersonalizedToolProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise the copy starts from
 * plus, so its scalar fields such as title and enabled win. Metadata is merged recursively when
 * both sides have it, and unknown fields from this come before those of plus.
 */
internal fun PersonalizedToolProto.protoMergeImpl(plus: pbandk.Message?): PersonalizedToolProto = plus?.let { it as? PersonalizedToolProto }?.let {
    it.copy(
        metadata = (this.metadata?.plus(it.metadata) ?: it.metadata),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this
@Export
@JsName("orDefaultForPersonalizedToolProtoMetadata")
public fun PersonalizedToolProto.Metadata?.orDefault(): PersonalizedToolProto.Metadata = this ?: PersonalizedToolProto.Metadata.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedToolProto.Metadata.protoMergeImpl(plus: pbandk.Message?): PersonalizedToolProto.Metadata = plus?.let { it as? PersonalizedToolProto.Metadata }?.let {
    it.copy(
        successKitMetadata = (this.successKitMetadata?.plus(it.successKitMetadata) ?: it.successKitMetadata),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this
@Export
@JsName("orDefaultForPersonalizedToolProtoMetadataSuccessKitMetadata")
public fun PersonalizedToolProto.Metadata.SuccessKitMetadata?.orDefault(): PersonalizedToolProto.Metadata.SuccessKitMetadata = this ?: PersonalizedToolProto.Metadata.SuccessKitMetadata.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun PersonalizedToolProto.Metadata.SuccessKitMetadata.protoMergeImpl(plus: pbandk.Message?): PersonalizedToolProto.Metadata.SuccessKitMetadata = plus?.let { it as? PersonalizedToolProto.Metadata.SuccessKitMetadata }?.let {
    // Each string keeps the value from plus unless plus lacks it: with this.title = "A" and
    // plus.title = null the result is "A", while plus.title = "B" gives "B".
    it.copy(
        title = (it.title ?: this.title),
        subheader = (it.subheader ?: this.subheader),
        imageUrl = (it.imageUrl ?: this.imageUrl),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this
internal fun PersonalizedToolProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedToolProto {
    // Fields absent from the input keep these starting values: enum value 0, an empty title, no
    // metadata and false flags.
    var id: com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id = com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id.fromValue(0)
    var title: String = ""
    var metadata: PersonalizedToolProto.Metadata? = null
    var enabled: Boolean = false
    var inSuccessKit: Boolean = false
    var toolId: com.solveren.contracts.android.tools.ToolIdEnumProto.Value = com.solveren.contracts.android.tools.ToolIdEnumProto.Value.fromValue(0)

    // The lambda runs once per field read, so a repeated field number overwrites the earlier
    // value. Numbers other than 1 to 6 are left to the decoder, which returns them as
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as com.solveren.contracts.android.tools.ToolConfigurationProto.Widget.Id
            2 -> title = fieldValue as String
            3 -> metadata = fieldValue as PersonalizedToolProto.Metadata
            4 -> enabled = fieldValue as Boolean
            5 -> inSuccessKit = fieldValue as Boolean
            6 -> toolId = fieldValue as com.solveren.contracts.android.tools.ToolIdEnumProto.Value
        }
    }
    return PersonalizedToolProto(id, title, metadata, enabled, inSuccessKit, toolId, unknownFields)
}
@Suppress("UNCHECKED_CAST")
internal fun PersonalizedToolProto.Metadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedToolProto.Metadata {
    var successKitMetadata: PersonalizedToolProto.Metadata.SuccessKitMetadata? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> successKitMetadata = fieldValue as PersonalizedToolProto.Metadata.SuccessKitMetadata
        }
    }
    return PersonalizedToolProto.Metadata(successKitMetadata, unknownFields)
}
@Suppress("UNCHECKED_CAST")
internal fun PersonalizedToolProto.Metadata.SuccessKitMetadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedToolProto.Metadata.SuccessKitMetadata {
    // Null rather than an empty string marks an absent field, which lets the success-kit merge
    // keep the earlier value.
    var title: String? = null
    var subheader: String? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> title = fieldValue as String
            2 -> subheader = fieldValue as String
            3 -> imageUrl = fieldValue as String
        }
    }
    return PersonalizedToolProto.Metadata.SuccessKitMetadata(title, subheader, imageUrl, unknownFields)
}
