/*
 * Supplies decode, merge and null-default helpers for three message types (viewed, clicked and
 * declined). Each of them declares only an optional recommendation context at field 1. Every
 * decodeWithImpl reads through MessageDecoder.readMessage, and every protoMergeImpl overlays an
 * instance of the same type onto the receiver. The three orDefault overloads share one Kotlin
 * name, so each gets a distinct JsName, because JavaScript cannot tell overloads apart.
 */
package com.solveren.contracts.android.events.buyflow.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Starts with no context; if field 1 never arrives, the result keeps a null recommendationContext.
 */
internal fun BuyflowRecommendedItemViewedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowRecommendedItemViewedProto {
    var recommendationContext: RecommendationContextProto? = null
    // The callback gets each decoded field by number and overwrites the local on each field-1
    // call; the map that readMessage returns becomes the result's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, msg ->
        when (fieldNumber) {
            1 -> recommendationContext = msg as RecommendationContextProto
        } // when
    } // unknownFields
    return BuyflowRecommendedItemViewedProto(
        recommendationContext,
        unknownFields
    )
}

@Export
@JsName("orDefaultForBuyflowRecommendedItemViewedProto")
fun BuyflowRecommendedItemViewedProto?.orDefault() = this ?: BuyflowRecommendedItemViewedProto.defaultInstance

/**
 * The result is built from a copy of the argument. Contexts are merged with plus when the receiver
 * has one; otherwise the argument's is used. Unknown fields are joined with Map plus, so the
 * argument's entry wins on a shared number: {5:a} plus {5:b, 6:c} gives {5:b, 6:c}.
 */
internal fun BuyflowRecommendedItemViewedProto.protoMergeImpl(plus: Message?): BuyflowRecommendedItemViewedProto {
    return (plus as? BuyflowRecommendedItemViewedProto)?.let {
        it.copy(
            recommendationContext = recommendationContext?.plus(it.recommendationContext) ?: it.recommendationContext,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

@Export
@JsName("orDefaultForBuyflowRecommendedItemClickedProto")
fun BuyflowRecommendedItemClickedProto?.orDefault() = this ?: BuyflowRecommendedItemClickedProto.defaultInstance

@Export
@JsName("orDefaultForBuyflowRecommendedItemDeclinedProto")
fun BuyflowRecommendedItemDeclinedProto?.orDefault() = this ?: BuyflowRecommendedItemDeclinedProto.defaultInstance

/**
 * Decodes the same way as the viewed event.
 */
internal fun BuyflowRecommendedItemClickedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowRecommendedItemClickedProto {
    var recommendationContext: RecommendationContextProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, msg ->
        when (fieldNumber) {
            1 -> recommendationContext = msg as RecommendationContextProto
        } // when
    } // unknownFields
    return BuyflowRecommendedItemClickedProto(
        recommendationContext,
        unknownFields
    )
}

internal fun BuyflowRecommendedItemDeclinedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowRecommendedItemDeclinedProto {
    var recommendationContext: RecommendationContextProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, msg ->
        when (fieldNumber) {
            1 -> recommendationContext = msg as RecommendationContextProto
        } // when
    } // unknownFields
    return BuyflowRecommendedItemDeclinedProto(
        recommendationContext,
        unknownFields
    )
}

/**
 * Follows the same merge rules as the viewed event. A null or differently typed argument returns
 * the receiver.
 */
internal fun BuyflowRecommendedItemClickedProto.protoMergeImpl(plus: Message?): BuyflowRecommendedItemClickedProto {
    return (plus as? BuyflowRecommendedItemClickedProto)?.let {
        it.copy(
            recommendationContext = recommendationContext?.plus(it.recommendationContext) ?: it.recommendationContext,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

/**
 * Follows the same merge rules, applied to the declined event.
 */
internal fun BuyflowRecommendedItemDeclinedProto.protoMergeImpl(plus: Message?): BuyflowRecommendedItemDeclinedProto {
    return (plus as? BuyflowRecommendedItemDeclinedProto)?.let {
        it.copy(
            recommendationContext = recommendationContext?.plus(it.recommendationContext) ?: it.recommendationContext,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}
