package com.solveren.contracts.android.recommender

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a null request as the shared empty instance. The JsName keeps the overloads
 * distinct in JavaScript.
 */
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
 * Returns this unchanged when plus is null or is another message type.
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

internal fun PredictedItemsV1RequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    PredictedItemsV1RequestProto.Body {
  // The only field with a non-null default: when field 2 is absent, it stays UNKNOWN, value 0.
  var recommendationSurface: RecommendationSurfaceProto.Value =
      RecommendationSurfaceProto.Value.fromValue(0)
  var userIdentifier: UserIdProto? = null
  var inputFeatures: pbandk.ListWithSize.Builder<FeatureProto>? = null
  var items: pbandk.ListWithSize.Builder<PredictedItemProto>? = null
  var recommendationDate: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
  var recommendationId: String? = null
  var numResults: Int? = null
  // Field numbers not matched below are returned as unknownFields instead of being dropped.
  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> recommendationId = fieldVal!!  as String
      2 -> recommendationSurface = fieldVal!!  as RecommendationSurfaceProto.Value
      3 -> userIdentifier = fieldVal!!  as UserIdProto
      // Repeated field: every occurrence of field 4 appends, so values split across several
      // records end up in one list in wire order.
      4 -> (inputFeatures ?: pbandk.ListWithSize.Builder<String>()).also { inputFeatures =
          it }.addAll(fieldVal!!  as kotlin.sequences.Sequence<FeatureProto>)
      5 -> (items ?: pbandk.ListWithSize.Builder<String>()).also { items = it
          }.addAll(fieldVal!!  as kotlin.sequences.Sequence<PredictedItemProto>)
      6 -> recommendationDate = fieldVal!!  as CivilDateTimeProto
      7 -> numResults = fieldVal!!  as Int
    }
  } 
  return PredictedItemsV1RequestProto.Body(
      recommendationSurface,
      userIdentifier,
      pbandk.ListWithSize.Builder.fixed(inputFeatures),
      pbandk.ListWithSize.Builder.fixed(items),
      recommendationDate,
      recommendationId,
      numResults,
      unknownFields
  )
}

internal fun PredictedItemsV1ResponseProto.protoMergeImpl(plus: Message?):
    PredictedItemsV1ResponseProto = (plus as? PredictedItemsV1ResponseProto)?.let { it.copy(
    items = items + it.items,
    unknownFields = unknownFields + it.unknownFields
  ) } ?: this

internal fun PredictedItemsV1ResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    PredictedItemsV1ResponseProto {
  var recommendationId: String = ""
  var items: pbandk.ListWithSize.Builder<PredictedItemProto>? =
      null
  val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
    when (fieldNum) {
      1 -> recommendationId = fieldVal!!  as String
      // Same append rule for field 2; decoded Recommended entries keep wire order.
      2 -> (items ?: pbandk.ListWithSize.Builder<PredictedItemProto>()).also { items =
          it }.addAll(fieldVal!!  as kotlin.sequences.Sequence<
          PredictedItemsV1ResponseProto.Recommended>)
    }
  } 
  return PredictedItemsV1ResponseProto(
      recommendationId,
      pbandk.ListWithSize.Builder.fixed(items),
      unknownFields
  )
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
      1 -> body = fieldVal!!  as PredictedItemsV1RequestProto.Body
    }
  } 
  return PredictedItemsV1RequestProto(
      body,
      unknownFields
  )
}
