/*
 * Wraps the Health Connect CyclingPedalingCadenceRecord.Builder constructor in a static method
 * that hands the metadata, start and end instants and the sample list straight through.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.List;

public abstract class CyclingCadenceBuilderFactory {

    /**
     * Returns a fresh builder on each call and does no checking of its own on the times or
     * samples, so whatever the platform constructor accepts or rejects reaches the caller
     * directly.
     */
    public static CyclingPedalingCadenceRecord.Builder createCyclingCadenceBuilder(Metadata metadata,
                                                                                   Instant startTime,
                                                                                   Instant endTime,
                                                                                   List<CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample> samples) {
        return new CyclingPedalingCadenceRecord.Builder(metadata, startTime, endTime, samples);
    }
}
