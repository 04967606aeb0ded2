/*
 * Provides decoding, null-to-default conversion and merging for the assignment-started message.
 * The companion's decodeWith and the class's plus operator call these functions.
 */
package com.solveren.contracts.android.events.personalization

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ExperimentAssignmentStartedProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentAssignmentStartedProto {
    var access_code: String = ""
    var experiment: ExperimentNameAndVariationProto? = null

    // The casts rely on the descriptor typing field 1 as a string and field 2 as the experiment
    // message. A later occurrence of either field replaces the earlier value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> access_code = fieldValue as String
            2 -> experiment = fieldValue as ExperimentNameAndVariationProto
        }
    }

    return ExperimentAssignmentStartedProto(access_code, experiment, unknownFields)
}

@Export
@JsName("orDefaultExperimentAssignmentStartedProto")
public fun ExperimentAssignmentStartedProto?.orDefault(): ExperimentAssignmentStartedProto =
    this ?: ExperimentAssignmentStartedProto.defaultInstance

/**
 * Returns this when plus is null or another message type. Otherwise the result starts from plus,
 * keeping its accessCode, merges this experiment with plus's (or takes plus's when this has none),
 * and joins the unknown-field maps with plus's entries winning on equal keys.
 */
internal fun ExperimentAssignmentStartedProto.protoMergeImpl(plus: Message?): ExperimentAssignmentStartedProto =
    (plus as? ExperimentAssignmentStartedProto)?.copy(
        experiment = experiment?.plus(plus.experiment) ?: plus.experiment,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
