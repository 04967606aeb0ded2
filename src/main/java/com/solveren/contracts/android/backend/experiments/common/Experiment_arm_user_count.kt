/*
 * Supplies decoding, null defaulting and merging for ExperimentArmUserCountProto, a message with a
 * string field 1 and an integer field 2.
 */
package com.solveren.contracts.android.backend.experiments.common

internal fun ExperimentArmUserCountProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExperimentArmUserCountProto {
    // Starts from proto3 defaults, so a field missing from the input stays empty or zero.
    var name = ""
    var variation = 0

    // Field numbers other than 1 and 2 are skipped here; readMessage returns the unknown-field map
    // that is kept for the result.
    val unknownFields = u.readMessage(ExperimentArmUserCountProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> variation = fieldValue as Int
        }
    }

    return ExperimentArmUserCountProto(name, variation, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultExperimentArmUserCountProto")
fun ExperimentArmUserCountProto?.orDefault() = this ?: ExperimentArmUserCountProto.defaultInstance

internal fun ExperimentArmUserCountProto.protoMergeImpl(plus: pbandk.Message?): ExperimentArmUserCountProto =
    (plus as? ExperimentArmUserCountProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this
