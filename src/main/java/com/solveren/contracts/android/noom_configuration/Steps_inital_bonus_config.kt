/*
 * Decodes and merges a config message with one optional flag, read from field number 1, keeping
 * unset distinct from false.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun StepsInitalBonusConfigProto.Companion.decodeWithImpl(u: MessageDecoder): StepsInitalBonusConfigProto {
    // Kept nullable so an absent field stays distinct from an explicit false after decoding.
    var stepsInitalBonusEnabled: Boolean? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> stepsInitalBonusEnabled = fieldValue as Boolean
        }
    }

    return StepsInitalBonusConfigProto(stepsInitalBonusEnabled, unknownFields)
}

@Export
@JsName("orDefaultStepsInitalBonusConfigProto")
inline fun StepsInitalBonusConfigProto?.orDefault(): StepsInitalBonusConfigProto = this ?: StepsInitalBonusConfigProto.defaultInstance

// A value set on [plus] wins over the current one.
fun StepsInitalBonusConfigProto.protoMergeImpl(plus: Message?): StepsInitalBonusConfigProto = (plus as? StepsInitalBonusConfigProto)?.let {
    // Because null means unset, a plus holding false overrides true here, but a plus without the
    // field keeps the current value.
    it.copy(
        isStepsInitalBonusEnabled = it.isStepsInitalBonusEnabled ?: isStepsInitalBonusEnabled,
        unknownFields = unknownFields + plus.unknownFields
    )
}
    ?: this
