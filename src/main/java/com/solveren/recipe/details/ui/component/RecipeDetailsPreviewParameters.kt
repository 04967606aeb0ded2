/*
 * Builds one fixed RecipeDetailsViewState as a top-level value for the Compose previews in this
 * package, and RecipeTitle's preview reads its titleViewState. The serving ingredient list and the
 * calorie color percentages are tied together by their numbers. The title section carries its own
 * calorie and serving figures, set separately from the serving section.
 */
package com.solveren.recipe.details.ui.component

import com.solveren.food.model.CalorieColorComposition
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.recipe.details.ui.FavoriteButtonStateViewState
import com.solveren.recipe.details.ui.RecipeDetailsViewState
import com.solveren.recipe.details.ui.ServingViewState
import com.solveren.recipe.details.ui.TitleViewState
import java.net.URI

/**
 * This value is built once, when the file's top-level properties are first accessed, so
 * getPercentages runs then instead of its results being typed in as constants. The three
 * CalorieColorComposition measurements equal, in order, the Green, Yellow and Orange ingredient
 * totals below: 74 + 50 = 124, then 10, then 120. The 1 kcal Other item (Black Pepper) is in none
 * of them, so they add up to 254, while the serving's caloriesPerServing is 255, the sum of all
 * five ingredients. The broth's name repeats one phrase three times, making it much longer than
 * the other names.
 */
val previewRecipeDetailsViewState = RecipeDetailsViewState(
    imageUrl = URI("https://cdn.example/recipe-images/2013-12-05/crustless_pumpkin.jpg"),
    favoriteButtonStateViewState = FavoriteButtonStateViewState.Save,
    titleViewState = TitleViewState(
        title = "Butternut bowl o'soup",
        preparationTimeText = "45 minutes",
        caloriesPerServing = Measurement(461.0, Energy.KiloCalories),
        numberOfServings = 4,
        greenCaloriePercent = 73
    ),
    ingredients = listOf(
        "1 butternut squash (about 2lbs), halved and seeded",
        "1 vidalia onion, quartered",
        "1 sweet potato, peeled and quartered",
        "Dash of hot sauce",
        "1/2 teaspoon curry",
        "2 cups reduced-sodium chicken broth",
        "Salt and ground black pepper",
        "1/2 cup fat-free half and half"
    ),
    instructions = listOf(
        "In a bowl, combine couscous, bell peppers, onion, lemon juice, 2 tbsp olive oil and 1/3 cup water. Season with salt.",
        "Refrigerate until couscous is tender, about 2 Hours.",
        "In a large skillet over high heat, heat canola oil. Cook chicken until golden brown on the bottom, 3- 4 minutes. reduce heat to medium-low. Flip chicken and cook through, 6 -8 minutes.",
        "Cool chicken; cut into 1/2 inch pieces",
        "In a blender set to medium, blend lime juice, vinegar, mustard, honey and soy sauce. Slowly add remaining 2 tbsp olive oil. Season with salt.",
        "Break up lettuce heads and combine leaves with arugula in a bowl. Divide lettuce, couscous, chicken and mango among 4 plates. Dress salad with mustard vinaigrette."
    ),
    servingViewState = ServingViewState(
        caloriesPerServing = Measurement(255.0, Energy.KiloCalories),
        ingredients = listOf(
            ServingViewState.IngredientServingViewState(
                name = "Butternut squash",
                type = ServingViewState.IngredientType.Green,
                perServingCalories = Measurement(74.0, Energy.KiloCalories),
            ),
            ServingViewState.IngredientServingViewState(
                name = "Red Peppers",
                type = ServingViewState.IngredientType.Green,
                perServingCalories = Measurement(50.0, Energy.KiloCalories),
            ),
            ServingViewState.IngredientServingViewState(
                name = "Low sodium chicken broth Low sodium chicken broth Low sodium chicken broth",
                type = ServingViewState.IngredientType.Yellow,
                perServingCalories = Measurement(10.0, Energy.KiloCalories),
            ),
            ServingViewState.IngredientServingViewState(
                name = "Bacon",
                type = ServingViewState.IngredientType.Orange,
                perServingCalories = Measurement(120.0, Energy.KiloCalories),
            ),
            ServingViewState.IngredientServingViewState(
                name = "Black Pepper",
                type = ServingViewState.IngredientType.Other,
                perServingCalories = Measurement(1.0, Energy.KiloCalories),
            ),
        ),
    ),
    calorieColorPercentages = CalorieColorComposition(
        Measurement(124.0, Energy.KiloCalories),
        Measurement(10.0, Energy.KiloCalories),
        Measurement(120.0, Energy.KiloCalories)
    ).getPercentages(),
    sharing = false,
)
