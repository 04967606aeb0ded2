/*
 * Supplies null fallbacks, decoders and merge rules for two recommender event messages. Each
 * message holds only field 1, a recommendation context, and the two sets of functions differ only
 * in the type they handle.
 */
package com.solveren.contracts.android.events.app.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver gets the shared, lazily built default instance. JsName gives each orDefault
 * overload its own exported name.
 */
@Export
@JsName("orDefaultForAppRecommendedItemViewedProto")
fun AppRecommendedItemViewedProto?.orDefault(): AppRecommendedItemViewedProto =
    this ?: AppRecommendedItemViewedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun AppRecommendedItemViewedProto.Companion.decodeWithImpl(u: MessageDecoder): AppRecommendedItemViewedProto {
    var recommendationContext: RecommendationContextProto? = null
    // readMessage runs the lambda once per known field and returns the unknown ones. If field 1
    // repeats, the later value overwrites the earlier one instead of merging with it.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> recommendationContext = fieldValue as RecommendationContextProto
            else -> Unit
        }
    }

    return AppRecommendedItemViewedProto(
        recommendationContext = recommendationContext,
        unknownFields = unknownFields
    )
}

/**
 * Builds a copy of the other message. Its context is merged into this one's when this has a
 * context, and is taken as is otherwise. When unknown fields share a key, the other message's
 * entry wins.
 */
internal fun AppRecommendedItemViewedProto.protoMergeImpl(plus: Message?): AppRecommendedItemViewedProto = plus?.let { it as? AppRecommendedItemViewedProto }?.let {
    it.copy(
        recommendationContext = recommendationContext?.plus(it.recommendationContext) ?: it.recommendationContext,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForAppRecommendedItemClickedProto")
fun AppRecommendedItemClickedProto?.orDefault(): AppRecommendedItemClickedProto =
    this ?: AppRecommendedItemClickedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun AppRecommendedItemClickedProto.Companion.decodeWithImpl(u: MessageDecoder): AppRecommendedItemClickedProto {
    var recommendationContext: RecommendationContextProto? = null
    // Decodes the same way as the viewed event: field 1 is the context, and other numbers stay in
    // the returned unknown fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> recommendationContext = fieldValue as RecommendationContextProto
            else -> Unit
        }
    }

    return AppRecommendedItemClickedProto(
        recommendationContext = recommendationContext,
        unknownFields = unknownFields
    )
}

/**
 * Merges the same way as the viewed event, and null or non-matching input returns this message
 * unchanged.
 */
internal fun AppRecommendedItemClickedProto.protoMergeImpl(plus: Message?): AppRecommendedItemClickedProto = plus?.let { it as? AppRecommendedItemClickedProto }?.let {
    it.copy(
        recommendationContext = recommendationContext?.plus(it.recommendationContext) ?: it.recommendationContext,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
