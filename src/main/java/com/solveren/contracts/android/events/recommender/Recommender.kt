/*
 * Decodes, merges and defaults two recommender stage event messages, one wrapping a request and
 * one wrapping a response. Each decoder copies the fields it knows into locals, keeps the rest as
 * unknown fields, and then builds the message. Each merge copies the other message and combines
 * the nested stage message and the unknown fields. The orDefault extensions replace null with the
 * shared default instance.
 */
package com.solveren.contracts.android.events.recommender

import com.solveren.contracts.android.recommender.PredictedItemsV1RequestProto
import com.solveren.contracts.android.recommender.PredictedItemsV1ResponseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A field that is absent from the input keeps its initial value here: an empty string for field 1
 * and null for field 2.
 */
internal fun RecommendationStageRequestMadeProto.Companion.decodeWithImpl(u: MessageDecoder): RecommendationStageRequestMadeProto {
    var component1: String = ""
    var recommendationStageRequest: PredictedItemsV1RequestProto? = null
    // The lambda runs once for each known field read; the field numbers it doesn't list are
    // returned as the unknown-field map.
    val unknownFields = u.readMessage(RecommendationStageRequestMadeProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts rely on the descriptor having already decoded each field to its declared
            // type.
            1 -> component1 = _fieldValue as String
            2 -> recommendationStageRequest = _fieldValue as PredictedItemsV1RequestProto
        }
    }
    // Arguments are positional, so their order must match the constructor's order: component1,
    // then the request, then the unknown fields.
    return RecommendationStageRequestMadeProto(component1, recommendationStageRequest, unknownFields)
}

@Export
@JsName("orDefaultRecommendationStageRequestMadeProto")
fun RecommendationStageRequestMadeProto?.orDefault() = this ?: RecommendationStageRequestMadeProto.defaultInstance

/**
 * If the argument isn't the same message type (null included), this is returned unchanged.
 * Otherwise the other message's component1 wins. The requests are merged when both are set, so
 * request A with null gives A, and null with request B gives B. In the unknown-field maps, the
 * other message's entries override equal keys.
 */
internal fun RecommendationStageRequestMadeProto.protoMergeImpl(plus: Message?): RecommendationStageRequestMadeProto = (plus as? RecommendationStageRequestMadeProto)?.let {
    it.copy(
        recommendationStageRequest = recommendationStageRequest?.plus(it.recommendationStageRequest)
            ?: it.recommendationStageRequest,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecommendationStageResponseProvidedProto")
fun RecommendationStageResponseProvidedProto?.orDefault() = this ?: RecommendationStageResponseProvidedProto.defaultInstance

internal fun RecommendationStageResponseProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): RecommendationStageResponseProvidedProto {
    var component1: String = ""
    var recommendationStageResponse: PredictedItemsV1ResponseProto? = null
    val unknownFields = u.readMessage(RecommendationStageResponseProvidedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> component1 = _fieldValue as String
            2 -> recommendationStageResponse = _fieldValue as PredictedItemsV1ResponseProto
        }
    }
    return RecommendationStageResponseProvidedProto(component1, recommendationStageResponse, unknownFields)
}

/**
 * Follows the request merge above, applied to the response field.
 */
internal fun RecommendationStageResponseProvidedProto.protoMergeImpl(plus: Message?): RecommendationStageResponseProvidedProto = (plus as? RecommendationStageResponseProvidedProto)?.let {
    it.copy(
        recommendationStageResponse = recommendationStageResponse?.plus(it.recommendationStageResponse)
            ?: it.recommendationStageResponse,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
