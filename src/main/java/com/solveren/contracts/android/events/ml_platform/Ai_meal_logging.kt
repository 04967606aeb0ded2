/*
 * Handles null fallback, merging and wire decoding for AiMealLoggingResponseProvidedProto, a
 * pbandk protobuf message about a meal logging request. decodeWithImpl collects each field that
 * the decoder reports into locals and builds the message once reading ends. protoMergeImpl layers
 * a second message over a first, and orDefault swaps null for the shared default instance; none of
 * them keeps state between calls.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingItemProto

import pbandk.Export
import pbandk.JsName
import com.solveren.contracts.android.data_eng.ml_platform.EdibleProto
import com.solveren.contracts.android.data_eng.ml_platform.EdibleWithPortionProto

/**
 * A null receiver yields defaultInstance; JsName gives this overload a distinct exported name in
 * JavaScript.
 */
@Export
@JsName("orDefaultForAiMealLoggingResponseProvidedProto")
public fun AiMealLoggingResponseProvidedProto?.orDefault(): AiMealLoggingResponseProvidedProto = this
    ?: AiMealLoggingResponseProvidedProto.defaultInstance

// Repeated fields are concatenated; optional fields set in plus take precedence.
internal fun AiMealLoggingResponseProvidedProto.protoMergeImpl(plus: pbandk.Message?): AiMealLoggingResponseProvidedProto =
    (plus as? AiMealLoggingResponseProvidedProto)?.let {
        // The copy begins from plus, so accessCode, requestId, mealLoggingSessionId, modelVersion,
        // mealLogText, latencyMs and success all come from plus, even when plus holds empty
        // strings, 0.0f or false.
        it.copy(
            frequentlyLoggedFoodItems = frequentlyLoggedFoodItems + plus.frequentlyLoggedFoodItems,
            customFoods = customFoods + plus.customFoods,
            customDishes = customDishes + plus.customDishes,
            ediblesWithPortions = ediblesWithPortions + plus.ediblesWithPortions,
            mealLoggingItems = mealLoggingItems + plus.mealLoggingItems,
            invalidMatches = invalidMatches + plus.invalidMatches,
            foodDbVersion = plus.foodDbVersion ?: foodDbVersion,
            errorMessage = plus.errorMessage ?: errorMessage,
            imageUrlPath = plus.imageUrlPath ?: imageUrlPath,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun AiMealLoggingResponseProvidedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AiMealLoggingResponseProvidedProto {
    // Scalars start at proto3 defaults, so missing fields decode as empty strings, 0.0f or false;
    // the last three nullable locals stay null when their fields are absent.
    var accessCode: String = ""
    var requestId: String = ""
    var mealLoggingSessionId: String = ""
    var modelVersion: String = ""
    var mealLogText: String = ""
    // Each repeated-field builder is created only when its field first appears.
    var frequentlyLoggedFoodItems: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var customFoods: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var customDishes: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var ediblesWithPortions: pbandk.ListWithSize.Builder<EdibleWithPortionProto>? = null
    var mealLoggingItems: pbandk.ListWithSize.Builder<MealLoggingItemProto>? = null
    var invalidMatches: pbandk.ListWithSize.Builder<String>? = null
    var latencyMs: Float = 0.0f
    var success: Boolean = false
    var foodDbVersion: String? = null
    var errorMessage: String? = null
    var imageUrlPath: String? = null

    // The returned unknown fields are held here and passed to the constructor last, after every
    // recognised field has been assigned.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> requestId = _fieldValue as String
            3 -> mealLoggingSessionId = _fieldValue as String
            4 -> modelVersion = _fieldValue as String
            5 -> mealLogText = _fieldValue as String
            // += appends the whole chunk to the existing builder, so a list split across several
            // wire chunks is rebuilt in arrival order.
            6 -> frequentlyLoggedFoodItems = (frequentlyLoggedFoodItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
            7 -> customFoods = (customFoods ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
            8 -> customDishes = (customDishes ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleProto> }
            // Branches match by value, so their order does not matter; the numbers skip about, for
            // example field 9 (foodDbVersion) is handled further down.
            10 -> ediblesWithPortions = (ediblesWithPortions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EdibleWithPortionProto> }
            16 -> mealLoggingItems = (mealLoggingItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<MealLoggingItemProto> }
            11 -> invalidMatches = (invalidMatches ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            12 -> latencyMs = _fieldValue as Float
            13 -> success = _fieldValue as Boolean
            9 -> foodDbVersion = _fieldValue as String
            14 -> errorMessage = _fieldValue as String
            15 -> imageUrlPath = _fieldValue as String
        }
    }

    // Named arguments make the order here independent of the constructor's parameter order; a
    // builder still null means that list never appeared on the wire.
    return AiMealLoggingResponseProvidedProto(accessCode = accessCode, requestId = requestId, mealLoggingSessionId = mealLoggingSessionId, modelVersion = modelVersion, mealLogText = mealLogText, frequentlyLoggedFoodItems = pbandk.ListWithSize.Builder.fixed(frequentlyLoggedFoodItems), customFoods = pbandk.ListWithSize.Builder.fixed(customFoods), customDishes = pbandk.ListWithSize.Builder.fixed(customDishes), ediblesWithPortions = pbandk.ListWithSize.Builder.fixed(ediblesWithPortions), mealLoggingItems = pbandk.ListWithSize.Builder.fixed(mealLoggingItems), invalidMatches = pbandk.ListWithSize.Builder.fixed(invalidMatches), latencyMs = latencyMs, success = success, foodDbVersion = foodDbVersion, errorMessage = errorMessage, imageUrlPath = imageUrlPath, unknownFields = unknownFields)
}
