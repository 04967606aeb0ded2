/*
 * Creates one heart rate sample from a beats-per-minute count and an instant through a static
 * method, passing both values through unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public abstract class HeartRateSampleFactory {
    public static HeartRateRecord.HeartRateSample newHeartRateSample(final long beatsPerMinute, final Instant time) {
        return new HeartRateRecord.HeartRateSample(beatsPerMinute, time);
    }
}
