/*
 * Builds a Health Connect speed performance goal from a start and an end Velocity. Both objects go
 * to the platform constructor as given, in that order.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExercisePerformanceGoal;
import android.health.connect.datatypes.units.Velocity;

public abstract class SpeedGoalFactory {

    public static ExercisePerformanceGoal.SpeedGoal createSpeedGoal(Velocity startSpeed, Velocity endSpeed) {
        return new ExercisePerformanceGoal.SpeedGoal(
                startSpeed, endSpeed);
    }
}
