/*
 * Decodes, merges and null-defaults the request and response messages for fetching experiment and
 * config overrides, as pbandk extension functions. Each decodeWithImpl passes a per-field lambda
 * to MessageDecoder.readMessage, collects the fields in locals, and then builds the immutable
 * message along with the unknown fields that readMessage returns. Each protoMergeImpl copies the
 * incoming message. In that copy, nested messages are merged recursively, repeated fields are
 * concatenated with this message's entries first, and unknown fields are combined. The orDefault
 * helpers turn a null reference into the type's default instance.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.JsName

/**
 * If field 1 never occurs, body stays null. Any other field number falls through the when and is
 * kept only in the unknown fields that readMessage returns.
 */
internal fun GetExperimentOverridesRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetExperimentOverridesRequestProto {
    var body: GetExperimentOverridesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Assignment replaces any earlier value, so if field 1 repeats in the input, the last
            // occurrence seen by this lambda is kept.
            1 -> body = _fieldValue as GetExperimentOverridesRequestProto.Body
        }
    }

    return GetExperimentOverridesRequestProto(body, unknownFields)
}

/**
 * JsName gives each exported overload its own JavaScript name, because all of them share the
 * Kotlin name orDefault.
 */
@Export
@JsName("orDefaultGetExperimentOverridesRequestProto")
fun GetExperimentOverridesRequestProto?.orDefault(): GetExperimentOverridesRequestProto = this ?: GetExperimentOverridesRequestProto.defaultInstance

/**
 * A null plus, or one of another type, yields this unchanged. Otherwise the copy starts from plus,
 * and body is merged with this side as receiver. When this.body is null, plus.body is taken as is.
 */
internal fun GetExperimentOverridesRequestProto.protoMergeImpl(plus: pbandk.Message?): GetExperimentOverridesRequestProto = (plus as? GetExperimentOverridesRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetExperimentOverridesRequestProtoBody")
fun GetExperimentOverridesRequestProto.Body?.orDefault(): GetExperimentOverridesRequestProto.Body = this ?: GetExperimentOverridesRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultExperimentOverridesProto")
fun ExperimentOverridesProto?.orDefault(): ExperimentOverridesProto = this ?: ExperimentOverridesProto.defaultInstance

@Export
@JsName("orDefaultGetExperimentOverridesResponseProto")
fun GetExperimentOverridesResponseProto?.orDefault(): GetExperimentOverridesResponseProto = this ?: GetExperimentOverridesResponseProto.defaultInstance

@Export
@JsName("orDefaultGetConfigOverridesRequestProto")
fun GetConfigOverridesRequestProto?.orDefault(): GetConfigOverridesRequestProto = this ?: GetConfigOverridesRequestProto.defaultInstance

@Export
@JsName("orDefaultGetConfigOverridesResponseProto")
fun GetConfigOverridesResponseProto?.orDefault(): GetConfigOverridesResponseProto = this ?: GetConfigOverridesResponseProto.defaultInstance

/**
 * The lists are concatenated in order, so this [a, b] merged with plus [c] gives [a, b, c];
 * duplicates are not removed.
 */
internal fun GetExperimentOverridesRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetExperimentOverridesRequestProto.Body = (plus as? GetExperimentOverridesRequestProto.Body)?.let {
    it.copy(
        experimentVariations = this.experimentVariations + plus.experimentVariations,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetExperimentOverridesRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetExperimentOverridesRequestProto.Body {
    var experimentVariations: pbandk.ListWithSize.Builder<ExperimentNameAndVariationProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created only on the first occurrence, and each later batch from the
            // decoder is appended to it, so batches [x] and [y] end as [x, y].
            1 -> experimentVariations = (experimentVariations ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExperimentNameAndVariationProto> }
        }
    }

    // When field 1 never occurs, the builder is still null here and fixed receives null.
    return GetExperimentOverridesRequestProto.Body(pbandk.ListWithSize.Builder.fixed(experimentVariations), unknownFields)
}

internal fun ExperimentOverridesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExperimentOverridesProto {
    var experimentVariation: ExperimentNameAndVariationProto? = null
    var overrideIds: pbandk.ListWithSize.Builder<Int>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentVariation = _fieldValue as ExperimentNameAndVariationProto
            // Ids may arrive in several batches, and each is appended in arrival order, e.g. [3,
            // 5] then [7] gives [3, 5, 7].
            2 -> overrideIds = (overrideIds ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Int> }
        }
    }

    return ExperimentOverridesProto(experimentVariation, pbandk.ListWithSize.Builder.fixed(overrideIds), unknownFields)
}

/**
 * experimentVariation follows the same rule as body: it is merged when both sides exist and taken
 * from plus otherwise. overrideIds and unknown fields are joined with this side first.
 */
internal fun ExperimentOverridesProto.protoMergeImpl(plus: pbandk.Message?): ExperimentOverridesProto = (plus as? ExperimentOverridesProto)?.let {
    it.copy(
        experimentVariation = experimentVariation?.plus(plus.experimentVariation) ?: plus.experimentVariation,
        overrideIds = this.overrideIds + plus.overrideIds,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetExperimentOverridesResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetExperimentOverridesResponseProto {
    var data: pbandk.ListWithSize.Builder<ExperimentOverridesProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // This uses the same lazy builder as the Body decoder, so data keeps the order in
            // which entries arrive.
            1 -> data = (data ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExperimentOverridesProto> }
        }
    }

    return GetExperimentOverridesResponseProto(pbandk.ListWithSize.Builder.fixed(data), unknownFields)
}

internal fun GetExperimentOverridesResponseProto.protoMergeImpl(plus: pbandk.Message?): GetExperimentOverridesResponseProto = (plus as? GetExperimentOverridesResponseProto)?.let {
    it.copy(
        data = this.data + plus.data,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetConfigOverridesRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConfigOverridesRequestProto {
    var experimentStatus: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Strings from field 1 are appended in arrival order, and duplicates are kept.
            1 -> experimentStatus = (experimentStatus ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    return GetConfigOverridesRequestProto(experimentStatus = pbandk.ListWithSize.Builder.fixed(experimentStatus), unknownFields = unknownFields)
}

internal fun GetConfigOverridesRequestProto.protoMergeImpl(plus: pbandk.Message?): GetConfigOverridesRequestProto = (plus as? GetConfigOverridesRequestProto)?.let {
    it.copy(
        experimentStatus = this.experimentStatus + plus.experimentStatus,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetConfigOverridesResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetConfigOverridesResponseProto {
    var overrides: pbandk.ListWithSize.Builder<ExperimentOverridesProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> overrides = (overrides ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ExperimentOverridesProto> }
        }
    }

    return GetConfigOverridesResponseProto(overrides = pbandk.ListWithSize.Builder.fixed(overrides), unknownFields = unknownFields)
}

/**
 * The merged overrides list is plain concatenation, so entries for the same experiment from both
 * sides are not combined.
 */
internal fun GetConfigOverridesResponseProto.protoMergeImpl(plus: pbandk.Message?): GetConfigOverridesResponseProto = (plus as? GetConfigOverridesResponseProto)?.let {
    it.copy(
        overrides = this.overrides + plus.overrides,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
