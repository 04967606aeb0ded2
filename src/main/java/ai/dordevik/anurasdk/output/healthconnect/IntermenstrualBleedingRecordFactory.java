/*
 * Forwards metadata and a single instant to a new platform intermenstrual bleeding record builder,
 * with no interval or measured value.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class IntermenstrualBleedingRecordFactory {
  public static android.health.connect.datatypes.IntermenstrualBleedingRecord.Builder IntermenstrualBleedingRecord(android.health.connect.datatypes.Metadata metadata, Instant endTime) {
    return new android.health.connect.datatypes.IntermenstrualBleedingRecord.Builder(metadata, endTime);
  }
}
