/*
 * Forwards metadata, a start and end instant and a length unchanged to a new platform distance
 * record builder on each call.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class DistanceRecordFactory {
  public static android.health.connect.datatypes.DistanceRecord.Builder DistanceRecord(android.health.connect.datatypes.Metadata metadata, Instant startTime, Instant endTime, android.health.connect.datatypes.units.Length Distance) {
    return new android.health.connect.datatypes.DistanceRecord.Builder(metadata, startTime, endTime, Distance);
  }
}
