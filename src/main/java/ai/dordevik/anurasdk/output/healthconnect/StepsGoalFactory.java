/*
 * Builds an ExerciseCompletionGoal.StepsGoal from a target step count.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public abstract class StepsGoalFactory {

    /**
     * The int goal is passed on unchanged, with no check that it is positive.
     */
    public static ExerciseCompletionGoal.StepsGoal createStepsGoal
            (int goal) {
        return new ExerciseCompletionGoal.StepsGoal(
                goal
        );
    }

}
