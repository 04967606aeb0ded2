/*
 * Builds a distance goal with variable rest through a static method: the target length and the
 * minimum rest duration go unchanged, in that order, to the platform constructor, and each call
 * returns a new goal object.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

import java.time.Duration;

public abstract class DistanceWithVariableRestGoalFactory {
    public static ExerciseCompletionGoal.DistanceWithVariableRestGoal newDistanceWithVariableRestGoal(final Length target, final Duration minimumRestDuration) {
        return new ExerciseCompletionGoal.DistanceWithVariableRestGoal(target, minimumRestDuration);
    }
}
