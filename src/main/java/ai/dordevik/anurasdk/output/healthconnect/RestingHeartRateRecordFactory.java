/*
 * Forwards metadata, an instant and a long beats-per-minute count to a new platform resting heart
 * rate record builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class RestingHeartRateRecordFactory {
  public static android.health.connect.datatypes.RestingHeartRateRecord.Builder RestingHeartRateRecord(android.health.connect.datatypes.Metadata metadata, Instant endTime, long beatsPerMinute) {
    return new android.health.connect.datatypes.RestingHeartRateRecord.Builder(metadata, endTime, beatsPerMinute);
  }
}
