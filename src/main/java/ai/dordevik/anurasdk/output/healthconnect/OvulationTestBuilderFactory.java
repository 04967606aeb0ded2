/*
 * Wraps the Health Connect OvulationTestRecord.Builder constructor in a static method that takes
 * metadata, one instant and an int result code.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OvulationTestRecord;

import java.time.Instant;

public abstract class OvulationTestBuilderFactory {
    /**
     * Creates a new builder per call and forwards the result code unchecked.
     */
    public static OvulationTestRecord.Builder createOvulationTestBuilder(
            Metadata metadata,
            Instant time,
            int result
    ) {
        return new OvulationTestRecord.Builder(metadata,time,result);
    }
}
