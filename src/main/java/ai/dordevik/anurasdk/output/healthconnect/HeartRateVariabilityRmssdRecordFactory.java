/*
 * Forwards metadata, an instant and a double millisecond value to a new platform heart rate
 * variability RMSSD record builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class HeartRateVariabilityRmssdRecordFactory {
  public static android.health.connect.datatypes.HeartRateVariabilityRmssdRecord.Builder HeartRateVariabilityRmssdRecord(android.health.connect.datatypes.Metadata metadata, Instant time, double heartRateVariabilityMillis) {
    return new android.health.connect.datatypes.HeartRateVariabilityRmssdRecord.Builder(metadata, time, heartRateVariabilityMillis);
  }
}
