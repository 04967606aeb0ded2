/*
 * Forwards an int exercise type, an int category and a completion goal to a new platform planned
 * exercise step builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class PlannedExerciseStepFactory {
  public static android.health.connect.datatypes.PlannedExerciseStep.Builder PlannedExerciseStep(int exerciseType, int exerciseCategory, android.health.connect.datatypes.ExerciseCompletionGoal completionGoal) {
    return new android.health.connect.datatypes.PlannedExerciseStep.Builder(exerciseType, exerciseCategory, completionGoal);
  }
}
