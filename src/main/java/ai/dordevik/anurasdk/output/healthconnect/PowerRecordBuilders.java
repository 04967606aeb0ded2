/*
 * Creates a PowerRecord builder covering a start-to-end interval with a list of samples.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;
import java.util.List;

public abstract class PowerRecordBuilders {
    /**
     * samples is a raw List, so its element type is not checked at compile time here.
     */
    public static PowerRecord.Builder newPowerRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        return new PowerRecord.Builder(metadata, startTime, endTime, samples);
    }
}
