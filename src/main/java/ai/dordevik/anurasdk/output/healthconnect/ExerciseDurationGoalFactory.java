/*
 * Wraps a Duration in a new platform duration completion goal, passing the argument through
 * unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Duration;

public abstract class ExerciseDurationGoalFactory {
  public static android.health.connect.datatypes.ExerciseCompletionGoal.DurationGoal createDurationGoal(Duration goalDuration) {
    return new android.health.connect.datatypes.ExerciseCompletionGoal.DurationGoal(goalDuration);
  }
}
