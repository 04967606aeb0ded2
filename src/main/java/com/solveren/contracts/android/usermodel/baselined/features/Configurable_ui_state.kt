/*
 * Decodes, defaults and merges ConfigurableUIStateProto, its map of interstitial state keyed by
 * string, and the entry and value messages of that map. Each decoder passes a lambda to
 * MessageDecoder.readMessage that stores known fields in locals and builds the message once
 * reading ends, together with the unknown fields that readMessage returns. Each merge takes the
 * other message's scalars when they are set, combines maps and nested messages, and appends
 * unknown fields. Each orDefault turns a null receiver into that type's defaultInstance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Suppress("UNCHECKED_CAST")
internal fun ConfigurableUIStateProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIStateProto {
    // Stays null until the first field-1 record arrives, so the builder is only created when the
    // map has entries.
    var interstitialState: MessageMap.Builder<kotlin.String, ConfigurableUIStateProto.InterstitialState>? = null
    var requiresYearlyTermsOfServiceAgreement: kotlin.Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Map entries may arrive in several records; accumulate them in one builder.
            1 -> interstitialState = (interstitialState ?: MessageMap.Builder()).apply {
                // Adds to the entries already collected instead of replacing them.
                this.entries += _fieldValue as Sequence<MessageMap.Entry<kotlin.String, ConfigurableUIStateProto.InterstitialState>>
            }
            3 -> requiresYearlyTermsOfServiceAgreement = _fieldValue as kotlin.Boolean
        }
    }

    // MessageMap.Builder.fixed turns the collected builder into the map stored on the message.
    return ConfigurableUIStateProto(MessageMap.Builder.fixed(interstitialState), requiresYearlyTermsOfServiceAgreement, unknownFields)
}

@Export
@JsName("orDefaultConfigurableUIStateProto")
public fun ConfigurableUIStateProto?.orDefault(): ConfigurableUIStateProto = this ?: ConfigurableUIStateProto.defaultInstance

internal fun ConfigurableUIStateProto.protoMergeImpl(plus: Message?): ConfigurableUIStateProto = (plus as? ConfigurableUIStateProto)?.let {
    it.copy(
        interstitialState = this.interstitialState + it.interstitialState,
        requiresYearlyTermsOfServiceAgreement = it.requiresYearlyTermsOfServiceAgreement ?: this.requiresYearlyTermsOfServiceAgreement,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultConfigurableUIStateProtoInterstitialStateEntry")
public fun ConfigurableUIStateProto.InterstitialStateEntry?.orDefault(): ConfigurableUIStateProto.InterstitialStateEntry = this ?: ConfigurableUIStateProto.InterstitialStateEntry.defaultInstance

@Export
@JsName("orDefaultConfigurableUIStateProtoInterstitialState")
public fun ConfigurableUIStateProto.InterstitialState?.orDefault(): ConfigurableUIStateProto.InterstitialState = this ?: ConfigurableUIStateProto.InterstitialState.defaultInstance

/**
 * Decodes one key/value record of the interstitial state map. The value arrives already decoded as
 * a message.
 */
internal fun ConfigurableUIStateProto.InterstitialStateEntry.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIStateProto.InterstitialStateEntry {
    var key = ""
    var value: ConfigurableUIStateProto.InterstitialState? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as kotlin.String
            2 -> value = _fieldValue as ConfigurableUIStateProto.InterstitialState
        }
    }

    return ConfigurableUIStateProto.InterstitialStateEntry(key, value, unknownFields)
}

internal fun ConfigurableUIStateProto.InterstitialStateEntry.protoMergeImpl(plus: Message?): ConfigurableUIStateProto.InterstitialStateEntry = (plus as? ConfigurableUIStateProto.InterstitialStateEntry)?.let {
    it.copy(
        value = this.value?.plus(it.value) ?: it.value,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Reads the two CivilDateProto fields, which stay null when they are absent.
 */
internal fun ConfigurableUIStateProto.InterstitialState.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableUIStateProto.InterstitialState {
    var lastShownDate: CivilDateProto? = null
    var earliestNextShowDate: CivilDateProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastShownDate = _fieldValue as CivilDateProto
            2 -> earliestNextShowDate = _fieldValue as CivilDateProto
        }
    }

    return ConfigurableUIStateProto.InterstitialState(lastShownDate, earliestNextShowDate, unknownFields)
}

internal fun ConfigurableUIStateProto.InterstitialState.protoMergeImpl(plus: Message?): ConfigurableUIStateProto.InterstitialState = (plus as? ConfigurableUIStateProto.InterstitialState)?.let {
    it.copy(
        lastShownDate = this.lastShownDate?.plus(it.lastShownDate) ?: it.lastShownDate,
        earliestNextShowDate = this.earliestNextShowDate?.plus(it.earliestNextShowDate) ?: it.earliestNextShowDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
