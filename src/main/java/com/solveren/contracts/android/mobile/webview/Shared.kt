/*
 * Decoding, merging and null-defaulting helpers for two pbandk messages, each with a single enum
 * field numbered 1. Decoding starts the field at enum value 0, lets decoder.readMessage call back
 * per field number, keeps only field 1 and stores the unknown-field map readMessage returns.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// region SupportedCapabilityProto #############################################

@Export
@JsName("SupportedCapabilityProto_orDefault")
fun SupportedCapabilityProto?.orDefault(): SupportedCapabilityProto = this ?: SupportedCapabilityProto.defaultInstance

internal fun SupportedCapabilityProto.Companion.decodeWithImpl(decoder: MessageDecoder): SupportedCapabilityProto {
    // Starting at value 0 means a message without field 1 decodes to UNKNOWN.
    var value: SupportedCapabilityProto.Value = SupportedCapabilityProto.Value.fromValue(0)
    val unknownFields = decoder.readMessage(this) { i, d ->
        when (i) {
            // The cast holds only while the descriptor declares field 1 as this Value enum.
            1 -> value = d as SupportedCapabilityProto.Value
            else -> Unit
        }
    }
    return SupportedCapabilityProto(value, unknownFields)
}

/**
 * A null or differently typed plus returns this unchanged. Otherwise plus's value wins, and the
 * map sum lets plus override shared keys: {5:a} merged with {5:b, 7:c} gives {5:b, 7:c}.
 */
internal fun SupportedCapabilityProto.protoMergeImpl(plus: Message?): SupportedCapabilityProto = plus?.let {  it as? SupportedCapabilityProto }?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

// endregion SupportedCapabilityProto

// region FeatureNavigationStatusProto #############################################

@Export
@JsName("FeatureNavigationStatusProto_orDefault")
fun FeatureNavigationStatusProto?.orDefault(): FeatureNavigationStatusProto = this ?: FeatureNavigationStatusProto.defaultInstance

internal fun FeatureNavigationStatusProto.Companion.decodeWithImpl(decoder: MessageDecoder): FeatureNavigationStatusProto {
    // Same pattern as above: status stays at value 0 when field 1 is absent.
    var status: FeatureNavigationStatusProto.Value = FeatureNavigationStatusProto.Value.fromValue(0)
    val unknownFields = decoder.readMessage(this) { i, d ->
        when (i) {
            1 -> status = d as FeatureNavigationStatusProto.Value
            else -> Unit
        }
    }
    return FeatureNavigationStatusProto(status, unknownFields)
}

/**
 * The merge keeps plus's status and joins the unknown fields, as for SupportedCapabilityProto.
 */
internal fun FeatureNavigationStatusProto.protoMergeImpl(plus: Message?): FeatureNavigationStatusProto = plus?.let {  it as? FeatureNavigationStatusProto }?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

// endregion FeatureNavigationStatusProto
