/*
 * Decodes and merges protobuf messages describing upsell entry points: one entry point holding an
 * HTML reference, a config with three optional named entry points plus a string-keyed map of them,
 * and that map's entry type. Each decoder reads fields by number from a MessageDecoder, keeps
 * fields it does not recognise as unknown fields, and builds an immutable instance. Each merge
 * function copies the incoming message and folds the receiver into it. Other message types are
 * ignored and leave the receiver unchanged. The orDefault helpers replace null with the type's
 * default instance.
 */
package com.solveren.contracts.android.noom_configuration.upsell

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Suppress("NestedLambdaShadowedImplicitParameter", "unused")
internal fun UpsellEntryPointProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpsellEntryPointProto {
    // Starts empty so a message without field 1 decodes to an empty reference.
    var htmlRef: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> htmlRef = value as String
        }
    }

    return UpsellEntryPointProto(htmlRef, unknownFields)
}

@Export
@JsName("_UpsellEntryPointProto_Ornull")
fun UpsellEntryPointProto?.orDefault() = this ?: UpsellEntryPointProto.defaultInstance

/**
 * Because the copy starts from plus, htmlRef always comes from the incoming message, and only
 * unknown fields are combined.
 */
internal fun UpsellEntryPointProto.protoMergeImpl(plus: Message?): UpsellEntryPointProto = (plus as? UpsellEntryPointProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("_UpsellEntryPointsConfigProto_Ornull")
fun UpsellEntryPointsConfigProto?.orDefault() = this ?: UpsellEntryPointsConfigProto.defaultInstance

@Export
@JsName("_UpsellEntryPointsConfigProto_DeeplinksEntry_Ornull")
fun UpsellEntryPointsConfigProto.DeeplinksEntry?.orDefault() = this ?: UpsellEntryPointsConfigProto.DeeplinksEntry.defaultInstance

@Suppress("NestedLambdaShadowedImplicitParameter", "unused")
internal fun UpsellEntryPointsConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpsellEntryPointsConfigProto {
    var sideMenu: UpsellEntryPointProto? = null
    var chatLobby: UpsellEntryPointProto? = null
    var tryLiveCoaching: UpsellEntryPointProto? = null
    // Stays null until field 4 is seen, so the builder is created lazily.
    var deeplinks: MessageMap.Builder<String, UpsellEntryPointProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> sideMenu = value as UpsellEntryPointProto
            2 -> chatLobby = value as UpsellEntryPointProto
            3 -> tryLiveCoaching = value as UpsellEntryPointProto
            // Map entries can arrive in several field 4 records, and each one appends to the same
            // builder before fixed freezes it.
            4 -> deeplinks = (deeplinks ?: MessageMap.Builder()).apply { entries += value as Sequence<MessageMap.Entry<String, UpsellEntryPointProto>> }
        }
    }

    return UpsellEntryPointsConfigProto(sideMenu, chatLobby, tryLiveCoaching, MessageMap.Builder.fixed(deeplinks), unknownFields)
}

internal fun UpsellEntryPointsConfigProto.protoMergeImpl(plus: Message?): UpsellEntryPointsConfigProto = (plus as? UpsellEntryPointsConfigProto)?.let {
    // Nested entry points merge recursively when both are set, otherwise the incoming one is kept.
    // With Kotlin's map plus, a key present in both deeplinks maps takes the incoming entry.
    it.copy(
        sideMenu = sideMenu?.plus(plus.sideMenu) ?: plus.sideMenu,
        chatLobby = chatLobby?.plus(plus.chatLobby) ?: plus.chatLobby,
        tryLiveCoaching = tryLiveCoaching?.plus(plus.tryLiveCoaching) ?: plus.tryLiveCoaching,
        deeplinks = deeplinks + plus.deeplinks,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("NestedLambdaShadowedImplicitParameter", "unused")
internal fun UpsellEntryPointsConfigProto.DeeplinksEntry.Companion.decodeWithImpl(decoder: MessageDecoder): UpsellEntryPointsConfigProto.DeeplinksEntry {
    var key: String = ""
    // Stays null if field 2 never appears, while the key falls back to an empty string.
    var value: UpsellEntryPointProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as UpsellEntryPointProto
        }
    }

    return UpsellEntryPointsConfigProto.DeeplinksEntry(key, value, unknownFields)
}

internal fun UpsellEntryPointsConfigProto.DeeplinksEntry.protoMergeImpl(plus: Message?): UpsellEntryPointsConfigProto.DeeplinksEntry = (plus as? UpsellEntryPointsConfigProto.DeeplinksEntry)?.let {
    // The key always comes from plus, while the entry point values merge recursively.
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
