package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingItemProto

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the shared default instance instead of null.
 */
@Export
@JsName("orDefaultForAiMealLoggingResponseProvidedProto")
public fun AiMealLoggingResponseProvidedProto?.orDefault(): AiMealLoggingResponseProvidedProto = this
    ?: AiMealLoggingResponseProvidedProto.defaultInstance

// Repeated fields are concatenated; optional fields set in plus take precedence.
internal fun AiMealLoggingResponseProvidedProto.protoMergeImpl(plus: pbandk.Message?): AiMealLoggingResponseProvidedProto =
    (plus as? AiMealLoggingResponseProvidedProto)?.let {
        // The copy starts from plus, so requestId, userId, confidence, hasError and the other
        // plain scalars always come from plus. Lists keep this's items ahead of plus's, e.g. [x]
        // and [y, z] give [x, y, z]. A null or differently typed plus leaves this unchanged.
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
    // Plain scalars begin at their defaults; a repeated field number overwrites, so the last value
    // wins.
    var requestId = ""
    var userId = ""
    var sessionId = ""
    var locale = ""
    var timezone = ""
    // List builders are created lazily on first occurrence and then accumulate every later chunk.
    var frequentlyLoggedFoodItems: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var customFoods: pbandk.ListWithSize.Builder<EdibleProto>? = null
    var customDishes: pbandk.ListWithSize.Builder<EdibleProto>? = null
    // These stay null when the field never appears, which differs from an empty value.
    var foodDbVersion: String? = null
    var ediblesWithPortions: pbandk.ListWithSize.Builder<EdibleWithPortionProto>? = null
    var invalidMatches: pbandk.ListWithSize.Builder<String>? = null
    var confidence = 0.0f
    var hasError = false
    var errorMessage: String? = null
    var imageUrlPath: String? = null
    var mealLoggingItems: pbandk.ListWithSize.Builder<MealLoggingItemProto>? = null

    // Unmatched field numbers fall through the when; readMessage's result becomes unknownFields.
    return u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> userId = fieldValue as String
            3 -> sessionId = fieldValue as String
            4 -> locale = fieldValue as String
            5 -> timezone = fieldValue as String
            // Appending rather than assigning lets one list arrive split across several
            // occurrences.
            6 -> frequentlyLoggedFoodItems =
                (frequentlyLoggedFoodItems ?: pbandk.ListWithSize.Builder()).apply {
                    this.addAll(
                        fieldValue as Sequence<EdibleProto>
                    )
                }
            7 -> customFoods =
                (customFoods ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleProto>) }
            8 -> customDishes =
                (customDishes ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleProto>) }
            9 -> foodDbVersion = fieldValue as String
            10 -> ediblesWithPortions =
                (ediblesWithPortions ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<EdibleWithPortionProto>) }
            11 -> invalidMatches =
                (invalidMatches ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
            12 -> confidence = fieldValue as Float
            13 -> hasError = fieldValue as Boolean
            14 -> errorMessage = fieldValue as String
            15 -> imageUrlPath = fieldValue as String
            16 -> mealLoggingItems =
                (mealLoggingItems ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<MealLoggingItemProto>) }
        }
    }.let {
        // Positional order differs from field numbers: mealLoggingItems (16) precedes
        // invalidMatches (11), and foodDbVersion (9) follows hasError (13). Swapping same-typed
        // lists would still compile.
        AiMealLoggingResponseProvidedProto(
            requestId,
            userId,
            sessionId,
            locale,
            timezone,
            pbandk.ListWithSize.Builder.fixed(frequentlyLoggedFoodItems),
            pbandk.ListWithSize.Builder.fixed(customFoods),
            pbandk.ListWithSize.Builder.fixed(customDishes),
            pbandk.ListWithSize.Builder.fixed(ediblesWithPortions),
            pbandk.ListWithSize.Builder.fixed(mealLoggingItems),
            pbandk.ListWithSize.Builder.fixed(invalidMatches),
            confidence,
            hasError,
            foodDbVersion,
            errorMessage,
            imageUrlPath,
            unknownFields = it
        )
    }
}
