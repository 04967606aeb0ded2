/*
 * Exposes one static call that forwards metadata, a start and end instant, and an energy value
 * unchanged to a new platform active-calories record builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class ActiveCaloriesBurnedRecordFactory {
  public static android.health.connect.datatypes.ActiveCaloriesBurnedRecord.Builder ActiveCaloriesBurnedRecord(android.health.connect.datatypes.Metadata metadata, Instant startTime, Instant endTime, android.health.connect.datatypes.units.Energy Energy) {
    return new android.health.connect.datatypes.ActiveCaloriesBurnedRecord.Builder(metadata, startTime, endTime, Energy);
  }
}
