/*
 * Wraps the platform BodyFatRecord.Builder constructor in one static call. Metadata, measurement
 * instant and percentage pass through unchanged, and the caller then builds the record.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

public abstract class BodyFatRecordFactory {

    /**
     * Returns a fresh builder on every call and checks none of its arguments itself.
     */
    public static BodyFatRecord.Builder createBuilder(Metadata metadata, Instant time, Percentage percentage) {
        return new BodyFatRecord.Builder(
                metadata, time, percentage
        );
    }
}
