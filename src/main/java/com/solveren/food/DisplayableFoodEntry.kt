package com.solveren.food

import org.json.JSONObject

/**
 * A logged food entry with what the meal screens show for it. [suffixText] is the optional second
 * column after [itemText].
 */
data class DisplayableFoodEntry(
    val rowId: Long,
    val caloriesPerFoodTypeMap: Map<FoodType, Int>,
    val totalCalories: Int,
    val itemText: String,
    val suffixText: String?,
    val servingsText: String?,
    val isCustomFood: Boolean,
    val needsAdditionalCustomFood: Boolean,
    val needsAdditionalCustomFoodDetails: Boolean,
    val isRecipe: Boolean,
    val isSkippedMarker: Boolean,
    val isHighProtein: Boolean?,
) {
    val entryRowId: Long get() = rowId

    val calories: Int get() = totalCalories

    val title: String get() = itemText

    val subtitle: String? get() = suffixText

    /** Green when every calorie of the entry is green. */
    val isGreen: Boolean
        get() = caloriesPerFoodTypeMap.isNotEmpty() && caloriesPerFoodTypeMap.keys.all { it == FoodType.Green }

    fun isHighProteinFood(): Boolean? = isHighProtein

    fun needsCustomFoodDetails(): Boolean = needsAdditionalCustomFood

    fun hasSubmittedCustomFoodDetails(): Boolean = needsAdditionalCustomFoodDetails

    fun representsRecipe(): Boolean = isRecipe

    fun representsSkipMeal(): Boolean = isSkippedMarker

    /**
     * The JSON form that group posts carry; null on any failure.
     */
    fun toJson(): String? = runCatching {
        val json = JSONObject()
        val byFoodType = JSONObject()
        caloriesPerFoodTypeMap.forEach { (foodType, value) -> byFoodType.put(foodType.name, value) }
        // An empty map is left out; fromJson reads a missing key as an empty map.
        if (byFoodType.length() > 0) {
            json.put("percentByFoodType", byFoodType)
        }
        json.put("calories", totalCalories)
        json.put("title", itemText)
        json.putOpt("subtitle", suffixText)
        json.put("isRecipe", isRecipe)
        json.put("skippedMeal", isSkippedMarker)
        json.put("isCustomFood", isCustomFood)
        json.put("needsCustomFoodDetails", needsAdditionalCustomFood)
        json.put("submittedCustomFoodDetails", needsAdditionalCustomFoodDetails)
        json.toString()
    }.getOrNull()

    companion object {
        /**
         * Null on any failure, including a missing "calories" or "title". The JSON carries no row
         * id or servings text, so these come back as -1 and null.
         */
        @JvmStatic
        fun fromJson(displayableFoodEntryJson: String): DisplayableFoodEntry? = runCatching {
            val json = JSONObject(displayableFoodEntryJson)
            val byFoodType = mutableMapOf<FoodType, Int>()
            json.optJSONObject("percentByFoodType")?.let { types ->
                types.keys().forEach { key ->
                    // Keys that name no FoodType are dropped.
                    FoodType.entries.find { it.name == key }?.let { byFoodType[it] = types.getInt(key) }
                }
            }
            val isCustomFood = json.optBoolean("isCustomFood", false)
            DisplayableFoodEntry(
                rowId = -1,
                caloriesPerFoodTypeMap = byFoodType,
                totalCalories = json.getInt("calories"),
                itemText = json.getString("title"),
                suffixText = if (json.has("subtitle")) json.getString("subtitle") else null,
                servingsText = null,
                isCustomFood = isCustomFood,
                // The detail flags only count for custom foods.
                needsAdditionalCustomFood = isCustomFood && json.optBoolean("needsCustomFoodDetails", false),
                needsAdditionalCustomFoodDetails = isCustomFood && json.optBoolean("submittedCustomFoodDetails", false),
                isRecipe = json.optBoolean("isRecipe", false),
                isSkippedMarker = json.optBoolean("skippedMeal", false),
                isHighProtein = null,
            )
        }.getOrNull()
    }
}
