/*
 * Turns protobuf input into a DataSourceProto and merges two of them. Decoding fills locals by
 * field number and builds the message once at the end. orDefault swaps null for the shared default
 * instance.
 */
package com.solveren.contracts.android.backend.strongdm

internal fun DataSourceProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.strongdm.DataSourceProto {
    var tags: pbandk.ListWithSize.Builder<String>? = null
    var id: String? = null
    var name: String? = null

    val unknownFields = u.readMessage(com.solveren.contracts.android.backend.strongdm.DataSourceProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            // Tags may arrive in several chunks, so they are appended to one builder created on
            // first use: chunks ["a"] then ["b"] give ["a","b"].
            3 -> tags = (tags ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
        }
    }

    return com.solveren.contracts.android.backend.strongdm.DataSourceProto(pbandk.ListWithSize.Builder.fixed(tags), id, name, unknownFields)
}

@pbandk.Export @pbandk.JsName("orDefaultDataSourceProto")
public fun com.solveren.contracts.android.backend.strongdm.DataSourceProto?.orDefault(): com.solveren.contracts.android.backend.strongdm.DataSourceProto = this ?: com.solveren.contracts.android.backend.strongdm.DataSourceProto.defaultInstance

/**
 * A null or other-typed plus returns this unchanged. Otherwise tags join in order, and a null id
 * or name in plus keeps this one's value.
 */
internal fun DataSourceProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.strongdm.DataSourceProto = (plus as? com.solveren.contracts.android.backend.strongdm.DataSourceProto)?.let {
    it.copy(
        tags = tags + it.tags,
        id = it.id ?: id,
        name = it.name ?: name,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
