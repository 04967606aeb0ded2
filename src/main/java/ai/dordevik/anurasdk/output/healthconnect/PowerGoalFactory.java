/*
 * Creates a platform power goal from two Power values, passing the start value first and the
 * target second.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class PowerGoalFactory {
  public static android.health.connect.datatypes.ExercisePerformanceGoal.PowerGoal createPowerGoalInWatts(android.health.connect.datatypes.units.Power startWatts, android.health.connect.datatypes.units.Power targetWatts) {
    return new android.health.connect.datatypes.ExercisePerformanceGoal.PowerGoal(startWatts, targetWatts);
  }
}
