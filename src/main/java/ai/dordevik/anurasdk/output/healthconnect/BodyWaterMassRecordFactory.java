/*
 * Exposes the body water mass record builder constructor through a static method that returns a
 * new builder.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class BodyWaterMassRecordFactory {

    public static BodyWaterMassRecord.Builder createBodyWaterMassRecordBuilder(Metadata metadata,
            Instant time, Mass mass) {
        // Metadata, time and mass go straight through; nothing is validated here.
        return new BodyWaterMassRecord.Builder(metadata, time, mass);
    }
}
