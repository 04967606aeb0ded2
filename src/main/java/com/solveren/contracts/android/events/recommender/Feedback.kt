/*
 * Reads, merges and defaults two recommendation feedback events, viewed and clicked, which share
 * the same single-field shape. decodeWithImpl fills field 1 from the decoder and keeps whatever
 * readMessage returns as unknown fields. protoMergeImpl combines two instances of the same type.
 * orDefault replaces null with the shared default instance. Both types are handled by identical
 * code, so a change to one pair usually belongs in the other as well.
 */
package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


/**
 * A null receiver returns the shared defaultInstance, so callers can read fields without a null
 * check. The JsName keeps the two orDefault overloads distinct when exported to JavaScript.
 */
@Export
@JsName(name = "orDefaultForRecommendedItemViewedProto")
public fun RecommendedItemViewedProto?.orDefault(): RecommendedItemViewedProto = this ?: RecommendedItemViewedProto.defaultInstance

internal fun RecommendedItemViewedProto.Companion.decodeWithImpl(u: MessageDecoder): RecommendedItemViewedProto {
    var recommendationContext: RecommendationContextProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Only field 1 is stored, and if it arrives more than once, the last value passed to
            // the callback wins. Other field numbers fall through to else and are not kept in any
            // property here.
            1 -> recommendationContext = _fieldValue as RecommendationContextProto
            else -> Unit
        }
    }

    return RecommendedItemViewedProto(
        recommendationContext = recommendationContext,
        unknownFields = unknownFields
    )
}

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise the result starts
 * from plus and merges the two contexts, using plus's context alone when this has none. Unknown
 * fields are united, and plus's entry wins on a shared field number.
 */
internal fun RecommendedItemViewedProto.protoMergeImpl(plus: Message?): RecommendedItemViewedProto = (plus as? RecommendedItemViewedProto)?.let {
    it.copy(
        recommendationContext = recommendationContext?.plus(plus.recommendationContext) ?: plus.recommendationContext,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this


@Export
@JsName(name = "orDefaultForRecommendedItemClickedProto")
public fun RecommendedItemClickedProto?.orDefault(): RecommendedItemClickedProto = this ?: RecommendedItemClickedProto.defaultInstance

internal fun RecommendedItemClickedProto.Companion.decodeWithImpl(u: MessageDecoder): RecommendedItemClickedProto {
    var recommendationContext: RecommendationContextProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The rule is the same as for the viewed event: only field 1 is kept, and a repeated
            // field 1 keeps the last value.
            1 -> recommendationContext = _fieldValue as RecommendationContextProto
            else -> Unit
        }
    }

    return RecommendedItemClickedProto(
        recommendationContext = recommendationContext,
        unknownFields = unknownFields
    )
}

/**
 * The merge follows the same rules as the viewed event: a null or foreign plus leaves this
 * unchanged, and plus wins on clashing unknown fields.
 */
internal fun RecommendedItemClickedProto.protoMergeImpl(plus: Message?): RecommendedItemClickedProto = (plus as? RecommendedItemClickedProto)?.let {
    it.copy(
        recommendationContext = recommendationContext?.plus(plus.recommendationContext) ?: plus.recommendationContext,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
