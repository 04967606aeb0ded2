/*
 * Decodes and merges MacroMonitoringProto messages and maps a null message to the shared default.
 * Decoding gathers each field into a local variable as it arrives and builds the message once the
 * input ends. Merging combines two instances field by field. Nested macro targets are merged
 * recursively, and the other message's enabled flag wins when it is set.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName

internal fun MacroMonitoringProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MacroMonitoringProto {
    var enabled: kotlin.Boolean? = null
    var personalizedMacroTargets: com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto? =
        null
    var defaultMacroTargets: com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto? = null

    // Each recognised field overwrites its variable, so a repeated field keeps its last value.
    // Absent fields stay null. Field numbers not matched here end up in the returned
    // unknown-fields map.
    val unknownFields =
        u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> enabled = fieldValue as kotlin.Boolean?
                2 -> personalizedMacroTargets =
                    fieldValue as com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto?
                3 -> defaultMacroTargets =
                    fieldValue as com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto?
            }
        }

    return MacroMonitoringProto(
        enabled = enabled,
        personalizedMacroTargets = personalizedMacroTargets,
        defaultMacroTargets = defaultMacroTargets,
        unknownFields = unknownFields
    )
}

/**
 * JsName gives this extension its own name in JavaScript.
 */
@Export
@JsName("orDefaultMacroMonitoringProto")
public fun MacroMonitoringProto?.orDefault(): MacroMonitoringProto =
    this ?: MacroMonitoringProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. A null target on this side takes
 * the other message's value. For enabled, true merged with null stays true, while true merged with
 * false becomes false. Unknown fields from the other message replace entries with the same key.
 */
internal fun MacroMonitoringProto.protoMergeImpl(plus: pbandk.Message?): MacroMonitoringProto =
    ((plus as? MacroMonitoringProto)?.let {
        it.copy(
            personalizedMacroTargets = personalizedMacroTargets?.plus(it.personalizedMacroTargets)
                ?: it.personalizedMacroTargets,
            defaultMacroTargets = defaultMacroTargets?.plus(it.defaultMacroTargets)
                ?: it.defaultMacroTargets,
            enabled = it.enabled ?: enabled,
            unknownFields = unknownFields + it.unknownFields
        )
    }) ?: this
