/*
 * Creates a platform ExerciseLap.Builder from a start and end instant. The lap is finished and
 * built by the caller.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseLap;

import java.time.Instant;

public abstract class ExerciseLapFactory {

    public static ExerciseLap.Builder createBuilder(Instant startTime, Instant endTime) {
        return new ExerciseLap.Builder(
                startTime, endTime
        );
    }
}
