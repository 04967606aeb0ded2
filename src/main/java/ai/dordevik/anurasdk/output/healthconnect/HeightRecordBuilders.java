/*
 * Returns a new HeightRecord builder seeded with metadata, the measurement instant and a Length
 * height.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;

import java.time.Instant;

public abstract class HeightRecordBuilders {
    /**
     * The builder comes back unbuilt, so the caller must still call build() to get a HeightRecord.
     */
    public static HeightRecord.Builder newHeightRecordBuilder(Metadata metadata, Instant time, Length height) {
        return new HeightRecord.Builder(metadata, time, height);
    }
}
