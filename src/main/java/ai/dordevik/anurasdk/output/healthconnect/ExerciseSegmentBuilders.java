/*
 * Creates an ExerciseSegment builder from a start instant, an end instant and an integer segment
 * type.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseSegment;

import java.time.Instant;

public abstract class ExerciseSegmentBuilders {
    /**
     * segmentType is forwarded unchanged as an int.
     */
    public static ExerciseSegment.Builder newExerciseSegmentBuilder(Instant startTime, Instant endTime, int segmentType) {
        return new ExerciseSegment.Builder(startTime, endTime, segmentType);
    }
}
