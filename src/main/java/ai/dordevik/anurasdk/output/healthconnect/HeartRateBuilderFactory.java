/*
 * Wraps the Health Connect HeartRateRecord.Builder constructor in a static method that forwards
 * metadata, the start and end instants and the sample list unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.List;

public abstract class HeartRateBuilderFactory {
    /**
     * Returns a new builder per call; no validation of the time span or the samples happens here,
     * so any rejection comes from the platform constructor.
     */
    public static HeartRateRecord.Builder createHeartRateBuilder(Metadata metadata,
                                                                 Instant startTime,
                                                                 Instant endTime,
                                                                 List<HeartRateRecord.HeartRateSample> samples) {
        return new HeartRateRecord.Builder(metadata, startTime, endTime, samples);
    }
}
