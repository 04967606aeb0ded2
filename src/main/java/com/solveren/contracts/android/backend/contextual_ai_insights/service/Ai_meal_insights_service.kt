/*
 * Decodes and merges two request/response pairs of meal-insight protobuf messages, Get and Create,
 * and supplies null-to-default accessors for them. Each decodeWithImpl passes a field callback to
 * pbandk's MessageDecoder.readMessage, stores known field numbers in local variables, and builds
 * the message once reading ends, keeping unhandled fields in unknownFields. Each protoMergeImpl
 * starts from a copy of the incoming message and folds in this message's nested and repeated
 * values, so plain fields take the incoming value. Both body types use one field layout: access
 * code, meal slot, meal date, logged food items and conversation id in fields 1 to 5.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.service

import com.solveren.contracts.android.backend.contextual_ai_insights.model.LoggedFoodItemSummaryProto

import com.solveren.contracts.android.backend.contextual_ai_insights.model.AiInsightFeedbackTypeProto
import com.solveren.contracts.android.backend.contextual_ai_insights.model.AiMealInsightProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.StringValue

/**
 * Exported to JavaScript under the given JsName; a null receiver yields the shared default
 * instance, so callers need no null branch.
 */
@Export
@JsName("getAiInsightRequestOrDefault")
fun GetAiMealInsightRequestProto?.orDefault(): GetAiMealInsightRequestProto = this ?: GetAiMealInsightRequestProto.defaultInstance

@Export
@JsName("getAiInsightRequestBodyByOrDefault")
fun GetAiMealInsightRequestProto.Body?.orDefault(): GetAiMealInsightRequestProto.Body = this ?: GetAiMealInsightRequestProto.Body.defaultInstance

@Export
@JsName("getAiInsightResponseOrDefault")
fun GetAiMealInsightResponseProto?.orDefault(): GetAiMealInsightResponseProto = this ?: GetAiMealInsightResponseProto.defaultInstance


/**
 * Returns this unchanged when plus is null or another message type. Otherwise the body is merged
 * recursively when this has one, plus's body is used as is when this has none, and both
 * unknown-field sets are combined.
 */
internal fun GetAiMealInsightRequestProto.protoMergeImpl(plus: pbandk.Message?): GetAiMealInsightRequestProto = (plus as? GetAiMealInsightRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetAiMealInsightRequestProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GetAiMealInsightRequestProto {
    var body: GetAiMealInsightRequestProto.Body? = null

    // readMessage calls the callback once per field occurrence and returns the fields the when
    // does not handle; a second occurrence of field 1 overwrites the first body instead of merging
    // it.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as GetAiMealInsightRequestProto.Body
        }
    }

    return GetAiMealInsightRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Fields not listed in copy, such as accessCode, come from plus. Logged items are concatenated
 * with this's first, so 2 items here and 3 in plus give 5. The conversation id keeps this's value
 * only when plus has none.
 */
internal fun GetAiMealInsightRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetAiMealInsightRequestProto.Body = (plus as? GetAiMealInsightRequestProto.Body)?.let {
    // name and mealSlot are taken from the merged message as they are
    it.copy(
        mealDate = mealDate?.plus(plus.mealDate) ?: plus.mealDate,
        loggedFoodItems = loggedFoodItems + plus.loggedFoodItems,
        analyticsConversationId = plus.analyticsConversationId ?: analyticsConversationId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetAiMealInsightRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetAiMealInsightRequestProto.Body {
    // These defaults remain when the matching field is absent from the input; mealDate and
    // analyticsConversationId stay null instead.
    var accessCode: String = ""
    // fromValue(0) supplies the enum entry for number 0, used when field 2 never arrives.
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    var mealDate: CivilDateProto? = null
    // Stays null until field 4 arrives, so a message without logged items allocates no builder.
    var loggedFoodItems: pbandk.ListWithSize.Builder<LoggedFoodItemSummaryProto>? = null
    var analyticsConversationId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> mealSlot = _fieldValue as MealSlotsProto.MealSlot
            3 -> mealDate = _fieldValue as CivilDateProto
            // Field 4 may arrive in several chunks; each chunk is a Sequence appended in input
            // order, so chunks of 2 and 3 items build one list of 5.
            4 -> loggedFoodItems = (loggedFoodItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<LoggedFoodItemSummaryProto> }
            5 -> analyticsConversationId = _fieldValue as String
        }
    }

    // fixed turns the builder into the final list; a null builder gives an empty list.
    return GetAiMealInsightRequestProto.Body(accessCode = accessCode, mealSlot = mealSlot, mealDate = mealDate, loggedFoodItems = pbandk.ListWithSize.Builder.fixed(loggedFoodItems), analyticsConversationId = analyticsConversationId, unknownFields = unknownFields)
}


/**
 * Here it is the cast plus, so this's insight is merged with plus's, and plus's feedback type
 * replaces this's only when set; a null or mismatched plus returns this.
 */
internal fun GetAiMealInsightResponseProto.protoMergeImpl(plus: pbandk.Message?): GetAiMealInsightResponseProto = (plus as? GetAiMealInsightResponseProto)?.let {
    it.copy(
        aiMealInsight = aiMealInsight?.plus(it.aiMealInsight) ?: it.aiMealInsight,
        feedbackRequestedType = it.feedbackRequestedType ?: feedbackRequestedType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetAiMealInsightResponseProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GetAiMealInsightResponseProto {
    var aiMealInsight: AiMealInsightProto? = null
    // Nullable so an absent field 2 stays distinct from every enum value after decoding.
    var feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null

    // Same single-pass callback as the request decoders; unhandled field numbers end up in
    // unknownFields.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> aiMealInsight = _fieldValue as AiMealInsightProto
            2 -> feedbackRequestedType = _fieldValue as AiInsightFeedbackTypeProto.Value
        }
    }

    return GetAiMealInsightResponseProto(
        aiMealInsight = aiMealInsight,
        feedbackRequestedType = feedbackRequestedType,
        unknownFields = unknownFields
    )
}

/**
 * Exported for JavaScript like the Get accessors, replacing a null request with the default
 * instance.
 */
@Export
@JsName("createAiInsightRequestOrDefault")
fun CreateMealInsightRequestProto?.orDefault(): CreateMealInsightRequestProto =
    this ?: CreateMealInsightRequestProto.defaultInstance

@Export
@JsName("createAiInsightRequestBodyByOrDefault")
fun CreateMealInsightRequestProto.Body?.orDefault(): CreateMealInsightRequestProto.Body =
    this ?: CreateMealInsightRequestProto.Body.defaultInstance

@Export
@JsName("createAiInsightResponseOrDefault")
fun CreateMealInsightResponseProto?.orDefault(): CreateMealInsightResponseProto =
    this ?: CreateMealInsightResponseProto.defaultInstance


/**
 * Mirrors the Get request merge: recursive body merge when both exist, plus's body otherwise,
 * unknown fields combined, this returned for a null or foreign plus.
 */
internal fun CreateMealInsightRequestProto.protoMergeImpl(plus: Message?): CreateMealInsightRequestProto = (plus as? CreateMealInsightRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CreateMealInsightRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMealInsightRequestProto {
    var body: CreateMealInsightRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> body = _fieldValue as CreateMealInsightRequestProto.Body
        }
    }

    return CreateMealInsightRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Same field numbers, types and defaults as the Get body decoder.
 */
@Suppress("UNCHECKED_CAST")
internal fun CreateMealInsightRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateMealInsightRequestProto.Body {
    var accessCode: String = ""
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    var mealDate: CivilDateProto? = null
    var loggedFoodItems: pbandk.ListWithSize.Builder<LoggedFoodItemSummaryProto>? = null
    var analyticsConversationId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> mealSlot = _fieldValue as MealSlotsProto.MealSlot
            3 -> mealDate = _fieldValue as CivilDateProto
            // Same chunked accumulation as field 4 of the Get body; chunks concatenate in arrival
            // order.
            4 -> loggedFoodItems = (loggedFoodItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<LoggedFoodItemSummaryProto> }
            5 -> analyticsConversationId = _fieldValue as String
        }
    }

    return CreateMealInsightRequestProto.Body(accessCode = accessCode, mealSlot = mealSlot, mealDate = mealDate, loggedFoodItems = pbandk.ListWithSize.Builder.fixed(loggedFoodItems), analyticsConversationId = analyticsConversationId, unknownFields = unknownFields)
}

/**
 * The result keeps plus's accessCode and mealSlot, merges mealDate recursively, concatenates
 * logged items with this's first, and keeps this's conversation id only when plus has none.
 */
internal fun CreateMealInsightRequestProto.Body.protoMergeImpl(plus: Message?): CreateMealInsightRequestProto.Body = (plus as? CreateMealInsightRequestProto.Body)?.let {
    // name and mealSlot are taken from the merged message as they are
    it.copy(
        mealDate = mealDate?.plus(plus.mealDate) ?: plus.mealDate,
        loggedFoodItems = loggedFoodItems + plus.loggedFoodItems,
        analyticsConversationId = plus.analyticsConversationId ?: analyticsConversationId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this


/**
 * Same rule as the Get response merge: insights merged recursively, feedback type taken from plus
 * when set.
 */
internal fun CreateMealInsightResponseProto.protoMergeImpl(plus: Message?): CreateMealInsightResponseProto = (plus as? CreateMealInsightResponseProto)?.let {
    it.copy(
        aiMealInsight = aiMealInsight?.plus(plus.aiMealInsight) ?: plus.aiMealInsight,
        feedbackRequestedType = plus.feedbackRequestedType ?: feedbackRequestedType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CreateMealInsightResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMealInsightResponseProto {
    var aiMealInsight: AiMealInsightProto? = null
    var feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null

    // A field 1 seen twice keeps only the last insight, since the callback assigns rather than
    // merges.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> aiMealInsight = _fieldValue as AiMealInsightProto
            2 -> feedbackRequestedType = _fieldValue as AiInsightFeedbackTypeProto.Value
        }
    }

    return CreateMealInsightResponseProto(
        aiMealInsight = aiMealInsight,
        feedbackRequestedType = feedbackRequestedType,
        unknownFields = unknownFields
    )
}
