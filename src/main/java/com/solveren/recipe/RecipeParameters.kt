/*
 * Declares typed keys for two remote parameters, plus Parameters extensions that read them. The
 * key strings must match the names under which the values are served.
 */
package com.solveren.recipe

import com.solveren.contracts.android.noom_configuration.RecipeFilterConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters

object RecipeParameters {
    val granularRecipeFilteringEnabled: BooleanParameterKey =
        BooleanParameterKey("GRANULAR_RECIPE_FILTERS_ENABLED")

    val recipeFiltersConfig: JsonParameterKey<RecipeFilterConfigProto> =
        JsonParameterKey("recipeFilterConfig", RecipeFilterConfigProto::class.java)
}

/**
 * The nullable return means callers must handle a missing filter config.
 */
fun Parameters.getRecipeFiltersConfig(): RecipeFilterConfigProto? = get(RecipeParameters.recipeFiltersConfig)

/**
 * If true, granular recipe filtering will be used
 */
fun Parameters.isGranularRecipeFilteringEnabled() = get(RecipeParameters.granularRecipeFilteringEnabled)
