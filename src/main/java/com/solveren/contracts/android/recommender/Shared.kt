/*
 * Supports the recommender protobuf messages built on pbandk with three kinds of helpers. The
 * orDefault helpers turn a null message into that type's default instance. The protoMergeImpl
 * helpers combine a message with another of the same type. The decodeWithImpl helpers read fields
 * by number from a MessageDecoder into local variables and build the message once reading ends.
 * Each decoder also keeps the unknown fields that readMessage returns, and each merge joins both
 * sides' unknown fields.
 */
package com.solveren.contracts.android.recommender

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields of an absent message without null checks.
 */
@Export
@JsName("orDefaultUserIdProto")
fun UserIdProto?.orDefault() = this ?: UserIdProto.defaultInstance

@Export
@JsName("orDefaultPredictedItemProto")
fun PredictedItemProto?.orDefault() = this ?: PredictedItemProto.defaultInstance

@Export
@JsName("orDefaultRecommendationSurfaceProto")
fun RecommendationSurfaceProto?.orDefault() = this ?: RecommendationSurfaceProto.defaultInstance

@Export
@JsName("orDefaultRecommendationContextProto")
fun RecommendationContextProto?.orDefault() = this ?: RecommendationContextProto.defaultInstance

@Export
@JsName("orDefaultFeatureProto")
fun FeatureProto?.orDefault() = this ?: FeatureProto.defaultInstance


// protoMerge extensions for message fields

internal fun UserIdProto.protoMergeImpl(plus: Message?): UserIdProto = (plus as? UserIdProto)?.let { it.copy(
    id = it.id ?: id,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

/**
 * The copy starts from plus, so id and confidence always come from plus. The reason lists are
 * joined with the receiver's items first. A source that is null in plus keeps the receiver's
 * value. For example, [a] merged with [b] gives [a, b].
 */
internal fun PredictedItemProto.protoMergeImpl(plus: Message?): PredictedItemProto = (plus as? PredictedItemProto)?.let { it.copy(
    reason = reason + it.reason,
    source = it.source ?: source,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

/**
 * If plus is null or a different type, the receiver comes back unchanged, as in every merge here.
 */
internal fun RecommendationSurfaceProto.protoMergeImpl(plus: Message?): RecommendationSurfaceProto = (plus as? RecommendationSurfaceProto)?.let { it.copy(
    unknownFields = unknownFields + it.unknownFields
) } ?: this

internal fun FeatureProto.protoMergeImpl(plus: Message?): FeatureProto = (plus as? FeatureProto)?.let { it.copy(
    featureValue = it.featureValue ?: featureValue,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

/**
 * Nested messages merge by calling plus on the receiver's value, or take plus's value when the
 * receiver has none. itemId and recommendationSurface always come from plus because the copy
 * starts from it.
 */
internal fun RecommendationContextProto.protoMergeImpl(plus: Message?): RecommendationContextProto = (plus as? RecommendationContextProto)?.let { it.copy(
    userId = userId?.plus(it.userId) ?: it.userId,
    eventLocalDatetime = eventLocalDatetime?.plus(it.eventLocalDatetime) ?: it.eventLocalDatetime,
    recommendationId = it.recommendationId ?: recommendationId,
    positionViewed = it.positionViewed ?: positionViewed,
    unknownFields = unknownFields + it.unknownFields
) } ?: this


// message decoders

internal fun UserIdProto.Companion.decodeWithImpl(decoder: MessageDecoder): UserIdProto {
    // Fields 1 and 2 share this oneof slot, so whichever is read last wins.
    var id: UserIdProto.Id<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = UserIdProto.Id.AccessCode(fieldValue as String)
            2 -> id = UserIdProto.Id.GrowthUserId(fieldValue as String)
        }
    }

    return UserIdProto(id, unknownFields)
}

internal fun PredictedItemProto.Companion.decodeWithImpl(decoder: MessageDecoder): PredictedItemProto {
    var id = ""
    var confidence: Double = 0.0
    var reason: ListWithSize.Builder<String>? = null
    var source: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> confidence = fieldValue as Double
            3 -> source = fieldValue as String
            // Field 4 can arrive many times. The builder is created on first use and appended to
            // each time, so no earlier items are lost.
            4 -> (reason ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }.also { reason = it }
        }
    }

    // Turns the gathered builder into the list the constructor takes.
    return PredictedItemProto(id, confidence, ListWithSize.Builder.fixed(reason), source, unknownFields)
}

internal fun RecommendationSurfaceProto.Companion.decodeWithImpl(decoder: MessageDecoder): RecommendationSurfaceProto {
    // This message declares no fields, so every field read ends up in unknownFields.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _ ->
        when (fieldNumber) {
            else -> Unit
        }
    }

    return RecommendationSurfaceProto(unknownFields)
}

internal fun RecommendationContextProto.Companion.decodeWithImpl(decoder: MessageDecoder): RecommendationContextProto {
    var id: String = ""
    var userId: UserIdProto? = null
    var eventLocalDatetime: CivilDateTimeProto? = null
    // When field 5 is missing, the surface stays at enum value 0.
    var targetSurface: RecommendationSurfaceProto.Value = RecommendationSurfaceProto.Value.fromValue(0)
    var recommendationId: String? = null
    // Stays null when field 6 is missing, which is not the same as 0. The merge relies on this,
    // since a null in plus keeps the receiver's position.
    var positionViewed: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 is the recommendation id, and field 2 fills the local id that becomes
            // itemId.
            1 -> recommendationId = fieldValue as String
            2 -> id = fieldValue as String
            3 -> userId = fieldValue as UserIdProto
            4 -> eventLocalDatetime = fieldValue as CivilDateTimeProto
            5 -> targetSurface = fieldValue as RecommendationSurfaceProto.Value
            6 -> positionViewed = fieldValue as Int
        }
    }

    return RecommendationContextProto(
        itemId = id,
        userId = userId,
        eventLocalDatetime = eventLocalDatetime,
        recommendationSurface = targetSurface,
        recommendationId = recommendationId,
        positionViewed = positionViewed,
        unknownFields = unknownFields)
}

internal fun FeatureProto.Companion.decodeWithImpl(decoder: MessageDecoder): FeatureProto {
    var name: String = ""
    // Fields 2 to 5 share this oneof slot, and the last one read wins. Integer values are carried
    // as Long.
    var featureValue: FeatureProto.FeatureValue<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> featureValue = FeatureProto.FeatureValue.StringValue(fieldValue as String)
            3 -> featureValue = FeatureProto.FeatureValue.IntValue(fieldValue as Long)
            4 -> featureValue = FeatureProto.FeatureValue.DoubleValue(fieldValue as Double)
            5 -> featureValue = FeatureProto.FeatureValue.BoolValue(fieldValue as Boolean)
        }
    }

    return FeatureProto(name, featureValue, unknownFields)
}
