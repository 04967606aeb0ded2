/*
 * Creates one SleepSessionRecord.Stage from start and end instants and an integer stage code. All
 * three are forwarded unchanged.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepStageFactory {

    /**
     * The stage code is passed on as given, and this method does not validate it.
     */
    public static SleepSessionRecord.Stage createStage(Instant startTime, Instant endTime, int stage) {
        return new SleepSessionRecord.Stage(startTime, endTime, stage);
    }
}
