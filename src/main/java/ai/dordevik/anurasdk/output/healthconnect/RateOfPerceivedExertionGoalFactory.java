/*
 * Builds a Health Connect rate-of-perceived-exertion performance goal from one integer score. The
 * score is forwarded unchanged, with no range check here.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public abstract class RateOfPerceivedExertionGoalFactory {

    public static ExercisePerformanceGoal.RateOfPerceivedExertionGoal createRateOfPerceivedExertionGoal(int score) {
        return new ExercisePerformanceGoal.RateOfPerceivedExertionGoal(score);
    }
}
