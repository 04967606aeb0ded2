/*
 * Builds one SkinTemperatureRecord.Delta entry from a temperature change and the instant it
 * applies to.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.SkinTemperatureRecord;
import android.health.connect.datatypes.units.TemperatureDelta;

import java.time.Instant;

public abstract class SkinTemperatureDeltaFactory {
    /**
     * The delta comes before the time, matching the order of the constructor it calls.
     */
    public static SkinTemperatureRecord.Delta createSkinTemperatureDelta(
            TemperatureDelta delta,
            Instant time
    ) {
        return new SkinTemperatureRecord.Delta(delta,time);
    }
}
