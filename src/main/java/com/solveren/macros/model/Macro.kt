/*
 * Names the three macronutrients that each MacroBudget entry refers to.
 */
package com.solveren.macros.model

enum class Macro {
    Protein,
    Carbohydrate,
    Fat
}
