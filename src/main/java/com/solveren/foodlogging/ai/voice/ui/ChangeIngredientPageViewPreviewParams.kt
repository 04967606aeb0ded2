package com.solveren.foodlogging.ai.voice.ui

/**
 * The page shown by the change-ingredient previews: a named food with no alternatives listed.
 */
internal object ChangeIngredientPageViewPreviewParams {
    val view = ChangeIngredientPageView(foodName = "Apple", items = emptyList())
}
