/*
 * Builds one Health Connect StepsCadenceRecord sample from a rate and an instant.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public abstract class StepsCadenceSampleFactory {

    /**
     * The rate comes first and the time second, the same order as the constructor.
     */
    public static StepsCadenceRecord.StepsCadenceRecordSample createStepsCadenceSample(
            double rate,
            Instant time
    ) {
        return new StepsCadenceRecord.StepsCadenceRecordSample(rate,time);
    }
}
