package com.solveren.food.lookup

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto
import com.solveren.food.FoodType
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.measurement.div
import com.solveren.measurement.times
import com.solveren.model.fooddatabase.Food
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.util.ResourceState
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Null unless the state is Content showing the Search screen.
 */
val FoodLookup.State.searchTerm: String?
    get() = ((this as? FoodLookup.State.Content)?.screen as? FoodLookup.State.Search)?.query

val FoodLookup.State.shouldShowIsVerifiedBadge: Boolean
    get() = (this as? FoodLookup.State.Content)?.shouldShowIsVerifiedBadge ?: false

val FoodLookup.State.shouldShowHighProteinLabel: Boolean
    get() = (this as? FoodLookup.State.Content)?.shouldShowHighProteinTag ?: false

val FoodLookup.State.details: ResourceState<FoodLookup.State.FoodLookupDetails>?
    get() = (this as? FoodLookup.State.Content)?.details

/**
 * True for any non-null details, whatever ResourceState it holds.
 */
fun FoodLookup.State.shouldShowBottomSheet(): Boolean = details != null

/**
 * Leaves non-Content states unchanged, so details only ever live on Content.
 */
fun FoodLookup.State.withDetails(details: ResourceState<FoodLookup.State.FoodLookupDetails>?): FoodLookup.State {
    return if (this is FoodLookup.State.Content) {
        copy(details = details)
    } else {
        this
    }
}

/**
 * Search and PreselectedFoods go back to the landing page and keep the loaded lookups. Everything
 * else finishes the flow.
 */
fun FoodLookup.State.back(): FoodLookup.State = when (this) {
    is FoodLookup.State.Content -> when (screen) {
        is FoodLookup.State.BarcodeScanner -> FoodLookup.State.Finishing
        is FoodLookup.State.LandingPage -> FoodLookup.State.Finishing
        is FoodLookup.State.Search -> copy(screen = FoodLookup.State.LandingPage(lookups))
        is FoodLookup.State.PreselectedFoods -> copy(screen = FoodLookup.State.LandingPage(lookups))
    }

    else -> FoodLookup.State.Finishing
}

private fun FoodLookupType.toFoodLookupList(): GroceryToolsEnumsProto.FoodLookupList {
    return when (this) {
        is FoodLookupType.Color -> {
            when (foodType) {
                FoodType.Red -> GroceryToolsEnumsProto.FoodLookupList.ORANGE_FOOD
                FoodType.Green -> GroceryToolsEnumsProto.FoodLookupList.GREEN_FOOD
                FoodType.Yellow -> GroceryToolsEnumsProto.FoodLookupList.YELLOW_FOOD
                // Complex and Water have no lookup list, so they report LIST_UNKNOWN.
                FoodType.Complex, FoodType.Water -> GroceryToolsEnumsProto.FoodLookupList.LIST_UNKNOWN
            }
        }

        is FoodLookupType.Other.HighProtein -> GroceryToolsEnumsProto.FoodLookupList.PROTEIN_FOOD
    }
}

private fun InternalAnalyticsClient.trackFoodLookupDetailsMacrosViewed(highlightedProteinMacros: FoodLookup.State.HighlightedProteinMacros) {
    // Grams are truncated toward zero, not rounded. Carbs and fats stay null when they are not
    // highlighted.
    val proteinMacros =
        highlightedProteinMacros.protein.consumption.get(Mass.Grams).toLong().toInt()
    val carbMacros =
        highlightedProteinMacros.carbs?.consumption?.get(Mass.Grams)?.toLong()?.toInt()
    val fatMacros =
        highlightedProteinMacros.fats?.consumption?.get(Mass.Grams)?.toLong()?.toInt()
    track(
        AppEventProto.EventType.FoodLookupDetailsMacrosViewed(
            FoodLookupDetailsMacrosViewedProto(
                proteinMacros,
                proteinMacros,
                carbMacros,
                fatMacros
            )
        )
    )
}

/**
 * If a protein target and protein data are present, returns a target for protein, and no-target budgets for
 * carbs and fats when those are budgeted. Otherwise, returns null.
 */
private fun highlightedProteinMacros(
    macroBudgets: List<MacroBudget>,
    foodDetails: FoodLookup.State.NutrientInfo,
    amount: FoodLookup.State.FoodItemDetails.Amount,
    today: LocalDate
): FoodLookup.State.HighlightedProteinMacros? {
    // Only a MinimumTarget budget can supply the protein target. Carbs and fats below accept a
    // budget of any kind.
    val minimumTargets = macroBudgets.mapNotNull { budget -> budget as? MacroBudget.MinimumTarget }
    val proteinBudget = minimumTargets.firstOrNull { it.macro == Macro.Protein } ?: return null
    val proteinFromFood = foodDetails.protein ?: return null
    // Skips non-positive serving calories, which would divide by zero or give a meaningless ratio.
    if (foodDetails.portionCalories[Energy.KiloCalories] > 0) {
        // The ratio is chosen-amount kcal to serving kcal. For example, 2 × 150 kcal = 300 kcal
        // over a 100 kcal serving gives 3. The product is truncated to whole kcal before dividing,
        // so 1.5 × 101 becomes 151.
        val portionFactor =
            (Measurement((amount.quantity * amount.unit.calories).toInt(), Energy.KiloCalories) / foodDetails.portionCalories)
        val protein = MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            consumptionDate = today,
            consumption = Measurement((portionFactor * proteinFromFood)[Mass.Grams].roundToInt(), Mass.Grams),
            target = proteinBudget.target
        )
        // Only set when the food has carbohydrate data and some budget tracks carbohydrate.
        val carbs = foodDetails.carbohydrate?.takeIf { macroBudgets.any { it.macro == Macro.Carbohydrate } }?.let { carbohydrate ->
            MacroBudget.NoTarget(
                macro = Macro.Carbohydrate,
                consumptionDate = today,
                consumption = Measurement((portionFactor * carbohydrate)[Mass.Grams].roundToInt(), Mass.Grams)
            )
        }
        val fats = foodDetails.totalFat?.takeIf { macroBudgets.any { it.macro == Macro.Fat } }?.let { fat ->
            MacroBudget.NoTarget(
                macro = Macro.Fat,
                consumptionDate = today,
                consumption = Measurement((portionFactor * fat)[Mass.Grams].roundToInt(), Mass.Grams)
            )
        }
        return FoodLookup.State.HighlightedProteinMacros(protein, carbs, fats)
    } else {
        return null
    }
}

/**
 * Returns null when nutrientsInMg, servingSize or its calories are missing or unreadable. A
 * missing single nutrient only nulls that field. All nutrient values are in milligrams.
 */
private fun extractNutrients(food: Food): FoodLookup.State.NutrientInfo? {
    val nutrientJson = runCatching { food.nutritionalData.getJSONObject("nutrientsInMg") }
        .getOrNull()
        ?: return null

    val servingJson = runCatching { food.nutritionalData.getJSONObject("servingSize") }
        .getOrNull()
        ?: return null

    val calories = servingJson
        .runCatching { getDouble("calories") }
        .getOrNull()
        ?.let { Measurement(it, Energy.KiloCalories) }
        ?: return null

    return FoodLookup.State.NutrientInfo(
        portionCalories = calories,
        totalFat = nutrientJson.runCatching { getDouble("totalFat") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        saturatedFat = nutrientJson.runCatching { getDouble("saturatedFat") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        transFat = nutrientJson.runCatching { getDouble("transFat") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        sugars = nutrientJson.runCatching { getDouble("sugars") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        potassium = nutrientJson.runCatching { getDouble("potassium") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        protein = nutrientJson.runCatching { getDouble("protein") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        sodium = nutrientJson.runCatching { getDouble("sodium") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        calcium = nutrientJson.runCatching { getDouble("calcium") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        carbohydrate = nutrientJson.runCatching { getDouble("carbohydrate") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        fiber = nutrientJson.runCatching { getDouble("dietaryFiber") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
        cholesterol = nutrientJson.runCatching { getDouble("cholesterol") }
            .getOrNull()?.let { Measurement(it, Mass.Milligrams) },
    )
}

/**
 * Builds a custom unit named strUnit whose calories equal one serving's calories. Returns null
 * when servingSize or its calories are unreadable.
 */
private fun nutrientServingSize(strUnit: String, food: Food): PreciseUnit? {
    return runCatching { food.nutritionalData.getJSONObject("servingSize") }.getOrNull()?.let {
        it.runCatching { Measurement(getDouble("calories"), Energy.KiloCalories) }.getOrNull()
    }?.let {
        PreciseUnit(
            strUnit,
            it[Energy.KiloCalories],
            StandardUnit.UnitType.CUSTOM,
        )
    }
}

private const val MAX_SWAPS_COUNT = 3
private const val ONE_SERVING_EASY_UNIT_PREFIX = "1 "
private const val FOOD_API_ERROR_TAG = "FoodApiFetch"
