/*
 * Supplies the decode, merge and null-defaulting helpers that the SideEffectProto classes call.
 * Each decoder gathers fields from pbandk's readMessage callback into locals. It then builds one
 * immutable instance along with the unknown fields that readMessage returns. Merge helpers return
 * self when the argument is of another type and otherwise copy self with the incoming values.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A repeated field 1 overwrites value, so the last occurrence read wins.
 */
internal fun decodeWithImpl(companion: SideEffectProto.Companion, u: MessageDecoder): SideEffectProto {
    var value: SideEffectProto.Value<*>? = null
    val unknownFields = u.readMessage(companion) { fieldNum, message ->
        when (fieldNum) {
            1 -> value = SideEffectProto.Value.RescheduleInterstitial(message as SideEffectProto.RescheduleInterstitial)
        }
    }
    return SideEffectProto(
        value, unknownFields
    )
}

@JsName("orDefaultForSideEffectProto")
@Export
public fun SideEffectProto?.orDefault(): SideEffectProto = this ?: SideEffectProto.defaultInstance

/**
 * When both sides hold RescheduleInterstitial, the nested messages merge; with self 3 days and
 * plus 5 days the result holds 5. Otherwise plus.value wins unless it is null. In the
 * unknown-field map, plus's entries replace self's on equal keys.
 */
internal fun protoMergeImpl(self: SideEffectProto, plus: Message?): SideEffectProto = (plus as? SideEffectProto)?.let {
    self.copy(
        value = when {
            (self.value is SideEffectProto.Value.RescheduleInterstitial) && (plus.value is SideEffectProto.Value.RescheduleInterstitial) -> SideEffectProto.Value.RescheduleInterstitial(self.value.value + plus.value.value)
            else -> plus.value ?: self.value
        }, unknownFields = self.unknownFields + plus.unknownFields
    )
} ?: self

/**
 * Starts at 0 so that a missing field 1 decodes to the proto default.
 */
internal fun decodeWithImpl(companion: SideEffectProto.RescheduleInterstitial.Companion, u: MessageDecoder): SideEffectProto.RescheduleInterstitial {
    var rescheduleAfterDaysElapsed = 0
    val unknownFields = u.readMessage(companion) { fieldNum, message ->
        when (fieldNum) {
            1 -> rescheduleAfterDaysElapsed = message as Int
        }
    }
    return SideEffectProto.RescheduleInterstitial(
        rescheduleAfterDaysElapsed, unknownFields
    )
}

@JsName("orDefaultForRescheduleInterstitial")
@Export
public fun SideEffectProto.RescheduleInterstitial?.orDefault(): SideEffectProto.RescheduleInterstitial = this ?: SideEffectProto.RescheduleInterstitial.defaultInstance

/**
 * Takes plus's rescheduleAfterDaysElapsed as is, so merging self 3 with plus 0 gives 0.
 */
internal fun protoMergeImpl(self: SideEffectProto.RescheduleInterstitial, plus: Message?): SideEffectProto.RescheduleInterstitial = (plus as? SideEffectProto.RescheduleInterstitial)?.copy(
    unknownFields = self.unknownFields + plus.unknownFields
) ?: self
