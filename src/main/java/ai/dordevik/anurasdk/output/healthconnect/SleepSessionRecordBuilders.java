/*
 * Creates a SleepSessionRecord builder from metadata and a start and end instant.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepSessionRecordBuilders {

    /**
     * Only metadata and the interval are set; anything else is left to the caller before build().
     */
    public static SleepSessionRecord.Builder newSleepSessionRecordBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new SleepSessionRecord.Builder(metadata, startTime, endTime);
    }
}
