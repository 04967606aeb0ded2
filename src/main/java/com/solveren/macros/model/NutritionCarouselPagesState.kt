/*
 * Wraps the ordered carousel page list the home screen mapper produces.
 */
package com.solveren.macros.model

import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage

data class NutritionCarouselPagesState(
    val pages: List<HomeScreenCarouselPage>
)
