/*
 * Wraps the platform's blood pressure record builder constructor in a static method, so callers
 * can get a builder without calling that constructor directly.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Pressure;

import java.time.Instant;

public abstract class BloodPressureRecordFactory {

    /**
     * Passes all six arguments through unchanged and in the same order; no value is checked here.
     */
    public static BloodPressureRecord.Builder createBloodPressureRecordBuilder(Metadata metadata,
            Instant time, int measurementLocation, Pressure systolic, Pressure diastolic,
            int bodyPosition) {

        return new BloodPressureRecord.Builder(metadata, time, measurementLocation, systolic,
                diastolic, bodyPosition);
    }
}
