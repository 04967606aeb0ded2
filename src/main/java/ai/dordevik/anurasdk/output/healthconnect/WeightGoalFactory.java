/*
 * Builds a Health Connect weight performance goal from one Mass value. The value is forwarded
 * unchanged to the platform constructor.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Mass;

public abstract class WeightGoalFactory {

    public static ExercisePerformanceGoal.WeightGoal createWeightGoal(Mass weight) {
        return new ExercisePerformanceGoal.WeightGoal(weight);
    }
}
