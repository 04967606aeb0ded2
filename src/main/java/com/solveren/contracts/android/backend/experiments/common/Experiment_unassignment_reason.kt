/*
 * Decodes, merges and defaults an experiment unassignment reason message that has no known fields.
 * Decoding keeps every field read as unknown, and merging combines both unknown-field maps, with
 * the other's entries winning.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NAME_SHADOWING")
internal fun ExperimentUnassignmentReasonProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentUnassignmentReasonProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ExperimentUnassignmentReasonProto(unknownFields)
}

@Export
@JsName("orDefaultExperimentUnassignmentReasonProto")
public fun ExperimentUnassignmentReasonProto?.orDefault(): ExperimentUnassignmentReasonProto =
    this ?: ExperimentUnassignmentReasonProto.defaultInstance

/**
 * A null argument or another message type leaves the receiver unchanged.
 */
internal fun ExperimentUnassignmentReasonProto.protoMergeImpl(plus: Message?): ExperimentUnassignmentReasonProto = (plus as? ExperimentUnassignmentReasonProto)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
