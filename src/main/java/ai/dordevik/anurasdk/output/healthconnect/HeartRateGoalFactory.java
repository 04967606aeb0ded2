/*
 * Builds a Health Connect heart-rate performance goal from integer start and end beats per minute.
 * Both values are forwarded unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public abstract class HeartRateGoalFactory {

    public static ExercisePerformanceGoal.HeartRateGoal createHeartRateGoal(int beatsPerMinuteStart, int beatsPerMinuteEnd) {
        return new ExercisePerformanceGoal.HeartRateGoal(beatsPerMinuteStart, beatsPerMinuteEnd);
    }
}
