/*
 * Decodes, merges and null-defaults ExperimentStatusProto, which has no known fields, so every
 * decoded field is kept in unknownFields and merging only concatenates them.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

internal fun ExperimentStatusProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentStatusProto {
    // The empty callback matches no field number.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ExperimentStatusProto(
        unknownFields)
}

@Export
@JsName("orDefaultExperimentStatus")
public fun com.solveren.contracts.android.backend.experiments.ect.ExperimentStatusProto?.orDefault(): com.solveren.contracts.android.backend.experiments.ect.ExperimentStatusProto {
    return this ?: ExperimentStatusProto.defaultInstance
}

/**
 * A plus of another type, or null, leaves this unchanged.
 */
internal fun ExperimentStatusProto.protoMergeImpl(plus: pbandk.Message?): ExperimentStatusProto = (plus as? ExperimentStatusProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
