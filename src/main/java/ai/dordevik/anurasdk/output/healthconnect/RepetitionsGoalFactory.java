/*
 * Builds a Health Connect repetitions completion goal from an integer count. The count is
 * forwarded unchanged to the platform constructor.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public abstract class RepetitionsGoalFactory {

    public static ExerciseCompletionGoal.RepetitionsGoal createRepetitionsGoal(int repetitions) {
        return new ExerciseCompletionGoal.RepetitionsGoal(repetitions);
    }
}
