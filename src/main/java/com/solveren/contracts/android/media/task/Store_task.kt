/*
 * Provides the decode, null-fallback and merge helpers that StoreTaskProto's companion and plus
 * operator call.
 */
package com.solveren.contracts.android.media.task

@kotlin.Suppress(names = ["UNCHECKED_CAST", "DEPRECATION_ERROR"])
internal fun StoreTaskProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.media.task.StoreTaskProto {
    // Starts from the constructor's defaults so that fields absent from the input keep them.
    var id: kotlin.String = ""
    var status: com.solveren.contracts.android.media.StatusProto.Value = com.solveren.contracts.android.media.StatusProto.Value.fromValue(0)
    var type: com.solveren.contracts.android.media.MediaTypeProto.Value = com.solveren.contracts.android.media.MediaTypeProto.Value.fromValue(0)
    var url: kotlin.String? = null

    // readMessage calls the lambda once for each field it reads, so a number that appears twice
    // keeps its last value; what readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as kotlin.String
            2 -> status = fieldValue as com.solveren.contracts.android.media.StatusProto.Value
            3 -> type = fieldValue as com.solveren.contracts.android.media.MediaTypeProto.Value
            4 -> url = fieldValue as kotlin.String?
        }
    }

    return com.solveren.contracts.android.media.task.StoreTaskProto(
        id = id,
        status = status,
        type = type,
        url = url,
        unknownFields = unknownFields
    )
}

/**
 * Lets callers treat a nullable message as a full one without writing their own null check.
 */
@pbandk.Export
@pbandk.JsName("orDefaultStoreTaskProto")
public fun com.solveren.contracts.android.media.task.StoreTaskProto?.orDefault(): com.solveren.contracts.android.media.task.StoreTaskProto = this ?: com.solveren.contracts.android.media.task.StoreTaskProto.Companion.defaultInstance

@kotlin.Suppress(names = ["UNCHECKED_CAST", "DEPRECATION_ERROR"])
internal fun StoreTaskProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.media.task.StoreTaskProto = (plus as? com.solveren.contracts.android.media.task.StoreTaskProto)?.let {
    it.copy(
        url = it.url ?: this.url,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
