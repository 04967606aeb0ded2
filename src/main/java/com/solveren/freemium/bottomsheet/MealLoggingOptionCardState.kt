/*
 * Holds one option card in the GraphQL schema's own types, so the option, size, tags and
 * availability stay unconverted.
 */
package com.solveren.freemium.bottomsheet

import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardTag

/**
 * Unlike MealLoggingOptionCardConfig, this has no resource IDs, and it keeps tags as a list
 * instead of a hasTag flag.
 */
data class MealLoggingOptionCardState(
    val option: MealLoggingOption,
    val size: MealLoggingOptionCardSize,
    val tags: List<MealLoggingOptionCardTag>,
    val availability: MealLoggingOptionAvailability,
)
