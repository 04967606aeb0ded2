/*
 * Wraps the Health Connect LeanBodyMassRecord.Builder constructor in a static method that takes
 * metadata, one instant and a Mass value.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class LeanBodyMassBuilderFactory {
    /**
     * Each call returns a new builder; the Mass object carries its own unit, so callers build it
     * with the platform's Mass factory before calling.
     */
    public static LeanBodyMassRecord.Builder createLeanBodyMassBuilder(Metadata metadata,
                                                                       Instant instant,
                                                                       Mass mass) {
        return new LeanBodyMassRecord.Builder(metadata, instant, mass);
    }
}
