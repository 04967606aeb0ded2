/*
 * Decodes and merges the rewards processing config, a message with one optional flag in field
 * number 1. Decoding and merging treat null as unset.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun StepsRewardsProcessingConfigProto.Companion.decodeWithImpl(u: MessageDecoder): StepsRewardsProcessingConfigProto {
    // Stays null unless field 1 is read, so callers can tell an absent flag from false.
    var stepsRewardsProcessingEnabled: Boolean? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> stepsRewardsProcessingEnabled = fieldValue as Boolean
        }
    }

    return StepsRewardsProcessingConfigProto(stepsRewardsProcessingEnabled, unknownFields)
}

@Export
@JsName("orDefaultStepsRewardsProcessingConfigProto")
inline fun StepsRewardsProcessingConfigProto?.orDefault(): StepsRewardsProcessingConfigProto = this ?: StepsRewardsProcessingConfigProto.defaultInstance

// A value set on [plus] wins over the current one.
fun StepsRewardsProcessingConfigProto.protoMergeImpl(plus: Message?): StepsRewardsProcessingConfigProto = (plus as? StepsRewardsProcessingConfigProto)?.let {
    // Unknown fields are joined from both messages, while the flag falls back to the receiver only
    // when plus leaves it null.
    it.copy(
        isStepsRewardsProcessingEnabled = it.isStepsRewardsProcessingEnabled ?: isStepsRewardsProcessingEnabled,
        unknownFields = unknownFields + plus.unknownFields
    )
}
    ?: this
