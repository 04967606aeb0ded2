/*
 * Exposes one static call that forwards metadata, a time, a zone offset, a glucose level and the
 * int codes for specimen source and meal type to a new record builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.time.Instant;

public abstract class BloodGlucoseRecordFactory {
  public static android.health.connect.datatypes.BloodGlucoseRecord.Builder BloodGlucoseRecord(android.health.connect.datatypes.Metadata metadata, Instant arrivalTime, int zoneOffset, android.health.connect.datatypes.units.BloodGlucose level, int specimenSource, int mealType) {
    return new android.health.connect.datatypes.BloodGlucoseRecord.Builder(metadata, arrivalTime, zoneOffset, level, specimenSource, mealType);
  }
}
