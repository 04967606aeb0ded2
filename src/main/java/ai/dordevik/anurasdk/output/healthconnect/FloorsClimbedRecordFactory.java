/*
 * Wraps the platform FloorsClimbedRecord.Builder constructor in one static call. Metadata, start
 * and end instants and a floor count are forwarded unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class FloorsClimbedRecordFactory {

    /**
     * Floors is a double, so fractional counts such as 2.5 pass through as given, and nothing is
     * checked here.
     */
    public static FloorsClimbedRecord.Builder createBuilder(Metadata metadata,
                                                            Instant startTime, Instant endTime, double floors) {
        return new FloorsClimbedRecord.Builder(
                metadata, startTime, endTime, floors
        );
    }
}
