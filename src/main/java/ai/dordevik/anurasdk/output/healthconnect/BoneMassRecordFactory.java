/*
 * Wraps the platform BoneMassRecord.Builder constructor in one static call. It forwards metadata,
 * measurement instant and bone mass unchanged, and the caller builds the record.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

public abstract class BoneMassRecordFactory {

    /**
     * Each call returns a new builder and performs no argument checks of its own.
     */
    public static BoneMassRecord.Builder createBuilder(Metadata metadata, Instant time, Mass boneMass) {
        return new BoneMassRecord.Builder(
                metadata, time, boneMass
        );
    }
}
