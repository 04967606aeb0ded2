/*
 * Wraps the Health Connect CervicalMucusRecord.Builder constructor in a static method that passes
 * metadata, time, appearance and sensation through unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class CervicalMucusBuilderFactory {

    /**
     * Creates a new builder on every call, so callers never share one; the two int codes go to the
     * platform without any range check here.
     */
    public static CervicalMucusRecord.Builder createCervicalMucusBuilder(
            Metadata metadata,
            Instant time,
            int appearance,
            int sensation
    ) {
        return new CervicalMucusRecord.Builder(metadata,time,appearance,sensation);
    }
}
