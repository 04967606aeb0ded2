/*
 * Starts a nutrition record builder from metadata and a start and end time, through one static
 * method.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;

import java.time.Instant;

public abstract class NutritionRecordFactory {

    /**
     * Only metadata and the time span are set here; the caller finishes the returned builder, for
     * example by calling build().
     */
    public static NutritionRecord.Builder createNutritionRecordBuilder(Metadata metadata,
            Instant startTime, Instant endTime) {
        return new NutritionRecord.Builder(metadata, startTime, endTime);
    }

}
