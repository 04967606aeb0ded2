/*
 * Wraps the platform DistanceGoal constructor in a static method, passing the target length
 * straight through and returning a new goal on each call.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

public abstract class DistanceGoalFactory {
    public static ExerciseCompletionGoal.DistanceGoal newDistanceGoal(final Length target) {
        return new ExerciseCompletionGoal.DistanceGoal(target);
    }
}
