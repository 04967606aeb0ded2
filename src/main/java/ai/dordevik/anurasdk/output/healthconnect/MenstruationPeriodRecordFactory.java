/*
 * Starts a menstruation period record builder from metadata plus a start and an end instant,
 * forwarding all three unchanged and returning the builder unbuilt so more fields can be set
 * before build().
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MenstruationPeriodRecordFactory {
    public static MenstruationPeriodRecord.Builder newMenstruationPeriodRecordBuilder(final Metadata metadata, final Instant startTime, final Instant endTime) {
        return new MenstruationPeriodRecord.Builder(metadata, startTime, endTime);
    }
}
