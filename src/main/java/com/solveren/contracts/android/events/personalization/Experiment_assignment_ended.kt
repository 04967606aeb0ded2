/*
 * Supplies the decoding, null-defaulting and merging logic for the assignment-ended message.
 * Decoding collects fields 1 and 2 into locals before building one instance, and merging combines
 * two instances field by field.
 */
package com.solveren.contracts.android.events.personalization

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ExperimentAssignmentEndedProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentAssignmentEndedProto {
    var access_code: String = ""
    var experiment: ExperimentNameAndVariationProto? = null

    // If a field number repeats, its later value overwrites the local, so the last one read is
    // kept.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> access_code = fieldValue as String
            2 -> experiment = fieldValue as ExperimentNameAndVariationProto
        }
    }

    return ExperimentAssignmentEndedProto(access_code, experiment, unknownFields)
}

@Export
@JsName("orDefaultExperimentAssignmentEndedProto")
public fun ExperimentAssignmentEndedProto?.orDefault(): ExperimentAssignmentEndedProto =
    this ?: ExperimentAssignmentEndedProto.defaultInstance

/**
 * copy is called on plus, so plus's accessCode replaces this one. With experiments A here and B in
 * plus the result holds A.plus(B); if this has none, B is taken. On duplicate unknown field
 * numbers, plus's entry wins.
 */
internal fun ExperimentAssignmentEndedProto.protoMergeImpl(plus: Message?): ExperimentAssignmentEndedProto =
    (plus as? ExperimentAssignmentEndedProto)?.copy(
        experiment = experiment?.plus(plus.experiment) ?: plus.experiment,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
