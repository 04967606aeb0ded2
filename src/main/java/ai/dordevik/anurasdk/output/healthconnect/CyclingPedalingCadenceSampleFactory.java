/*
 * Builds one cycling pedaling cadence sample that pairs a cadence value with the instant it
 * applies to.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public abstract class CyclingPedalingCadenceSampleFactory {

    /**
     * The argument order is cadence then time, which matches the platform constructor.
     */
    public static CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample newCyclingPedalingCadenceSample(double cadence, Instant time) {
        return new CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample(cadence, time);
    }
}
