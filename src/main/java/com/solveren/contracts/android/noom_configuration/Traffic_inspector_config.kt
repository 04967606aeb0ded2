/*
 * Supplies decoding, a null fallback and merging for TrafficInspectorConfigProto, and is reached
 * through its companion's decodeWith and its plus operator.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Both thresholds start at null, so a field that is missing from the input stays unset. If a field
 * number repeats, the later value overwrites the earlier one.
 */
internal fun TrafficInspectorConfigProto.Companion.decodeWithImpl(u: MessageDecoder): TrafficInspectorConfigProto {
    var nonExistingEmailsFromSameIpAddressRuleThreshold: Int? = null
    var loginAttemptsFromSameIpAddressRuleThreshold: Int? = null

    val unknownFields = u.readMessage(TrafficInspectorConfigProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts rely on the descriptor declaring both fields as Int32.
            1 -> nonExistingEmailsFromSameIpAddressRuleThreshold = fieldValue as Int
            2 -> loginAttemptsFromSameIpAddressRuleThreshold = fieldValue as Int
        }
    }

    return TrafficInspectorConfigProto(
        nonExistingEmailsFromSameIpAddressRuleThreshold = nonExistingEmailsFromSameIpAddressRuleThreshold,
        loginAttemptsFromSameIpAddressRuleThreshold = loginAttemptsFromSameIpAddressRuleThreshold,
        unknownFields = unknownFields
    )
}

/**
 * Lets callers read a message that may be null without checking for null, by falling back to the
 * shared instance whose thresholds are null.
 */
@Export
@JsName("Traffic_inspector_configOrDefault")
fun TrafficInspectorConfigProto?.orDefault(): TrafficInspectorConfigProto = this ?: TrafficInspectorConfigProto.defaultInstance

// Fields set in the other message win; unknown fields of both are combined.
internal fun TrafficInspectorConfigProto.protoMergeImpl(plus: pbandk.Message?): TrafficInspectorConfigProto = (plus as? TrafficInspectorConfigProto)?.let {
    // For example, this (3, 7) merged with other (null, 9) gives (3, 9). When a key exists in both
    // unknown-field maps, the other message's entry wins.
    it.copy(
        nonExistingEmailsFromSameIpAddressRuleThreshold = it.nonExistingEmailsFromSameIpAddressRuleThreshold ?: nonExistingEmailsFromSameIpAddressRuleThreshold,
        loginAttemptsFromSameIpAddressRuleThreshold = it.loginAttemptsFromSameIpAddressRuleThreshold ?: loginAttemptsFromSameIpAddressRuleThreshold,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
