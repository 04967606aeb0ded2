/*
 * Decodes and merges the protobuf messages for configurable UI settings: a top-level message
 * holding a string-keyed map of interstitials, its map-entry message, the interstitial itself and
 * its modal variant. Each decodeWithImpl collects field values in local variables inside the
 * readMessage callback and then builds the immutable message from them. Whatever readMessage
 * returns is kept as unknownFields. Each protoMergeImpl returns the receiver unchanged unless the
 * argument is the same message type; otherwise it combines the fields of both, with nested
 * messages merged recursively through plus.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.RuleProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * The map builder is created on the first field-1 occurrence and reused afterwards, so entries
 * from repeated occurrences pile up instead of replacing earlier ones; other field numbers do
 * nothing here.
 */
internal fun ConfigurableUIProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIProto {
    var interstitials: MessageMap.Builder<String, ConfigurableUIProto.Interstitial>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> { interstitials = (interstitials ?: MessageMap.Builder()).also { it.entries.addAll(fieldValue as Sequence<MessageMap.Entry<String, ConfigurableUIProto.Interstitial>>) } }
        else -> Unit
    }}
    return ConfigurableUIProto(interstitials = MessageMap.Builder.fixed(interstitials), unknownFields = unknownFields)
}

@Export @JsName("orDefaultForConfigurableUIProto") fun ConfigurableUIProto?.orDefault(): ConfigurableUIProto = this ?: ConfigurableUIProto.defaultInstance
/**
 * The argument's map entries are appended after the receiver's through MessageMap plus; unknown
 * fields are concatenated the same way.
 */
internal fun ConfigurableUIProto.protoMergeImpl(plus: Message?): ConfigurableUIProto = (plus as? ConfigurableUIProto)?.copy(
    interstitials = interstitials + plus.interstitials,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export @JsName("orDefaultForConfigurableUIProtoInterstitialsEntry") fun ConfigurableUIProto.InterstitialsEntry?.orDefault(): ConfigurableUIProto.InterstitialsEntry = this ?: ConfigurableUIProto.InterstitialsEntry.defaultInstance
/**
 * Each occurrence of field 1 or 2 overwrites the variable, so the last one on the wire wins; an
 * absent field 2 leaves value null.
 */
internal fun ConfigurableUIProto.InterstitialsEntry.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIProto.InterstitialsEntry {
    var key: String = ""
    var value: ConfigurableUIProto.Interstitial? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> key = fieldValue as String
        2 -> value = fieldValue as ConfigurableUIProto.Interstitial
        else -> Unit
    }}
    return ConfigurableUIProto.InterstitialsEntry(key = key, value = value, unknownFields = unknownFields)
}

/**
 * The key is not in the copy list, so the argument's key is what survives. Values are merged only
 * when both are set; otherwise whichever one is non-null is taken.
 */
internal fun ConfigurableUIProto.InterstitialsEntry.protoMergeImpl(plus: Message?): ConfigurableUIProto.InterstitialsEntry = (plus as? ConfigurableUIProto.InterstitialsEntry)?.copy(
    value = value?.plus(plus.value) ?: plus.value,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export @JsName("orDefaultForConfigurableUIProtoInterstitial") fun ConfigurableUIProto.Interstitial?.orDefault(): ConfigurableUIProto.Interstitial = this ?: ConfigurableUIProto.Interstitial.defaultInstance
/**
 * Field 1 is the only case of the value oneof and is wrapped in Value.Modal; a later occurrence
 * replaces an earlier one. isDisabled stays null when absent, so "not sent" can be told apart from
 * false.
 */
internal fun ConfigurableUIProto.Interstitial.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIProto.Interstitial {
    var rule: RuleProto? = null
    var value: ConfigurableUIProto.Interstitial.Value<*>? = null
    var isDisabled: Boolean? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> value = ConfigurableUIProto.Interstitial.Value.Modal(fieldValue as ConfigurableUIProto.Interstitial.Modal)
        2 -> rule = fieldValue as RuleProto
        3 -> isDisabled = fieldValue as Boolean
        else -> Unit
    }}
    return ConfigurableUIProto.Interstitial(rule = rule, value = value, isDisabled = isDisabled, unknownFields = unknownFields)
}

internal fun ConfigurableUIProto.Interstitial.protoMergeImpl(plus: Message?): ConfigurableUIProto.Interstitial =
    (plus as? ConfigurableUIProto.Interstitial)?.copy(
        rule = rule?.plus(plus.rule) ?: plus.rule,
        // Two modals are merged; otherwise the incoming value wins when set
        value = (value as? ConfigurableUIProto.Interstitial.Value.Modal)?.let { testThis -> (plus.value as? ConfigurableUIProto.Interstitial.Value.Modal)?.let { ConfigurableUIProto.Interstitial.Value.Modal(testThis.value + it.value) } } ?: plus.value ?: value,
        isDisabled = plus.isDisabled ?: isDisabled,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

@Export @JsName("orDefaultForConfigurableUIProtoInterstitialModal") fun ConfigurableUIProto.Interstitial.Modal?.orDefault(): ConfigurableUIProto.Interstitial.Modal = this ?: ConfigurableUIProto.Interstitial.Modal.defaultInstance
internal fun ConfigurableUIProto.Interstitial.Modal.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIProto.Interstitial.Modal {
    var components: ListWithSize.Builder<com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto>? = null
    val unknownFields =
        u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
            // Each occurrence hands over a sequence of components, which is appended to one shared
            // builder, so every chunk of the repeated field ends up in order.
            1 -> { components = (components ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto>) } }
            else -> Unit
        }}
    return ConfigurableUIProto.Interstitial.Modal(components = ListWithSize.Builder.fixed(components), unknownFields = unknownFields)
}

/**
 * The lists are concatenated, receiver first: components [a, b] merged with [c] give [a, b, c].
 */
internal fun ConfigurableUIProto.Interstitial.Modal.protoMergeImpl(plus: Message?): ConfigurableUIProto.Interstitial.Modal = (plus as? ConfigurableUIProto.Interstitial.Modal)?.copy(
    components = components + plus.components,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
