/*
 * Turns logged food entries into meal measurement data for app events. buildMealLogEvent only
 * packs the inputs and attribution into a MealMeasurementEvent, and the proto work happens later
 * when that event calls buildMealMeasurementProtoData. There, the time slot becomes a meal slot
 * and each entry and recipe pair goes through buildMealItem. An entry without a recipe becomes a
 * simple item, and an entry with a recipe becomes a composite item whose parts are simple items
 * scaled by the logged servings. The portion and nutrient helpers are shared by both kinds, and
 * the JvmName annotation fixes the Java class name for these top-level functions.
 */
@file:JvmName("MealMeasurementEventKt")

package com.solveren.eventing.events.measurements

import com.solveren.android.fooddatabase.Nutrient
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.food.FoodColorProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.food.NutritionBreakdownProto
import com.solveren.contracts.android.food.PortionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.datasync.model.foodlogging.CustomFoodDetails
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.datasync.model.foodlogging.getNutrientAmountInMg
import com.solveren.datasync.model.foodlogging.RecipeData
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.food.FoodType
import com.solveren.timeslot.TimeSlot
import org.json.JSONObject

/**
 * Nothing is validated or converted here; attribution data is built from the app source identifier
 * and version, and the food pairs are stored as given.
 */
fun buildMealLogEvent(
        timeConsumed: CivilDateProto,
        timeSlot: TimeSlot,
        foodEntryToRecipeData: List<Pair<FoodEntry, RecipeData?>>,
        action: MeasurementUpdatedActionProto.Action,
        appSourceIdentifier: String,
        appVersion: String,
): Event {
    return MealMeasurementEvent(
            action = action,
            timeConsumed = timeConsumed,
            timeSlot = timeSlot,
            foodEntryToRecipe = foodEntryToRecipeData,
            attributionData = buildAttributionData(appSourceIdentifier, appVersion),
    )
}

internal fun buildMealMeasurementProtoData(
        timeConsumed: CivilDateProto,
        timeSlot: TimeSlot,
        foodEntryToRecipeData: List<Pair<FoodEntry, RecipeData?>>): MeasurementDataProto {

    // The time slot's order number is used directly as the meal slot enum value, so the result
    // depends on TimeSlot order numbers matching MealSlot values.
    val mealSlot = MealSlotsProto.MealSlot.fromValue(timeSlot.order)

    // buildMealItem returns null for skipped-meal markers and mapNotNull drops them, so mealItems
    // can be shorter than the input, and an empty input gives an empty list.
    val mealItems = foodEntryToRecipeData.mapNotNull {
        val foodEntry = it.first
        val recipeData = it.second
        buildMealItem(
                foodEntry = foodEntry,
                recipe = recipeData
        )
    }

    return MeasurementDataProto(
            MeasurementDataProto.MeasurementData.MealData(
                    MealDataProto(
                            measurementCivilDate = timeConsumed,
                            mealSlot = mealSlot,
                            mealItems = mealItems
                    )
            )
    )
}

/**
 * Null uuid and name become empty strings, but originUuid is passed on as given; the nutrition
 * breakdown may be null when there is neither JSON data nor custom food details.
 */
private fun buildSimpleMealItem(
        uuid: String?,
        name: String?,
        originUuid: String?,
        nutritionBreakdown: JSONObject?,
        customFoodDetails: CustomFoodDetails?,
        calories: Double,
        storedUnitType: String?,
        unitName: String?,
        servings: Double?,
        foodColor: FoodColorProto.Value,
        recipeNutrientFactor: Double?): MealDataProto.MealItem.SimpleMealItem {

    val simpleMealItem = MealDataProto.MealItem.SimpleMealItem(
            name = name ?: "",
            loggedUuid = uuid ?: "",
            portion = buildPortionBreakdown(storedUnitType, unitName, calories, servings),
            nutritionBreakdown = buildNutritionalBreakdown(nutritionBreakdown, customFoodDetails, servings, recipeNutrientFactor),
            foodColor = foodColor,
            originUuid = originUuid,
            calories = calories
    )

    return simpleMealItem
}

/**
 * The branch depends only on whether a recipe is present; the skipped-meal check runs after the
 * item is built, so a marker entry still goes through building before null is returned.
 */
private fun buildMealItem(foodEntry: FoodEntry,
                          recipe: RecipeData?) : MealDataProto.MealItem? {

    // This color from the entry's own food type is used only for a simple item; each part of a
    // composite item takes its color from its own food type instead.
    val foodColor = buildFoodColor(foodEntry.foodType)

    val mealItem: MealDataProto.MealItem.Type<*> =
        if (recipe == null) {
            // For custom foods, servings are derived as logged calories over calories per serving,
            // falling back to 1.0 when that is null; e.g. 300 logged over 150 gives 2 servings.
            // Without custom details, or when calories per serving is zero, the entry's own
            // servings are used.
            MealDataProto.MealItem.Type.SimpleMealItem(buildSimpleMealItem(
                    uuid = foodEntry.uuid?.toString() ?: "",
                    name = foodEntry.storedBrandAndName,
                    originUuid = foodEntry.masterFoodUuid?.toString() ?: "",
                    nutritionBreakdown = foodEntry.nutritionBreakdown,
                    customFoodDetails = foodEntry.customFoodDetails,
                    calories = foodEntry.calories.toDouble(),
                    storedUnitType = foodEntry.unitType,
                    unitName = foodEntry.unitName,
                    servings = foodEntry.customFoodDetails?.let { customFoodDetails ->
                        (customFoodDetails.calories ?: 1.0).toDouble().takeIf { it != 0.0 }
                                ?.let { foodEntry.calories.toDouble() / it }
                    } ?: foodEntry.servings,
                    foodColor = foodColor,
                    recipeNutrientFactor = null)
            )
        } else {
            // The composite's portion uses the entry's logged calories and servings, while the
            // parts below carry the per-part amounts.
            MealDataProto.MealItem.Type.CompositeMealItem(MealDataProto.MealItem.CompositeMealItem(
                    name = foodEntry.storedBrandAndName ?: "",
                    loggedUuid = foodEntry.uuid.toString(),
                    portion = buildPortionBreakdown(
                            storedUnitType = foodEntry.unitType,
                            unitName = foodEntry.unitName,
                            calories = foodEntry.calories.toDouble(),
                            servings = foodEntry.servings
                    ),
                    simpleMealItems = recipe.composition.map {
                        // Each part's calories are its calories per serving times the logged
                        // servings, with 1.0 when servings is null; e.g. 120 per serving at 1.5
                        // servings gives 180.
                        val calories = it.caloriesPerServing * (foodEntry.servings ?: 1.0)
                        // The nutrient factor is the part's scaled calories over its serving size
                        // in calories, e.g. 180 over a 90 calorie serving gives 2, which
                        // multiplies the part's JSON nutrient amounts. Parts have no logged uuid
                        // and reuse the parent entry's unit type, unit name and servings.
                        return@map buildSimpleMealItem(
                                uuid = null,
                                name = it.name,
                                originUuid = it.foodUuid.toString(),
                                nutritionBreakdown = it.nutritionData,
                                customFoodDetails = null,
                                calories = calories,
                                storedUnitType = foodEntry.unitType,
                                unitName = foodEntry.unitName,
                                servings = foodEntry.servings,
                                foodColor = buildFoodColor(it.foodType),
                                recipeNutrientFactor = (calories / it.getServingSizeInCalories()))
                    }, originUuid = recipe.uuid.toString()))
        }

    // Entries that mark a skipped meal are not propagated up.
    if (foodEntry.isSkippedMealMarker) {
        return null
    }

    return MealDataProto.MealItem(mealItem)
}

/**
 * Red maps to ORANGE, Water and Complex both map to OTHER, and a null or any other food type maps
 * to UNKNOWN.
 */
private fun buildFoodColor(foodType: FoodType?): FoodColorProto.Value {
    return when (foodType) {
        FoodType.Green -> FoodColorProto.Value.GREEN
        FoodType.Yellow -> FoodColorProto.Value.YELLOW
        FoodType.Red -> FoodColorProto.Value.ORANGE
        FoodType.Water -> FoodColorProto.Value.OTHER
        FoodType.Complex -> FoodColorProto.Value.OTHER
        else -> FoodColorProto.Value.UNKNOWN
    }
}

/**
 * Custom food amounts in grams are multiplied by this to get milligrams, e.g. 2.5 g of protein
 * becomes 2500 mg.
 */
private const val GRAMS_TO_MG_SCALE = 1e3
/**
 * Custom food details take precedence whenever present, even if a JSON breakdown exists; the JSON
 * breakdown is used only without them, and null is returned when both are missing.
 */
private fun buildNutritionalBreakdown(nutritionBreakdown: JSONObject?, customFoodDetails: CustomFoodDetails?, servings: Double?, recipeNutrientFactor: Double?): NutritionBreakdownProto? {
    // With no recipe factor the amounts stay unscaled, which is the case for every simple item
    // that is not part of a recipe.
    val nutrientFactor = recipeNutrientFactor ?: 1.0

    if (nutritionBreakdown != null && customFoodDetails == null) {
        // Six nutrients are read from the JSON in milligrams and each is multiplied by the same
        // factor.
        return NutritionBreakdownProto(
                proteinMg = (getNutrientAmountInMg(Nutrient.PROTEIN.nutrientName, nutritionBreakdown) * nutrientFactor),
                carbohydrateMg =  (getNutrientAmountInMg(Nutrient.CARBOHYDRATE.nutrientName, nutritionBreakdown) * nutrientFactor),
                sodiumMg =  (getNutrientAmountInMg(Nutrient.SODIUM.nutrientName, nutritionBreakdown) * nutrientFactor),
                totalFatMg =  (getNutrientAmountInMg(Nutrient.TOTAL_FAT.nutrientName, nutritionBreakdown) * nutrientFactor),
                potassiumMg =  (getNutrientAmountInMg(Nutrient.POTASSIUM.nutrientName, nutritionBreakdown) * nutrientFactor),
                dietaryFiberMg =  (getNutrientAmountInMg(Nutrient.FIBER.nutrientName, nutritionBreakdown) * nutrientFactor),
        )
    } else if (customFoodDetails != null) {
        // Servings take precedence over the recipe factor here; e.g. 2 servings doubles every
        // custom nutrient.
        val customFoodNutrientFactor = servings ?: nutrientFactor

        // Only four nutrients are filled from custom details, and missing values count as 0.
        // Sodium is already in milligrams and is not rescaled; e.g. 10 g of fat at 2 servings
        // gives 20000 mg.
        return NutritionBreakdownProto(
                proteinMg = ((customFoodDetails.proteinInGrams?.times(GRAMS_TO_MG_SCALE) ?: 0.0) * customFoodNutrientFactor),
                carbohydrateMg = ((customFoodDetails.carbohydrates?.times(GRAMS_TO_MG_SCALE) ?: 0.0) * customFoodNutrientFactor),
                sodiumMg = (customFoodDetails.sodiumInMiligrams?.toDouble() ?: 0.0) * customFoodNutrientFactor,
                totalFatMg = ((customFoodDetails.fatInGrams?.times(GRAMS_TO_MG_SCALE) ?: 0.0) * customFoodNutrientFactor)
        )
    }

    return null
}

private fun buildPortionBreakdown(storedUnitType: String?,
                                  unitName: String?,
                                  calories: Double,
                                  servings: Double?): PortionProto {

    // The unit type is looked up by name and falls back to UNKNOWN when no unit type is stored. A
    // missing unit name becomes an empty string, calories are narrowed to a float, and null
    // servings give a quantity of 0.
    return PortionProto(unitType = storedUnitType?.let { PortionProto.UnitType.fromName(it) } ?: PortionProto.UnitType.UNKNOWN,
            unitName = unitName ?: "",
            totalCalories = calories.toFloat(),
            quantity = servings?.toFloat() ?: 0f
    )
}
