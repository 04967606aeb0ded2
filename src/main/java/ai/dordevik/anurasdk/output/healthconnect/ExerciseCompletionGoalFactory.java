/*
 * Builds a total-calories-burned exercise completion goal from a given energy amount through one
 * static method.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Energy;

public abstract class ExerciseCompletionGoalFactory {

    public static ExerciseCompletionGoal.TotalCaloriesBurnedGoal createTotalCaloriesBurnedGoal(
            Energy energy) {
        // The energy value is handed over unchanged; this method adds no check.
        return new ExerciseCompletionGoal.TotalCaloriesBurnedGoal(energy);
    }
}
