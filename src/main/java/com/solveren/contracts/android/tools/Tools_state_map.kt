/*
 * Decodes, merges and null-defaults the tools state map message and its entry message with pbandk.
 * Decoding hands each field number and value from MessageDecoder.readMessage to a when block, and
 * fields it does not match come back as unknown fields kept on the result. Merging builds a new
 * message from both operands and leaves each operand unchanged.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/** Build ToolsStateMapProto from [decoder]. */
internal fun ToolsStateMapProto.Companion.decodeWithImpl(decoder: MessageDecoder): ToolsStateMapProto {
    // Stays null until field 1 appears; fixed then turns the builder into the map stored on the
    // message.
    var toolsState: MessageMap.Builder<String, ToolStateProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> toolsState =
                (toolsState ?: MessageMap.Builder()).apply {
                    // Each field 1 occurrence adds its entries to the same builder, so entries
                    // from repeated occurrences accumulate instead of replacing one another.
                    entries.addAll(fieldValue as Sequence<MessageMap.Entry<String, ToolStateProto>>)
                }

        }
    }

    return ToolsStateMapProto(MessageMap.Builder.fixed(toolsState), unknownFields)
}

/** Exports the convenient access of [ToolsStateMapProto] in languages other than Kotlin. */
@Export
@JsName("orDefaultToolsStateMapProto")
fun ToolsStateMapProto?.orDefault() = this ?: ToolsStateMapProto.defaultInstance

/** Merge two [ToolsStateMapProto]s. */
internal fun ToolsStateMapProto.protoMergeImpl(plus: Message?): ToolsStateMapProto {
    // A null plus, or a message of another type, returns this unchanged.
    plus as? ToolsStateMapProto ?: return this
    return ToolsStateMapProto(
        toolsState + plus.toolsState,
        unknownFields + plus.unknownFields
    )
}

/** Exports the convenient access of [ToolsStateMapProto.ToolsStateEntry] in languages other than Kotlin. */
@Export
@JsName("orDefaultToolsStateMapProtoToolsStateEntry")
fun ToolsStateMapProto.ToolsStateEntry?.orDefault() = this ?: ToolsStateMapProto.ToolsStateEntry.defaultInstance

/** Build ToolsStateMapProto.ToolsStateEntry from [decoder]. */
internal fun ToolsStateMapProto.ToolsStateEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ToolsStateMapProto.ToolsStateEntry {
    var key = ""
    var value: ToolStateProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Plain assignment, so if a field repeats, the last value read wins; absent fields
            // keep the empty key and the null value.
            1 -> key = fieldValue as String
            2 -> value = fieldValue as ToolStateProto
        }
    }

    return ToolsStateMapProto.ToolsStateEntry(key, value, unknownFields)
}

/** Merge two [ToolsStateMapProto.ToolsStateEntry]s. */
internal fun ToolsStateMapProto.ToolsStateEntry.protoMergeImpl(plus: Message?): ToolsStateMapProto.ToolsStateEntry {
    plus as? ToolsStateMapProto.ToolsStateEntry ?: return this
    // The key always comes from plus. The values merge with ToolStateProto's plus when this one
    // has a value, and otherwise plus.value is taken, so null and X give X.
    return ToolsStateMapProto.ToolsStateEntry(
        plus.key,
        value?.plus(plus.value) ?: plus.value,
        unknownFields + plus.unknownFields
    )
}
