/*
 * Decodes and merges a free-user initialization request and its nested messages using the pbandk
 * protobuf library, and adds helpers that turn a null message into its default instance. Each
 * decodeWithImpl passes a field callback to readMessage, collects the values in local variables
 * that start at defaults, and builds the message from them together with the unknown fields that
 * readMessage returns. Each protoMergeImpl combines this message with another of the same type,
 * and returns this message unchanged when given any other argument.
 */
package com.solveren.contracts.android.backend.enrollment.free

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import com.solveren.contracts.android.backend.program.model.CoursePackProto

import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

// kotlin functions
@Export @JsName("orDefaultInitializeFreeUserRequestProto")
public fun InitializeFreeUserRequestProto?.orDefault(): InitializeFreeUserRequestProto =
    this ?: InitializeFreeUserRequestProto.defaultInstance

@Export @JsName("orDefaultBody")
public fun InitializeFreeUserRequestProto.Body?.orDefault(): InitializeFreeUserRequestProto.Body =
    this ?: InitializeFreeUserRequestProto.Body.defaultInstance

@Export @JsName("orDefaultSimpleWeightInfo")
public fun InitializeFreeUserRequestProto.Body.SimpleWeightInfo?.orDefault(): InitializeFreeUserRequestProto.Body.SimpleWeightInfo = this ?: InitializeFreeUserRequestProto.Body.SimpleWeightInfo.defaultInstance

internal fun InitializeFreeUserRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): InitializeFreeUserRequestProto {
    // Fields missing from the input keep these starting values, so enrollmentFlow decodes as an
    // empty string and body as null.
    var enrollmentFlow: String = ""
    var body: InitializeFreeUserRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enrollmentFlow = (fieldValue as String)
            2 -> body = (fieldValue as InitializeFreeUserRequestProto.Body)
        }
    }
    return InitializeFreeUserRequestProto(enrollmentFlow, body, unknownFields)
}

/**
 * The copy starts from the incoming message, so its enrollmentFlow replaces this one. The body is
 * merged when this message has one; otherwise the incoming body is used.
 */
internal fun InitializeFreeUserRequestProto.protoMergeImpl(plus: pbandk.Message?): InitializeFreeUserRequestProto = (plus as? InitializeFreeUserRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun InitializeFreeUserRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): InitializeFreeUserRequestProto.Body {
    var coursePacks: pbandk.ListWithSize.Builder<CoursePackProto>? = null
    var flowToGoalProtoHex: String = ""
    var experimentNamesAndVariations: pbandk.ListWithSize.Builder<ExperimentNameAndVariationProto>? = null
    var weightInfo: InitializeFreeUserRequestProto.Body.WeightInfo<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field can arrive in several chunks. Each Sequence is appended to one
            // builder, created on first use, so the input order is kept.
            1 -> coursePacks = (coursePacks ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<CoursePackProto> }
            2 -> flowToGoalProtoHex = (fieldValue as String)
            3 -> experimentNamesAndVariations = (experimentNamesAndVariations ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<ExperimentNameAndVariationProto> }
            // Fields 4 and 5 share weightInfo, so the one read last decides the case. Reading 5
            // after 4 leaves a WeightLossGoal.
            4 -> weightInfo = InitializeFreeUserRequestProto.Body.WeightInfo.SimpleWeightInfo(fieldValue as InitializeFreeUserRequestProto.Body.SimpleWeightInfo)
            5 -> weightInfo = InitializeFreeUserRequestProto.Body.WeightInfo.WeightLossGoal(fieldValue as WeightLossGoalProto)
        }
    }
    // fixed turns each builder into the list the constructor takes. A builder can still be null
    // here if its field never appeared.
    return InitializeFreeUserRequestProto.Body(pbandk.ListWithSize.Builder.fixed(coursePacks), flowToGoalProtoHex, pbandk.ListWithSize.Builder.fixed(experimentNamesAndVariations), weightInfo, unknownFields)
}

/**
 * Repeated lists are concatenated in order, so coursePacks [A] merged with [B] gives [A, B].
 * flowToGoalProtoHex comes from the incoming message.
 */
internal fun InitializeFreeUserRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): InitializeFreeUserRequestProto.Body = (plus as? InitializeFreeUserRequestProto.Body)?.let {
    it.copy(
        coursePacks = coursePacks + it.coursePacks,
        experimentNamesAndVariations = experimentNamesAndVariations + it.experimentNamesAndVariations,
        weightInfo = when {
            // When both sides hold the same weightInfo case, the two values are merged. When the
            // cases differ, the incoming value wins unless it is null, in which case this side's
            // value is kept.
            weightInfo is InitializeFreeUserRequestProto.Body.WeightInfo.SimpleWeightInfo && it.weightInfo is InitializeFreeUserRequestProto.Body.WeightInfo.SimpleWeightInfo -> InitializeFreeUserRequestProto.Body.WeightInfo.SimpleWeightInfo(weightInfo.value + it.weightInfo.value)
            weightInfo is InitializeFreeUserRequestProto.Body.WeightInfo.WeightLossGoal && it.weightInfo is InitializeFreeUserRequestProto.Body.WeightInfo.WeightLossGoal -> InitializeFreeUserRequestProto.Body.WeightInfo.WeightLossGoal(weightInfo.value + it.weightInfo.value)
            else -> it.weightInfo ?: weightInfo
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun InitializeFreeUserRequestProto.Body.SimpleWeightInfo.Companion.decodeWithImpl(decoder: MessageDecoder): InitializeFreeUserRequestProto.Body.SimpleWeightInfo {
    var weightLbs: Float = 0.0f

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weightLbs = (fieldValue as Float)
        }
    }
    return InitializeFreeUserRequestProto.Body.SimpleWeightInfo(weightLbs, unknownFields)
}

/**
 * Only the unknown fields are combined. weightLbs comes from the incoming message, so merging 150
 * with 160 gives 160.
 */
internal fun InitializeFreeUserRequestProto.Body.SimpleWeightInfo.protoMergeImpl(plus: pbandk.Message?): InitializeFreeUserRequestProto.Body.SimpleWeightInfo = (plus as? InitializeFreeUserRequestProto.Body.SimpleWeightInfo)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
