/*
 * Merges and decodes experiment-to-variation mapping messages with pbandk. Decoding reads fields 1
 * to 5 into locals and builds one immutable message. Merging copies the incoming message, then
 * puts back this message's values wherever the incoming one left them null.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultExperimentMappingProto")
public fun ExperimentMappingProto?.orDefault(): ExperimentMappingProto = this ?: ExperimentMappingProto.defaultInstance

// Merges another message into this one: the nested experiment is merged, set scalar fields of `plus` win.
internal fun ExperimentMappingProto.protoMergeImpl(plus: Message?): ExperimentMappingProto = (plus as? ExperimentMappingProto)?.let {
    // The copy starts from the incoming message, so status, which is not listed, always takes the
    // incoming value. Unknown field maps are joined, and entries from plus replace duplicate keys.
    it.copy(
        experiment = experiment?.plus(plus.experiment) ?: plus.experiment,
        timeAssigned = plus.timeAssigned ?: timeAssigned,
        timeUnassigned = plus.timeUnassigned ?: timeUnassigned,
        unassignmentReason = plus.unassignmentReason ?: unassignmentReason,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ExperimentMappingProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentMappingProto {
    var experiment: ExperimentNameAndVariationProto? = null
    // Status starts at the enum value for 0, so a message without field 5 decodes to that value
    // rather than to null.
    var status: ExperimentMappingProto.Status = ExperimentMappingProto.Status.fromValue(0)
    var timeAssigned: String? = null
    var timeUnassigned: String? = null
    var unassignmentReason: ExperimentUnassignmentReasonProto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experiment = _fieldValue as ExperimentNameAndVariationProto
            2 -> timeAssigned = _fieldValue as String
            3 -> timeUnassigned = _fieldValue as String
            4 -> unassignmentReason = _fieldValue as ExperimentUnassignmentReasonProto.Value
            5 -> status = _fieldValue as ExperimentMappingProto.Status
        }
    }

    return ExperimentMappingProto(experiment, status, timeAssigned, timeUnassigned, unassignmentReason, unknownFields)
}
