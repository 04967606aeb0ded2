/*
 * Builds a comparator that sorts day tasks by date in the requested direction. Tasks on the same
 * date are ordered by a fixed rank per task type from the private typeOrdinal extension, which is
 * consulted only when dates compare equal.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleCoachDayTask
import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask

fun dayTaskComparator(ordering: QueryOrdering): Comparator<AnyDayTask<*, *, *>> {
    // Flips the sign of the date comparison, so Descending puts later dates first. The when has no
    // else branch and must cover every QueryOrdering case.
    val multiplier = when (ordering) {
        QueryOrdering.Ascending -> 1
        QueryOrdering.Descending -> -1
    }

    return Comparator { o1, o2 ->
        val result = multiplier * compareValues(o1.date, o2.date)
        if (result == 0) {
            // The tie-break is not multiplied, so type order stays ascending even for Descending.
            // For example, MealsDayTask (200) against WeightDayTask (500) on one date gives a
            // negative result, and meals sorts first either way.
            compareValues(o1.typeOrdinal(), o2.typeOrdinal())
        } else {
            result
        }
    }
}

// Fixed display order of task types within the same date.
private fun AnyDayTask<*, *, *>.typeOrdinal(): Int = when (this) {
    is ArticleCoachDayTask -> 100
    is ArticleCurriculumDayTask -> 101

    is MealsDayTask -> 200
    is StepsDayTask -> 300
    is MedicationDayTask -> 450
    is GlucoseMonitorDayTask -> 460
    is WeightDayTask -> 500
    is WaterDayTask -> 600
    is ExerciseDayTask -> 700
    is BloodPressureDayTask -> 800
    is MoodDayTask -> 1000
    is StressDayTask -> 1100

    is BodyScanDayTask -> 1200

    is StandaloneDayTask -> 1300

    is ActivityDayTask -> this.ordinal
}
