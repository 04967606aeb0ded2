/*
 * Exposes one boolean flag as a Parameters extension property, read through the parameter delegate
 * using a private key.
 */
package com.solveren.food.lookup

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private val HIGH_PROTEIN_FOOD_LOOKUP_ENABLED = BooleanParameterKey(
    "FOOD_LOOKUP_HIGH_PROTEIN_ENABLED"
)

val Parameters.isHighProteinLookupEnabled: Boolean by parameter(HIGH_PROTEIN_FOOD_LOOKUP_ENABLED)
