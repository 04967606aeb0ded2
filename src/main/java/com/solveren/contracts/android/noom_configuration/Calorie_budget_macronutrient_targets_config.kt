/*
 * Provides the merge and decode helpers behind CalorieBudgetMacronutrientTargetsConfigProto's plus
 * and decodeWith, which pass the message or its companion in as an explicit parameter.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName

/**
 * Extension to make working with nullable messages easier.
 * Returns either the message, or the messages default instance.
 */
@Export
@JsName("CalorieBudgetMacronutrientTargetsConfigProtoOrDefault")
public fun CalorieBudgetMacronutrientTargetsConfigProto?.orDefault(): CalorieBudgetMacronutrientTargetsConfigProto = this ?: CalorieBudgetMacronutrientTargetsConfigProto.defaultInstance

internal fun protoMergeImpl(`this`: CalorieBudgetMacronutrientTargetsConfigProto, plus: pbandk.Message?): CalorieBudgetMacronutrientTargetsConfigProto =
    (plus as? CalorieBudgetMacronutrientTargetsConfigProto)?.let {
        // When this has macro targets, they are merged with plus's through their own plus;
        // otherwise plus's value is taken as is. Unknown fields are unioned, and plus wins on
        // shared numbers.
        it.copy(
            macroTargets = `this`.macroTargets?.plus(plus.macroTargets) ?: plus.macroTargets,
            unknownFields = `this`.unknownFields + plus.unknownFields
        )
    } ?: `this`

internal fun decodeWithImpl(
    companion: CalorieBudgetMacronutrientTargetsConfigProto.Companion,
    u: pbandk.MessageDecoder
): CalorieBudgetMacronutrientTargetsConfigProto {
    var macroTargets: com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto? = null

    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field 1 overwrites the earlier value instead of merging with it, so only
            // the last nested message read is kept.
            1 -> macroTargets = fieldValue as com.solveren.contracts.android.food.CalorieBudgetMacroTargetsProto
        }
    }

    return CalorieBudgetMacronutrientTargetsConfigProto(macroTargets = macroTargets, unknownFields = unknownFields)
}
