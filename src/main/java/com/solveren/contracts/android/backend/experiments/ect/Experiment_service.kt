/*
 * Decodes, merges and null-defaults the messages of a batch lookup of experiments by full name: a
 * request whose Body carries a repeated list of experiment names, and a response carrying a
 * repeated list of EctExperimentProto. Each decodeWithImpl runs the pbandk MessageDecoder over the
 * input and collects field 1, while readMessage hands back every other field as unknownFields to
 * store on the built message. Each protoMergeImpl combines the receiver with another message of
 * the same type, appending repeated lists and unknown fields. Each orDefault swaps a null receiver
 * for the type's defaultInstance.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Export
@JsName("orDefaultBatchGetExperimentsByFullNamesRequest")
public fun com.solveren.contracts.android.backend.experiments.ect.BatchGetExperimentsByFullNamesRequestProto?.orDefault(): com.solveren.contracts.android.backend.experiments.ect.BatchGetExperimentsByFullNamesRequestProto {
    return this ?: BatchGetExperimentsByFullNamesRequestProto.defaultInstance
}

@Export
@JsName("orDefaultBatchGetExperimentsByFullNamesRequestBody")
public fun com.solveren.contracts.android.backend.experiments.ect.BatchGetExperimentsByFullNamesRequestProto.Body?.orDefault(): com.solveren.contracts.android.backend.experiments.ect.BatchGetExperimentsByFullNamesRequestProto.Body {
    return this ?: BatchGetExperimentsByFullNamesRequestProto.Body.defaultInstance
}

@Export
@JsName("orDefaultBatchGetExperimentsByFullNamesResponse")
public fun com.solveren.contracts.android.backend.experiments.ect.BatchGetExperimentsByFullNamesResponseProto?.orDefault(): com.solveren.contracts.android.backend.experiments.ect.BatchGetExperimentsByFullNamesResponseProto {
    return this ?: BatchGetExperimentsByFullNamesResponseProto.defaultInstance
}

/**
 * Each occurrence of field 1 overwrites body, so if the field appears more than once, the last
 * body read is the one kept.
 */
internal fun BatchGetExperimentsByFullNamesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): BatchGetExperimentsByFullNamesRequestProto {
    var body: BatchGetExperimentsByFullNamesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as BatchGetExperimentsByFullNamesRequestProto.Body
        }
    }

    return BatchGetExperimentsByFullNamesRequestProto(body, unknownFields)
}

/**
 * A plus of another type, or null, returns this unchanged; otherwise an existing body is merged
 * with plus's body through plus, and a missing one takes plus's body (this.body null, plus.body B
 * gives B).
 */
internal fun BatchGetExperimentsByFullNamesRequestProto.protoMergeImpl(plus: pbandk.Message?): BatchGetExperimentsByFullNamesRequestProto = (plus as? BatchGetExperimentsByFullNamesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BatchGetExperimentsByFullNamesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): BatchGetExperimentsByFullNamesRequestProto.Body {
    var experimentNames: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first occurrence of field 1, and each later Sequence
            // is appended to it, so names accumulate in read order: ["a"] then ["b", "c"] gives
            // ["a", "b", "c"].
            1 -> experimentNames = (experimentNames ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<String>
            }
        }
    }

    // Builder.fixed turns the accumulated builder into the list stored on the Body.
    return BatchGetExperimentsByFullNamesRequestProto.Body(
        pbandk.ListWithSize.Builder.fixed(experimentNames),
    unknownFields)
}

internal fun BatchGetExperimentsByFullNamesRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): BatchGetExperimentsByFullNamesRequestProto.Body = (plus as? BatchGetExperimentsByFullNamesRequestProto.Body)?.let {
    // The receiver's names come first, then plus's, and duplicates are kept rather than removed.
    it.copy(
        experimentNames = experimentNames + it.experimentNames,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BatchGetExperimentsByFullNamesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): BatchGetExperimentsByFullNamesResponseProto {
    var experiments: pbandk.ListWithSize.Builder<EctExperimentProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each experiment Sequence read from field 1 is appended in order to a single builder,
            // which is created lazily on first use.
            1 -> experiments = (experiments ?: pbandk.ListWithSize.Builder()).apply {
                this += _fieldValue as kotlin.sequences.Sequence<EctExperimentProto>
            }
        }
    }

    return BatchGetExperimentsByFullNamesResponseProto(
        pbandk.ListWithSize.Builder.fixed(experiments),
    unknownFields)
}

internal fun BatchGetExperimentsByFullNamesResponseProto.protoMergeImpl(plus: pbandk.Message?): BatchGetExperimentsByFullNamesResponseProto = (plus as? BatchGetExperimentsByFullNamesResponseProto)?.let {
    // Concatenates the receiver's experiments with plus's, in that order.
    it.copy(
        experiments = experiments + it.experiments,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
