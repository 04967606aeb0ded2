/*
 * Reads and combines a map of personalized tools keyed by string. Decoding collects map entries
 * into a builder and freezes it into the message, and each entry is decoded as a key and tool
 * pair. Merging joins the two maps and overlays individual entries.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultForPersonalizedToolsProto")
public fun PersonalizedToolsProto?.orDefault(): PersonalizedToolsProto = this ?: PersonalizedToolsProto.defaultInstance

/**
 * Map addition keeps every key from both sides. For a key present in both, the tool from plus
 * replaces the one from this rather than being merged with it.
 */
internal fun PersonalizedToolsProto.protoMergeImpl(plus: pbandk.Message?): PersonalizedToolsProto = plus?.let { it as? PersonalizedToolsProto }?.let {
    it.copy(
        tools = (this.tools + it.tools),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this
internal fun PersonalizedToolsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedToolsProto {
    var tools: pbandk.MessageMap.Builder<String, PersonalizedToolProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            // The builder is made only on the first field 1, and every later occurrence appends
            // its entries to it. With no field 1 it stays null when passed to fixed.
            if (tools == null) {
                tools = pbandk.MessageMap.Builder()
            }
            tools!!.entries.addAll(fieldValue as Sequence<pbandk.MessageMap.Entry<String, PersonalizedToolProto>>)
        }
    }
    return PersonalizedToolsProto(pbandk.MessageMap.Builder.fixed(tools), unknownFields)
}
@Export
@JsName("orDefaultForPersonalizedToolsProtoToolsEntry")
public fun PersonalizedToolsProto.ToolsEntry?.orDefault(): PersonalizedToolsProto.ToolsEntry = this ?: PersonalizedToolsProto.ToolsEntry.defaultInstance

internal fun PersonalizedToolsProto.ToolsEntry.protoMergeImpl(plus: pbandk.Message?): PersonalizedToolsProto.ToolsEntry = plus?.let { it as? PersonalizedToolsProto.ToolsEntry }?.let {
    it.copy(
        value = (this.value?.plus(it.value) ?: it.value),
        unknownFields = (this.unknownFields + it.unknownFields)
    )
} ?: this
@Suppress("UNCHECKED_CAST")
internal fun PersonalizedToolsProto.ToolsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PersonalizedToolsProto.ToolsEntry {
    var key: String = ""
    var value: PersonalizedToolProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as PersonalizedToolProto
        }
    }
    return PersonalizedToolsProto.ToolsEntry(key, value, unknownFields)
}
