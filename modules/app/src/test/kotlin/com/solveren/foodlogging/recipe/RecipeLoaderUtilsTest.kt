/*
 * Builds a recipe through RecipeLoaderUtils.createRecipe, changing only the tag-cloud JSON, and
 * checks which flags a selection tag turns on.
 */
package com.solveren.foodlogging.recipe

import com.solveren.foodlogging.recipe.models.RecipeItem
import com.squareup.moshi.Moshi
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A recipe's flags as the recipe loader reads them from its tag cloud.
 */
class RecipeLoaderUtilsTest {

    /**
     * Each call gives a fresh random UUID and empty lists for the remaining inputs, so only the
     * tag cloud differs between recipes.
     */
    private fun recipeTagged(tagCloudJson: String) = RecipeLoaderUtils.createRecipe(
        Moshi.Builder().build(),
        RecipeItem(1, UUID.randomUUID(), "Lentil soup", null, null, null, null, null, null, tagCloudJson,
            null, 2, 250.0, null, null, 0, null),
        emptyList(), emptyList(), emptyList(), null,
    )

    @Test
    fun aHighProteinRecipeIsNotMarkedBalanced() {
        val recipe = recipeTagged("""{"audience":[],"timeSlot":[],"selection":["High-protein"]}""")

        assertTrue(recipe.isHighProtein)
        assertFalse(recipe.isBalanced)
    }
}
