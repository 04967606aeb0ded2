/*
 * Returns a fresh platform BasalMetabolicRateRecord builder seeded with metadata, a single instant
 * and a Power value.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;

public abstract class BasalMetabolicRateRecordBuilders {
    /**
     * Each call creates a new builder, so callers never share builder state.
     */
    public static BasalMetabolicRateRecord.Builder newBasalMetabolicRateRecordBuilder(Metadata metadata, Instant time, Power power) {
        return new BasalMetabolicRateRecord.Builder(metadata, time, power);
    }
}
