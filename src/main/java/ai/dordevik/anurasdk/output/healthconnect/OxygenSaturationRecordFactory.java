/*
 * Returns a new oxygen saturation record builder seeded with metadata, a single instant and a
 * percentage, all passed unchanged to the platform builder; the record itself is not built here,
 * so the caller must still call build().
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public abstract class OxygenSaturationRecordFactory {
    public static OxygenSaturationRecord.Builder newOxygenSaturationRecordBuilder(final Metadata metadata, final Instant time, final Percentage percentage) {
        return new OxygenSaturationRecord.Builder(metadata, time, percentage);
    }
}
