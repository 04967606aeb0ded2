/*
 * Decodes, merges and defaults the navigation config message and its map-entry message for pbandk.
 * Each decodeWithImpl reads fields by number from the decoder and keeps unhandled fields in
 * unknownFields. The plus operator of each message delegates to its protoMergeImpl. orDefault
 * replaces a null receiver with the shared default instance.
 */
package com.solveren.contracts.android.noom_configuration.navigation

import kotlin.sequences.Sequence

internal fun NavigationConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    NavigationConfigProto {
    // Stays null until the first field-1 record arrives, so it is only allocated when tabs are
    // present.
    var tabs: pbandk.MessageMap.Builder<String, TabProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 can occur many times; each occurrence appends its entries to the same
            // builder instead of replacing earlier ones.
            1 -> tabs = (tabs ?: pbandk.MessageMap.Builder<String, TabProto>()).apply {
            this.entries += fieldValue as Sequence<pbandk.MessageMap.Entry<String, TabProto>>
        }
        }
    }
    return NavigationConfigProto(pbandk.MessageMap.Builder.fixed(tabs), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultNavigationConfigProto")
public fun NavigationConfigProto?.orDefault(): NavigationConfigProto = this ?: NavigationConfigProto.defaultInstance

/**
 * Map plus lets the right side win on equal keys: {"a":x} + {"a":y,"b":z} gives {"a":y,"b":z}. A
 * null or other message type returns this unchanged.
 */
internal fun NavigationConfigProto.protoMergeImpl(plus: pbandk.Message?):
    NavigationConfigProto = (plus as? NavigationConfigProto)?.copy(
    tabs = tabs + plus.tabs,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun NavigationConfigProto.TabsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    NavigationConfigProto.TabsEntry {
    // These are the results when a field is absent: key stays "" and value stays null.
    var key: String = ""
    var `value`: TabProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> `value` = fieldValue as TabProto?
        }
    }
    return NavigationConfigProto.TabsEntry(key, `value`, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultTabsEntry")
public fun NavigationConfigProto.TabsEntry?.orDefault(): NavigationConfigProto.TabsEntry = this ?: NavigationConfigProto.TabsEntry.defaultInstance

internal fun NavigationConfigProto.TabsEntry.protoMergeImpl(plus: pbandk.Message?):
    NavigationConfigProto.TabsEntry = (plus as? NavigationConfigProto.TabsEntry)?.copy(
    `value` = `value`?.plus(plus.`value`) ?: plus.`value`,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
