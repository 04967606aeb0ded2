/*
 * Forwards metadata, an instant and a Mass value unchanged to a new platform weight record builder
 * on each call.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class WeightRecordFactory {
  public static android.health.connect.datatypes.WeightRecord.Builder WeightRecord(android.health.connect.datatypes.Metadata metadata, Instant time, android.health.connect.datatypes.units.Mass Weight) {
    return new android.health.connect.datatypes.WeightRecord.Builder(metadata, time, Weight);
  }
}
