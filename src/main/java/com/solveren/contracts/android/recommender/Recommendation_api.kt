/*
 * Provides the pbandk merge and decode logic for the predicted-items request, its Body and the
 * response, plus orDefault helpers that swap a null for the shared default instance. Decoding runs
 * readMessage, stores each known field number in a local variable, and builds the message once at
 * the end. Merging combines two messages of the same type field by field, and the argument wins
 * for scalars.
 */
package com.solveren.contracts.android.recommender

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault0")
public fun PredictedItemsV1RequestProto?.orDefault(): PredictedItemsV1RequestProto = this ?:
    PredictedItemsV1RequestProto.defaultInstance

@Export
@JsName("orDefault1")
public fun PredictedItemsV1RequestProto.Body?.orDefault(): PredictedItemsV1RequestProto.Body =
    this ?: PredictedItemsV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefault2")
public fun PredictedItemsV1ResponseProto?.orDefault(): PredictedItemsV1ResponseProto = this ?:
    PredictedItemsV1ResponseProto.defaultInstance

/**
 * The result starts as a copy of the argument, so recommendationSurface, which is not listed,
 * always takes the argument's value. Nested messages merge through plus when this side has one,
 * and lists concatenate with this side first. recommendationId and numResults keep this side's
 * value only when the argument's is null. Any non-Body argument, null included, returns this
 * unchanged.
 */
internal fun PredictedItemsV1RequestProto.Body.protoMergeImpl(plus: Message?):
    PredictedItemsV1RequestProto.Body = (plus as?
    PredictedItemsV1RequestProto.Body)?.let { it.copy(
    userIdentifier = userIdentifier?.plus(it.userIdentifier) ?: it.userIdentifier,
    inputFeatures = inputFeatures + it.inputFeatures,
    items = items + it.items,
    recommendationDate = recommendationDate?.plus(it.recommendationDate) ?:
        it.recommendationDate,
    recommendationId = it.recommendationId ?: recommendationId,
    numResults = it.numResults ?: numResults,
    unknownFields = unknownFields + it.unknownFields
  ) } ?: this

internal fun PredictedItemsV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PredictedItemsV1RequestProto.Body {
    // If field 2 is absent, this keeps fromValue(0), which is UNKNOWN.
    var recommendationSurface: RecommendationSurfaceProto.Value = RecommendationSurfaceProto.Value.fromValue(0)
    var userIdentifier: UserIdProto? = null
    var inputFeatures: pbandk.ListWithSize.Builder<FeatureProto>? = null
    var items: pbandk.ListWithSize.Builder<PredictedItemProto>? = null
    var recommendationDate: CivilDateTimeProto? = null
    var recommendationId: String? = null
    var numResults: Int? = null

    // Field numbers not matched below are ignored by the lambda, and readMessage returns them as
    // the unknown-field map. A singular field seen twice keeps its last value, with no merging.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> recommendationSurface = _fieldValue as RecommendationSurfaceProto.Value
            3 -> userIdentifier = _fieldValue as UserIdProto
            // Repeated entries can arrive in several chunks, and each chunk appends to the same
            // builder: chunks of 2 and then 3 features give 5, in wire order.
            4 -> inputFeatures = (inputFeatures ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<FeatureProto> }
            5 -> items = (items ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<PredictedItemProto> }
            6 -> recommendationDate = _fieldValue as CivilDateTimeProto
            1 -> recommendationId = _fieldValue as String
            7 -> numResults = _fieldValue as Int
        }
    }

    return PredictedItemsV1RequestProto.Body(recommendationSurface = recommendationSurface, userIdentifier = userIdentifier, inputFeatures = pbandk.ListWithSize.Builder.fixed(inputFeatures), items = pbandk.ListWithSize.Builder.fixed(items), recommendationDate = recommendationDate, recommendationId = recommendationId, numResults = numResults, unknownFields = unknownFields)
}

/**
 * The argument's items are appended after this message's items. recommendationId comes from the
 * argument through copy.
 */
internal fun PredictedItemsV1ResponseProto.protoMergeImpl(plus: Message?):
    PredictedItemsV1ResponseProto = (plus as? PredictedItemsV1ResponseProto)?.let { it.copy(
    items = items + it.items,
    unknownFields = unknownFields + it.unknownFields
  ) } ?: this

internal fun PredictedItemsV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PredictedItemsV1ResponseProto {
    var recommendationId: String = ""
    var items: pbandk.ListWithSize.Builder<PredictedItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recommendationId = _fieldValue as String
            2 -> items = (items ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<PredictedItemProto> }
        }
    }

    return PredictedItemsV1ResponseProto(recommendationId = recommendationId, items = pbandk.ListWithSize.Builder.fixed(items), unknownFields = unknownFields)
}

internal fun PredictedItemsV1RequestProto.protoMergeImpl(plus: Message?):
    PredictedItemsV1RequestProto = (plus as? PredictedItemsV1RequestProto)?.let { it.copy(
    body = body?.plus(it.body) ?: it.body,
    unknownFields = unknownFields + it.unknownFields
  ) } ?: this

internal fun PredictedItemsV1RequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    PredictedItemsV1RequestProto {
  var body: PredictedItemsV1RequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      // The !! throws if the decoder yields null for field 1. A second body field replaces the
      // first instead of merging into it.
      1 -> body = fieldVal!!  as PredictedItemsV1RequestProto.Body
    }
  } 
  return PredictedItemsV1RequestProto(
      body,
      unknownFields
  )
}
