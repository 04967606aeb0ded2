/*
 * Decodes and merges FamilyPlanSwitchPromptViewedProto messages, and maps a null message to the
 * shared default instance.
 */
package com.solveren.contracts.android.events.app.family_plan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FamilyPlanSwitchPromptViewedProto.Companion.decodeWithImpl(u: MessageDecoder): FamilyPlanSwitchPromptViewedProto {
    var promptInstance = 0L

    // readMessage calls the lambda for each field it reads and returns the map that becomes
    // unknownFields.
    val unknownFields = u.readMessage(FamilyPlanSwitchPromptViewedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field 1 overwrites earlier values, so reading 5 and then 7 gives 7.
            1 -> promptInstance = fieldValue as Long
        }
    }

    return FamilyPlanSwitchPromptViewedProto(promptInstance, unknownFields)
}

@Export
@JsName("orDefault")
public fun FamilyPlanSwitchPromptViewedProto?.orDefault(): FamilyPlanSwitchPromptViewedProto = this ?: FamilyPlanSwitchPromptViewedProto.defaultInstance

/**
 * Where both maps share a key, the entry from plus wins. A null or other-typed plus returns this
 * unchanged.
 */
internal fun FamilyPlanSwitchPromptViewedProto.protoMergeImpl(plus: Message?): FamilyPlanSwitchPromptViewedProto = (plus as? FamilyPlanSwitchPromptViewedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
