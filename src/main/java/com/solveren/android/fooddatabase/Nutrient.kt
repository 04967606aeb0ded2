/*
 * Enumerates nutrients, each paired with a fixed string name that @JvmField exposes to Java as a
 * plain field rather than a getter.
 */
package com.solveren.android.fooddatabase

enum class Nutrient (@JvmField val nutrientName: String) {
    CALCIUM("calcium"),
    CARBOHYDRATE("carbohydrate"),
    CHOLESTEROL("cholesterol"),
    FIBER("dietaryFiber"),
    POTASSIUM("potassium"),
    PROTEIN("protein"),
    SATURATED_FAT("saturatedFat"),
    SODIUM("sodium"),
    SUGARS("sugars"),
    TOTAL_FAT("totalFat"),
    TRANS_FAT("transFat")
}
