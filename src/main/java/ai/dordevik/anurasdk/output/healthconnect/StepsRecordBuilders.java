/*
 * Creates a StepsRecord builder for a start-to-end interval that holds a single step count.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

public abstract class StepsRecordBuilders {
    /**
     * steps is one long total for the whole interval, not a set of per-sample values.
     */
    public static StepsRecord.Builder newStepsRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, long steps) {
        return new StepsRecord.Builder(metadata, startTime, endTime, steps);
    }
}
