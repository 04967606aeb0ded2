/*
 * Exposes one static call that passes metadata, an instant, an int zone offset and a temperature
 * straight into a new platform basal body temperature record builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class BasalBodyTemperatureRecordFactory {
  public static android.health.connect.datatypes.BasalBodyTemperatureRecord.Builder BasalBodyTemperatureRecord(android.health.connect.datatypes.Metadata metadata, Instant time, int zoneOffset, android.health.connect.datatypes.units.Temperature temperature) {
    return new android.health.connect.datatypes.BasalBodyTemperatureRecord.Builder(metadata, time, zoneOffset, temperature);
  }
}
