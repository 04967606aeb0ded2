/*
 * Decoding, null-defaulting and merging helpers for ExperimentDispositionProto, a message with
 * only unknown fields.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.JsName

internal fun ExperimentDispositionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExperimentDispositionProto {

    // The field callback ignores every tag, so all decoded content is held in the unknownFields
    // map from readMessage.
    return ExperimentDispositionProto(unknownFields = u.readMessage(this) {_,_ ->  })
}

@Export
@JsName("orDefaultExperimentDispositionProto")
fun ExperimentDispositionProto?.orDefault() = this ?: ExperimentDispositionProto.defaultInstance

internal fun ExperimentDispositionProto.protoMergeImpl(plus: pbandk.Message?): ExperimentDispositionProto {
    // A null argument or another message type returns this unchanged. Otherwise the two maps are
    // joined, and the argument's entries win on duplicate field numbers.
    return (plus as? ExperimentDispositionProto)?.let { it.copy(
        unknownFields = unknownFields + it.unknownFields
    ) } ?: this
}
