/*
 * Lists the screens a verified-food config can name and converts each one to and from the nullable
 * proto value through one arrow PIso. toProto and fromProto are thin wrappers over the iso's get
 * and reverseGet. A new screen needs an entry in the enum and in both when blocks: get is
 * exhaustive over the enum, but reverseGet sends an unmatched proto value to UNKNOWN.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import arrow.optics.PIso
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodScreenProto

enum class VerifiedFoodScreen {
    FOOD_LOGGING_SEARCH,
    FOOD_LOOKUP_DETAILS,
    FOOD_LOOKUP_SEARCH,
    FOOD_SWAP,
    MEAL_CHECKOUT,
    PORTION_PICKER,
    UNKNOWN,
    ;

    fun toProto() = protoIso.get(this)

    companion object {
        val protoIso = PIso.invoke<
            VerifiedFoodScreen,
            VerifiedFoodScreen,
            VerifiedFoodScreenProto.Value?,
            VerifiedFoodScreenProto.Value?
            >(
            get = {
                when (it) {
                    FOOD_LOGGING_SEARCH -> VerifiedFoodScreenProto.Value.FOOD_LOGGING_SEARCH
                    FOOD_LOOKUP_DETAILS -> VerifiedFoodScreenProto.Value.FOOD_LOOKUP_DETAILS
                    FOOD_LOOKUP_SEARCH -> VerifiedFoodScreenProto.Value.FOOD_LOOKUP_SEARCH
                    FOOD_SWAP -> VerifiedFoodScreenProto.Value.FOOD_SWAP
                    MEAL_CHECKOUT -> VerifiedFoodScreenProto.Value.MEAL_CHECKOUT
                    PORTION_PICKER -> VerifiedFoodScreenProto.Value.PORTION_PICKER
                    UNKNOWN -> VerifiedFoodScreenProto.Value.UNKNOWN
                }
            },
            reverseGet = {
                when (it) {
                    VerifiedFoodScreenProto.Value.FOOD_LOGGING_SEARCH -> FOOD_LOGGING_SEARCH
                    VerifiedFoodScreenProto.Value.FOOD_LOOKUP_DETAILS -> FOOD_LOOKUP_DETAILS
                    VerifiedFoodScreenProto.Value.FOOD_LOOKUP_SEARCH -> FOOD_LOOKUP_SEARCH
                    VerifiedFoodScreenProto.Value.FOOD_SWAP -> FOOD_SWAP
                    VerifiedFoodScreenProto.Value.MEAL_CHECKOUT -> MEAL_CHECKOUT
                    VerifiedFoodScreenProto.Value.PORTION_PICKER -> PORTION_PICKER
                    VerifiedFoodScreenProto.Value.UNKNOWN -> UNKNOWN
                    is VerifiedFoodScreenProto.Value.UNRECOGNIZED -> UNKNOWN
                    null -> UNKNOWN
                    else -> UNKNOWN
                }
            },
        )

        // Never returns null, because the enum side of the iso is non-null even though the proto
        // side is nullable.
        fun fromProto(proto: VerifiedFoodScreenProto.Value?) = protoIso.reverseGet(proto)
    }
}
