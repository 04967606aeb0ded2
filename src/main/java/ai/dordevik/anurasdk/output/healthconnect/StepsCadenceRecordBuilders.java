/*
 * Returns a new StepsCadenceRecord builder seeded with metadata, an interval and a list of cadence
 * samples.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;
import java.util.List;

public abstract class StepsCadenceRecordBuilders {
    /**
     * Arguments go through in the platform constructor's order: metadata, start, end, samples.
     */
    public static StepsCadenceRecord.Builder newStepsCadenceRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        return new StepsCadenceRecord.Builder(metadata, startTime, endTime, samples);
    }
}
