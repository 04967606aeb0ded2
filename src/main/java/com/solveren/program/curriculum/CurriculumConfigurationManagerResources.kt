/*
 * Resolves a food type's description string for a curriculum by picking that curriculum's
 * description resource set, then reading the matching string through a Context.
 */
package com.solveren.program.curriculum

import android.content.Context
import com.solveren.food.FoodType
import com.solveren.food.FoodTypeDescriptions
import com.solveren.program.model.CurriculumCode

fun FoodType.description(context: Context, curriculum: CurriculumCode): String {
    return curriculum.toDescriptions().let {
        when (this) {
            FoodType.Green -> context.getString(it.green)
            FoodType.Yellow -> context.getString(it.yellow)
            // Red reads the set's orange entry, and any other food type gives an empty string.
            FoodType.Red -> context.getString(it.orange)
            else -> ""
        }
    }
}

/**
 * HTN, PHTN, DBM and CDH have their own sets, and every other code falls back to
 * DefaultDescriptions.
 */
fun CurriculumCode.toDescriptions(): FoodTypeDescriptions = when (this) {
    CurriculumCode.HTN -> HTNDescriptions
    CurriculumCode.PHTN -> PHTNDescriptions
    CurriculumCode.DBM -> DBMDescriptions
    CurriculumCode.CDH -> CDHDescriptions
    else -> DefaultDescriptions
}
