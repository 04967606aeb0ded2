/*
 * Exposes one static factory that builds an active-calories-burned exercise completion goal from
 * an Energy amount.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Energy;

public abstract class ActiveCaloriesBurnedGoalFactory {

    /**
     * Passes the energy straight to the platform constructor, which does the work.
     */
    public static ExerciseCompletionGoal.ActiveCaloriesBurnedGoal newActiveCaloriesBurnedGoal(Energy energy) {
        return new ExerciseCompletionGoal.ActiveCaloriesBurnedGoal(energy);
    }
}
