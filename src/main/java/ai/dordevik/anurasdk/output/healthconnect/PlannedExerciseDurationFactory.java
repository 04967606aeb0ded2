/*
 * Wraps the PlannedExerciseSessionRecord.Builder constructor that takes a calendar date and a
 * duration, rather than a pair of instants.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Duration;
import java.time.LocalDate;

public abstract class PlannedExerciseDurationFactory {

    /**
     * Unlike createPlannedExerciseBuilder, which fixes exact start and end instants, this variant
     * gives only a LocalDate and a Duration, so no time of day is set; despite its name, startTime
     * is a date, and a new builder is returned on each call.
     */
    public static PlannedExerciseSessionRecord.Builder createPlannedExerciseDurationBuilder(Metadata metadata,
                                                                                    int exerciseType,
                                                                                    LocalDate startTime,
                                                                                    Duration duration) {
        return new PlannedExerciseSessionRecord.Builder(
                metadata,
                exerciseType,
                startTime,
                duration
        );
    }
}
