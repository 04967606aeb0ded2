/*
 * Creates a new platform planned exercise block builder from an int repetition count on each call.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class PlannedExerciseBlockFactory {
  public static android.health.connect.datatypes.PlannedExerciseBlock.Builder PlannedExerciseBlock(int repetitions) {
    return new android.health.connect.datatypes.PlannedExerciseBlock.Builder(repetitions);
  }
}
