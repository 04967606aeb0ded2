/*
 * Exposes a static clearExercise method with an empty body, so calling it does nothing.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class ExerciseUtils {
    public static void clearExercise() {
    }
}
