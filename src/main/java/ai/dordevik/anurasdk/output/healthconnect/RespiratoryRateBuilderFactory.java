/*
 * Wraps the Health Connect RespiratoryRateRecord.Builder constructor in a static method that takes
 * metadata, one instant and a double rate.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.Instant;

public abstract class RespiratoryRateBuilderFactory {
    /**
     * Each call yields a new builder; the rate is forwarded without any range check.
     */
    public static RespiratoryRateRecord.Builder createRespiratoryRateBuilder(
            Metadata metadata,
            Instant time,
            double rate
    ) {
        return new RespiratoryRateRecord.Builder(metadata,time,rate);
    }
}
