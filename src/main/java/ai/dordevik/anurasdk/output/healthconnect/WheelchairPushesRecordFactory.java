/*
 * Returns a wheelchair pushes record builder seeded with metadata, a start and an end instant and
 * a push count, forwarding all four values unchanged to the platform builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;

public abstract class WheelchairPushesRecordFactory {
    public static WheelchairPushesRecord.Builder newWheelchairPushesRecordBuilder(final Metadata metadata, final Instant startTime, final Instant endTime, final long count) {
        return new WheelchairPushesRecord.Builder(metadata, startTime, endTime, count);
    }
}
