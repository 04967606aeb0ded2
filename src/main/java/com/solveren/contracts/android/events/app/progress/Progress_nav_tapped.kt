/*
 * Decodes and merges the tapped-navigation event message and its option wrapper for pbandk, and
 * gives null-safe defaults for both. Decoding fills locals from the decoder callback, then builds
 * the message once. Merging keeps the incoming message's values and combines the unknown fields.
 */
package com.solveren.contracts.android.events.app.progress

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForProgressNavTappedProto")
fun ProgressNavTappedProto?.orDefault(): ProgressNavTappedProto = this ?: ProgressNavTappedProto.defaultInstance

internal fun ProgressNavTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ProgressNavTappedProto {
    // If field 1 is missing from the input, this stays at enum number 0.
    var optionTapped = ProgressNavOptionProto.Value.fromValue(0)

    val unknownFields = u.readMessage(
        this,
        { fieldNumber, _fieldValue ->
            when (fieldNumber) {
                1 -> optionTapped = _fieldValue as ProgressNavOptionProto.Value
                else -> {}
            }
        }
    )

    return ProgressNavTappedProto(
        tab = optionTapped,
        unknownFields = unknownFields
    )
}

/**
 * A null or non-matching message returns this unchanged. Otherwise the other message's tab wins,
 * and both unknown-field maps are joined, with the other's entry kept when a number appears in
 * both.
 */
internal fun ProgressNavTappedProto.protoMergeImpl(plus: Message?): ProgressNavTappedProto = (plus as? ProgressNavTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForProgressNavOptionProto")
fun ProgressNavOptionProto?.orDefault(): ProgressNavOptionProto = this ?: ProgressNavOptionProto.defaultInstance

internal fun ProgressNavOptionProto.Companion.decodeWithImpl(u: MessageDecoder): ProgressNavOptionProto {

    // There are no known fields, so every field number falls to else and survives only in the
    // returned unknown fields.
    val unknownFields = u.readMessage(
        this,
        { fieldNumber, _fieldValue ->
            when (fieldNumber) {
                else -> {}
            }
        }
    )

    return ProgressNavOptionProto(
        unknownFields = unknownFields
    )
}

internal fun ProgressNavOptionProto.protoMergeImpl(plus: Message?): ProgressNavOptionProto = (plus as? ProgressNavOptionProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
