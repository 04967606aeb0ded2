/*
 * Builds one Health Connect PowerRecord sample from a Power value and an instant.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.units.Power;

import java.time.Instant;

public abstract class PowerSampleFactory {
    /**
     * The arguments go to the constructor in the same order: power first, then time.
     */
    public static PowerRecord.PowerRecordSample createPowerSample(Power power, Instant instant) {
        return new PowerRecord.PowerRecordSample(
                power,
                instant
        );
    }
}
