/*
 * Forwards metadata, an instant and an int protection code to a new platform sexual activity
 * record builder on each call.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class SexualActivityRecordFactory {
  public static android.health.connect.datatypes.SexualActivityRecord.Builder SexualActivityRecord(android.health.connect.datatypes.Metadata metadata, Instant endTime, int protectionUsed) {
    return new android.health.connect.datatypes.SexualActivityRecord.Builder(metadata, endTime, protectionUsed);
  }
}
