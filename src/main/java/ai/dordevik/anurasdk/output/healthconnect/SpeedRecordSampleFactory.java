/*
 * Creates one speed sample that pairs a velocity with an instant; whatever the parameter name
 * suggests, the Velocity object passes through unchanged and no unit conversion happens here.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Velocity;

import java.time.Instant;

public abstract class SpeedRecordSampleFactory {
    public static SpeedRecord.SpeedRecordSample newSpeedRecordSample(final Velocity velocityMetersPerSecond, final Instant time) {
        return new SpeedRecord.SpeedRecordSample(velocityMetersPerSecond, time);
    }
}
