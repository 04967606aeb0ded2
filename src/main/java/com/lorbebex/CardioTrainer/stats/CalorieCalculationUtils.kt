/*
 * Estimates the energy burned in a workout, in kilocalories. BY_TIME types combine a METs value
 * chosen by intensity with body mass and duration, and all other types combine the type's distance
 * coefficient with body mass and distance. Custom-category types return null before either formula
 * runs, as do time-based types with no METs data.
 */
package com.lorbebex.CardioTrainer.stats

import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity
import java.time.Duration

object CalorieCalculationUtils {

    private fun calculateCaloriesWithDistance(
        weight: Measurement<Mass>,
        exerciseActivity: ExerciseType,
        distance: Measurement<Length>
    ): Double {
        val distanceCoefficient: Double = exerciseActivity.distanceCoefficient
        // Coefficient × kg × metres: a coefficient of 0.001 with 70 kg and 5000 m gives 350 kcal.
        return distanceCoefficient * weight.get(Mass.Kilograms) * distance.get(Length.Meters)
    }

    private fun calculateCaloriesWithMets(met: Double, weight: Measurement<Mass>, duration: Duration): Double {
        // Kcal per minute is MET × 3.5 × kg / 200, and toMinutes truncates, so 90 s counts as 1
        // minute. For example, MET 8 at 70 kg for 30 min gives 9.8 × 30 = 294 kcal.
        return (met * 3.5 * weight.get(Mass.Kilograms) / 200) * duration.toMinutes()
    }

    // Uses the METs value for the given intensity, falling back to the first one.
    private fun getMets(exerciseType: ExerciseType, intensity: Intensity): Double? {
        // The intensity's position in Intensity.values() indexes the list, and a null mets list
        // yields null.
        return exerciseType.mets?.getOrNull(Intensity.values().indexOf(intensity))
            ?: exerciseType.mets?.first()
    }

    fun calculateCalories(
        duration: Duration,
        weight: Measurement<Mass>,
        exerciseType: ExerciseType,
        distance: Measurement<Length>,
        intensity: Intensity
    ): Measurement<Energy>? {
        if (exerciseType.category == ExerciseType.Category.CUSTOM) return null

        return if (exerciseType.calorieCalculationType == ExerciseType.CalorieCalculationType.BY_TIME) {
            getMets(exerciseType, intensity)?.let {
                val calories =
                    calculateCaloriesWithMets(it, weight, duration)
                Measurement(calories, Energy.KiloCalories)
            }
        } else
            Measurement(calculateCaloriesWithDistance(weight, exerciseType, distance), Energy.KiloCalories)
    }
}
