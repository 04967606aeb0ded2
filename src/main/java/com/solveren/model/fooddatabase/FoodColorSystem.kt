/*
 * Gives each color system a lowest-bit offset; offsets step by five from 0 to 20.
 */
package com.solveren.model.fooddatabase

enum class FoodColorSystem(val lowestBit: Int) {
    OBESITY(0),
    HYPERTENSION(5),
    DIABETES(10),
    COMORBIDITY_DIABETES_HYPERTENSION(15),
    PROTEIN(20)
}
