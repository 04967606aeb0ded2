/*
 * Supplies the wire decoding, null-defaulting and merge logic that the message class delegates to.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import pbandk.Export
import pbandk.JsName

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto {
    var firstDayInRange: Int? = null
    var lastDayInRange: Int? = null

    // The callback runs once for each field read. A field number seen twice keeps its last value,
    // and numbers other than 1 and 2 are ignored by this callback. The map that readMessage
    // returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> firstDayInRange = fieldValue as Int
            2 -> lastDayInRange = fieldValue as Int
        }
    }

    return com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto(firstDayInRange, lastDayInRange, unknownFields)
}

@Export
@JsName("orDefault")
public fun com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto?.orDefault(): com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto =
    this ?: com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto.defaultInstance

/**
 * Field-wise merge in which the argument's non-null values override: this (1, 7) plus other (null,
 * 9) yields (1, 9). For unknown fields with the same number, the argument's entry replaces this
 * one's.
 */
internal fun com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto = (plus as? com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto)?.let {
    it.copy(
        firstDayInRange = it.firstDayInRange ?: this.firstDayInRange,
        lastDayInRange = it.lastDayInRange ?: this.lastDayInRange,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
