/*
 * Holds article assignments in list order with a flag for showing the calorie bar.
 */
package com.solveren.program.experiment

public data class CurriculumGroup(
    val shouldShowCalorieBar: Boolean,
    val assignments: List<ArticleAssignment>,
)
