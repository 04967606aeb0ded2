/*
 * Marks where a share button sits; value becomes the click event's "button" property.
 */
package com.solveren.foodlogging.recipe.analytics

enum class RecipeShareButtonLocation(val value: String) {
    TOP("top"),
    BOTTOM("bottom")
}
