/*
 * Builds a Health Connect cadence performance goal from start and end rates in revolutions per
 * minute. Both doubles reach the platform constructor unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExercisePerformanceGoal;

public abstract class CadenceGoalFactory {

    public static ExercisePerformanceGoal.CadenceGoal createCadenceGoal(double revolutionsPerMinuteStart, double revolutionsPerMinuteEnd) {
        return new ExercisePerformanceGoal.CadenceGoal(
                revolutionsPerMinuteStart, revolutionsPerMinuteEnd);
    }
}
