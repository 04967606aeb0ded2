/*
 * Wraps the Health Connect MenstruationFlowRecord.Builder constructor in a static method that
 * takes metadata, one instant and an int flow code.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class MenstruationFlowBuilderFactory {

    /**
     * Returns a new builder on every call; the flow code is forwarded unchecked, so whether a
     * value is accepted depends on the platform constructor.
     */
    public static MenstruationFlowRecord.Builder createMenstruationFlowBuilder(Metadata metadata,
                                                    Instant time,
                                                    int flow) {
        return new MenstruationFlowRecord.Builder(
                metadata,
                time,
                flow);
    }
}
