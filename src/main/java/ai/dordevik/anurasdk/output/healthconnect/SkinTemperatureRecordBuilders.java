/*
 * Returns a new SkinTemperatureRecord builder for the interval between startTime and endTime, with
 * the given metadata.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public abstract class SkinTemperatureRecordBuilders {
    /**
     * No temperature values are supplied here; only metadata and the interval are passed.
     */
    public static SkinTemperatureRecord.Builder newSkinTemperatureRecordBuilder(Metadata metadata, Instant startTime, Instant endTime) {
        return new SkinTemperatureRecord.Builder(metadata, startTime, endTime);
    }
}
