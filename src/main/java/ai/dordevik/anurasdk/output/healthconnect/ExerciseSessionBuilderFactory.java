/*
 * Wraps the Health Connect ExerciseSessionRecord.Builder constructor in a static method that takes
 * metadata, a time span and an exercise type code.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class ExerciseSessionBuilderFactory {

    /**
     * Each call yields a new builder, and the int type code is forwarded without checking.
     */
    public static ExerciseSessionRecord.Builder createExerciseSessionBuilder(
            Metadata metadata, Instant startTime, Instant endTime, int exerciseType) {
        return new ExerciseSessionRecord.Builder(metadata, startTime, endTime, exerciseType);
    }
}
