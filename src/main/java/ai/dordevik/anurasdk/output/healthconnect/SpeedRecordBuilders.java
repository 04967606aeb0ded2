/*
 * Creates a SpeedRecord builder for a start-to-end interval that carries a list of speed samples.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;
import java.util.List;

public abstract class SpeedRecordBuilders {
    /**
     * The raw List lets any element type through at compile time.
     */
    public static SpeedRecord.Builder newSpeedRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        return new SpeedRecord.Builder(metadata, startTime, endTime, samples);
    }
}
