/*
 * Supplies null-to-default accessors, merge logic and wire decoding for three food event messages
 * built on pbandk. Each decoder starts its locals at field defaults, lets the decoder call back
 * once per decoded field number, then builds the message from those locals and the unknown fields
 * that readMessage returns. Each merge folds a second message of the same type into the receiver:
 * the second message's plain values win, nested messages and repeated items are combined, and
 * unknown fields from both are kept.
 */
package com.solveren.contracts.android.events.app.food

import com.solveren.contracts.android.food.EdibleWithPortionProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance when the receiver is null, so callers can read fields
 * without null checks; the two functions below do the same for their types.
 */
@Export
@JsName(name = "orDefaultFoodQuizItemClickedProto")
public fun FoodQuizItemClickedProto?.orDefault(): FoodQuizItemClickedProto =
    this ?: FoodQuizItemClickedProto.defaultInstance

@Export
@JsName(name = "orDefaultFoodDetectionRequestFailedProto")
public fun FoodDetectionRequestFailedProto?.orDefault(): FoodDetectionRequestFailedProto =
    this ?: FoodDetectionRequestFailedProto.defaultInstance

@Export
@JsName(name = "orDefaultFoodSearchItemAddedToCartProto")
public fun FoodSearchItemAddedToCartProto?.orDefault(): FoodSearchItemAddedToCartProto =
    this ?: FoodSearchItemAddedToCartProto.defaultInstance

/**
 * If plus is null or a different message type, the receiver comes back unchanged; otherwise plus's
 * field values replace the receiver's, and unknown fields are joined with the receiver's first.
 */
internal fun FoodQuizItemClickedProto.protoMergeImpl(plus: Message?): FoodQuizItemClickedProto =
    (plus as? FoodQuizItemClickedProto)?.let {
        it.copy(unknownFields = this.unknownFields + it.unknownFields)
    } ?: this

internal fun FoodDetectionRequestFailedProto.protoMergeImpl(plus: Message?): FoodDetectionRequestFailedProto =
    (plus as? FoodDetectionRequestFailedProto)?.let {
        it.copy(
            errorCode = it.errorCode ?: this.errorCode,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun FoodSearchItemAddedToCartProto.protoMergeImpl(plus: Message?): FoodSearchItemAddedToCartProto =
    (plus as? FoodSearchItemAddedToCartProto)?.let {
        // Nested primaryItem and mealDate are merged into the receiver's copy when it has one,
        // else plus's value is taken; alternative items are appended, so [a, b] merged with [c]
        // gives [a, b, c]; loggingMethod, suggestionType and mealSlot come from plus.
        it.copy(
            primaryItem = this.primaryItem?.plus(it.primaryItem) ?: it.primaryItem,
            alternativeItems = this.alternativeItems + it.alternativeItems,
            mealDate = this.mealDate?.plus(it.mealDate) ?: it.mealDate,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun FoodQuizItemClickedProto.Companion.decodeWithImpl(decoder: MessageDecoder): FoodQuizItemClickedProto {
    // Locals start at the defaults (enum value 0, empty string, false), so a field missing from
    // the input keeps that value.
    var quizType: FoodEnumsProto.FoodQuizType = FoodEnumsProto.FoodQuizType.fromValue(0)
    var quizId = ""
    var isIgnored = false

    // Field numbers not listed in the when are skipped here and end up in the unknown fields that
    // readMessage returns.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> quizType = _fieldValue as FoodEnumsProto.FoodQuizType
            2 -> quizId = _fieldValue as kotlin.String
            3 -> isIgnored = _fieldValue as kotlin.Boolean
        }
    }
    return FoodQuizItemClickedProto(quizType, quizId, isIgnored, unknownFields)
}

internal fun FoodDetectionRequestFailedProto.Companion.decodeWithImpl(decoder: MessageDecoder): FoodDetectionRequestFailedProto {
    var errorCode: FoodDetectionRequestFailedProto.Error = FoodDetectionRequestFailedProto.Error.fromValue(0)
    var detectRequestInputType: FoodEnumsProto.DetectRequestInputType =
        FoodEnumsProto.DetectRequestInputType.fromValue(0)
    // Unlike the other fields, errorString stays null when field 2 is absent, so "missing" and
    // "empty" can be told apart.
    var errorString: kotlin.String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> errorCode = _fieldValue as FoodDetectionRequestFailedProto.Error
            2 -> errorString = _fieldValue as kotlin.String
            3 -> detectRequestInputType = _fieldValue as FoodEnumsProto.DetectRequestInputType
        }
    }
    // Constructor order differs from field numbers: detectRequestInputType (field 3) is passed
    // before errorString (field 2).
    return FoodDetectionRequestFailedProto(
        errorCode,
        detectRequestInputType,
        errorString,
        unknownFields
    )
}

internal fun FoodSearchItemAddedToCartProto.Companion.decodeWithImpl(
    decoder: MessageDecoder,
): FoodSearchItemAddedToCartProto {
    var primaryItem: EdibleWithPortionProto? = null
    // Stays null until the first field 2 arrives; each later chunk is added to the same builder.
    var alternativeItems: ListWithSize.Builder<EdibleWithPortionProto>? = null
    var loggingMethod: FoodEnumsProto.FoodLoggingMethod = FoodEnumsProto.FoodLoggingMethod.fromValue(0)
    var suggestionType: String = ""
    var mealDate: CivilDateProto? = null
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, the last value read replaces earlier ones.
            1 -> primaryItem = _fieldValue as EdibleWithPortionProto
            // Repeated field: values may arrive in several chunks, so accumulate them
            2 -> alternativeItems = (alternativeItems ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as kotlin.sequences.Sequence<EdibleWithPortionProto>)
            }
            3 -> loggingMethod = _fieldValue as FoodEnumsProto.FoodLoggingMethod
            4 -> suggestionType = _fieldValue as kotlin.String
            5 -> mealDate = _fieldValue as CivilDateProto
            6 -> mealSlot = _fieldValue as MealSlotsProto.MealSlot
        }
    }
    // The builder filled from field 2 is turned into the list stored as alternativeItems.
    return FoodSearchItemAddedToCartProto(
        primaryItem,
        ListWithSize.Builder.fixed(alternativeItems),
        loggingMethod,
        suggestionType,
        mealDate,
        mealSlot,
        unknownFields
    )
}
