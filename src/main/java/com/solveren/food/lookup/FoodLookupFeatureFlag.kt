/*
 * Food lookup counts as enabled only when both the foodLookupBaseline feature key and the
 * foodLookupEnabled boolean are true; networkFoodSwapsEnabled is not read here.
 */
package com.solveren.food.lookup

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters

val foodLookupFeatureFlag = FeatureParameterKey("foodLookupBaseline")
val foodLookupEnabled = BooleanParameterKey("foodLookupEnabled")
val networkFoodSwapsEnabled = BooleanParameterKey("networkFoodSwapsEnabled")
val Parameters.isFoodLookupEnabled: Boolean
    get() = this[foodLookupFeatureFlag] && this[foodLookupEnabled]
