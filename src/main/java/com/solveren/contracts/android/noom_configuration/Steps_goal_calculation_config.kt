/*
 * Decodes and merges the steps goal calculation config, whose single optional field carries a
 * default step count.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun StepsGoalCalculationConfigProto.Companion.decodeWithImpl(u: MessageDecoder): StepsGoalCalculationConfigProto {
    // Null stands for unset, so a message without field 1 decodes with no default step count
    // rather than zero.
    var defaultSteps: Int? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> defaultSteps = fieldValue as Int
        }
    }

    return StepsGoalCalculationConfigProto(defaultSteps, unknownFields)
}

@Export
@JsName("orDefaultStepsGoalCalculationConfigProto")
inline fun StepsGoalCalculationConfigProto?.orDefault(): StepsGoalCalculationConfigProto = this ?: StepsGoalCalculationConfigProto.defaultInstance

// A value set on [plus] wins over the current one.
fun StepsGoalCalculationConfigProto.protoMergeImpl(plus: Message?): StepsGoalCalculationConfigProto = (plus as? StepsGoalCalculationConfigProto)?.let {
    // For example, merging a plus with no value into one holding 8000 keeps 8000, while a plus
    // holding 6000 yields 6000.
    it.copy(
        defaultSteps = it.defaultSteps ?: defaultSteps,
        unknownFields = unknownFields + plus.unknownFields
    )
}
    ?: this
