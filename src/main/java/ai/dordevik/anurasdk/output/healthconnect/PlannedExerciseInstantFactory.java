/*
 * Wraps the PlannedExerciseSessionRecord.Builder constructor that takes exact start and end
 * instants plus an exercise type code.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Instant;

public abstract class PlannedExerciseInstantFactory {

    /**
     * Returns a new builder per call; the exercise type comes before the instants here, an order
     * that differs from createExerciseSessionBuilder, where it comes last.
     */
    public static PlannedExerciseSessionRecord.Builder createPlannedExerciseBuilder(Metadata metadata,
                                                                                    int exerciseType,
                                                                                    Instant startTime,
                                                                                    Instant endTime) {
        return new PlannedExerciseSessionRecord.Builder(
                metadata,
                exerciseType,
                startTime,
                endTime
        );
    }
}
