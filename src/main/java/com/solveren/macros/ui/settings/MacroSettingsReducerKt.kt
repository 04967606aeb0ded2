package com.solveren.macros.ui.settings

import kotlin.math.roundToInt

// Converts a calorie range into a gram range for the given share of intake of a macro.
internal fun IntRange.toTargetRange(percentageIntake: Int, macroType: MacroType): IntRange {
    val caloriesPerGram = when (macroType) {
        MacroType.PROTEIN,
        MacroType.CARBS -> CALORIES_PER_G_PROTEIN
        MacroType.FAT -> CALORIES_PER_G_FAT
    }.toFloat()

    // Float division turns 30 into 0.3, where integer division would give 0.
    val percentage = percentageIntake / 100.toFloat()
    // Example: 1500..2000 kcal at 30% fat gives 50..67 g, since 600 / 9 = 66.67 rounds to 67.
    val min = ((first * percentage) / caloriesPerGram).roundToInt()
    val max = ((last * percentage) / caloriesPerGram).roundToInt()

    return min..max
}

internal fun MacroTargetSelector.toMacroTarget() = MacroTarget(selectedValue, macroTargetIntakeRange)

private const val CALORIES_PER_G_PROTEIN = 4
private const val CALORIES_PER_G_CARBS = 4
private const val CALORIES_PER_G_FAT = 9
