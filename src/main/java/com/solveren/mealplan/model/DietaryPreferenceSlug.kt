/*
 * Maps each dietary preference to the lowercase, hyphenated string held in its value.
 */
package com.solveren.mealplan.model

enum class DietaryPreferenceSlug(val value: String) {
    NoRestrictions("no-restrictions"),
    GlutenFree("gluten-free"),
    LowCarb("low-carb"),
    NoPork("no-pork"),
    NoSeafood("no-seafood"),
    Pescatarian("pescatarian"),
    Vegan("vegan"),
    Vegetarian("vegetarian")
}
