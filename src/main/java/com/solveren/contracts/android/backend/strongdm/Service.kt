/*
 * Decodes an AccessPostRequestProto from protobuf input and merges two of them. Decoding gathers
 * fields into locals keyed by field number, then builds the message once, using the map that
 * readMessage returns as unknownFields.
 */
package com.solveren.contracts.android.backend.strongdm

internal fun AccessPostRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto {
    var dataSourceIds: pbandk.ListWithSize.Builder<String>? = null
    var userEmail: String? = null
    var durationSeconds: Int? = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userEmail = fieldValue as String
            // Ids can come in several chunks, so they are appended to one builder created on first
            // use.
            2 -> dataSourceIds = (dataSourceIds ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            // The local starts as null and changes only when field 3 is read, so an absent
            // duration stays distinguishable from 0.
            3 -> durationSeconds = fieldValue as Int?
        }
    }

    return com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto(pbandk.ListWithSize.Builder.fixed(dataSourceIds), userEmail, durationSeconds, unknownFields)
}

@pbandk.Export @pbandk.JsName("orDefaultAccessPostRequestProto")
public fun com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto?.orDefault(): com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto = this ?: com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto.defaultInstance

/**
 * Example: this has durationSeconds 3600 and plus has null, so the result keeps 3600. The id lists
 * join this one's first, then plus's.
 */
internal fun AccessPostRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto = (plus as? com.solveren.contracts.android.backend.strongdm.AccessPostRequestProto)?.let {
    it.copy(
        dataSourceIds = dataSourceIds + it.dataSourceIds,
        userEmail = it.userEmail ?: userEmail,
        durationSeconds = it.durationSeconds ?: durationSeconds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
