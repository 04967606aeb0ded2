/*
 * Wraps the platform TotalCaloriesBurnedRecord.Builder constructor in one static call. Metadata,
 * start and end instants and the Energy amount are forwarded unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;

public abstract class TotalCaloriesBurnedRecordFactory {

    /**
     * Each call returns a new builder that the caller finishes and builds, and this method checks
     * none of its arguments.
     */
    public static TotalCaloriesBurnedRecord.Builder createBuilder(Metadata metadata,
                                                                  Instant startTime, Instant endTime, Energy energy) {
        return new TotalCaloriesBurnedRecord.Builder(
                metadata, startTime, endTime, energy
        );
    }
}
