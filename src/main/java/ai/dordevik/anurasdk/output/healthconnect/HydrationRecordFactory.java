/*
 * Creates a builder for a hydration record covering a time span with a consumed volume, through
 * one static method.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Volume;

import java.time.Instant;

public abstract class HydrationRecordFactory {

    /**
     * startTime and endTime pass through in that order; no check here that start comes before end.
     */
    public static HydrationRecord.Builder createHydrationRecordBuilder(Metadata metadata,
            Instant startTime, Instant endTime, Volume volume) {
        return new HydrationRecord.Builder(metadata, startTime, endTime, volume);
    }
}
