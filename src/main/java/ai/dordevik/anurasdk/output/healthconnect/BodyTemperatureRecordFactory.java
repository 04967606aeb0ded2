/*
 * Wraps the platform BodyTemperatureRecord.Builder constructor in one static call. Metadata,
 * instant, location code and temperature are forwarded in the builder's own argument order.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;

public abstract class BodyTemperatureRecordFactory {

    /**
     * The int location code is passed on as given, with no range check here.
     */
    public static BodyTemperatureRecord.Builder createBuilder(Metadata metadata, Instant time, int measurementLocation,
                                                              Temperature temperature) {
        return new BodyTemperatureRecord.Builder(
                metadata, time, measurementLocation, temperature
        );
    }
}
