/*
 * Decodes and merges two upsell ad messages: a url holder, and a config that maps string keys to
 * those holders, with AdConfigsEntry as the map's wire entry. Each decoder reads fields through
 * readMessage's callback and keeps the fields it does not recognize as unknownFields. Each merge
 * copies the other message when it has the same type, and otherwise returns the receiver
 * unchanged. The orDefault helpers turn null into the matching default instance.
 */
package com.solveren.contracts.android.noom_configuration.upsell

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultUpsellAdEntryPointProto")
public fun UpsellAdEntryPointProto?.orDefault() = this ?: UpsellAdEntryPointProto.defaultInstance

internal fun UpsellAdEntryPointProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsellAdEntryPointProto {
    var url: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, the last occurrence wins.
            1 -> url = fieldValue as String
        }
    }

    return UpsellAdEntryPointProto(url, unknownFields)
}

/**
 * Copying from plus means plus's url replaces this one. In the unknown-field union, plus's entries
 * override any with the same number.
 */
internal fun UpsellAdEntryPointProto.protoMergeImpl(plus: pbandk.Message?): UpsellAdEntryPointProto = (plus as? UpsellAdEntryPointProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("orDefaultUpsellAdEntryPointsConfigProto")
public fun UpsellAdEntryPointsConfigProto?.orDefault() = this ?: UpsellAdEntryPointsConfigProto.defaultInstance

@Export
@JsName("orDefaultAdConfigsEntry")
public fun UpsellAdEntryPointsConfigProto.AdConfigsEntry?.orDefault() = this ?: UpsellAdEntryPointsConfigProto.AdConfigsEntry.defaultInstance

internal fun UpsellAdEntryPointsConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsellAdEntryPointsConfigProto {
    var adConfigs: pbandk.MessageMap.Builder<String, UpsellAdEntryPointProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first entry. Later occurrences of field 1 add to it
            // rather than replacing it.
            1 -> adConfigs = (adConfigs ?: pbandk.MessageMap.Builder()).apply { entries += fieldValue as Sequence<pbandk.MessageMap.Entry<String, UpsellAdEntryPointProto>> }
        }
    }

    // adConfigs is still null here if field 1 never appeared.
    return UpsellAdEntryPointsConfigProto(pbandk.MessageMap.Builder.fixed(adConfigs), unknownFields)
}

internal fun UpsellAdEntryPointsConfigProto.protoMergeImpl(plus: pbandk.Message?): UpsellAdEntryPointsConfigProto = (plus as? UpsellAdEntryPointsConfigProto)?.copy(
    adConfigs = adConfigs + plus.adConfigs,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun UpsellAdEntryPointsConfigProto.AdConfigsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsellAdEntryPointsConfigProto.AdConfigsEntry {
    var key: String = ""
    // Stays null when the entry carries no field 2.
    var value: UpsellAdEntryPointProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as UpsellAdEntryPointProto
        }
    }

    return UpsellAdEntryPointsConfigProto.AdConfigsEntry(key, value, unknownFields)
}

internal fun UpsellAdEntryPointsConfigProto.AdConfigsEntry.protoMergeImpl(plus: pbandk.Message?): UpsellAdEntryPointsConfigProto.AdConfigsEntry = (plus as? UpsellAdEntryPointsConfigProto.AdConfigsEntry)?.copy(
    value = value?.plus(plus.value) ?: plus.value,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
