/*
 * Wraps the platform ElevationGainedRecord.Builder constructor in one static call. Metadata, a
 * start and end instant, and the gained Length are forwarded unchanged, and the caller builds the
 * record.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public abstract class ElevationGainedRecordFactory {

    /**
     * This method does not itself compare startTime with endTime or inspect elevation.
     */
    public static ElevationGainedRecord.Builder createBuilder(Metadata metadata, Instant startTime,
                                                              Instant endTime, Length elevation) {
        return new ElevationGainedRecord.Builder(
                metadata, startTime, endTime, elevation);
    }
}
