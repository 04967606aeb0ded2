/*
 * A SCHEDULE_EXERCISE task with no state of its own, which can also be recognised from the legacy
 * JSON format.
 */
package com.lorbebex.noom.trainer.goals;

import org.json.JSONObject;

public class SetOrAdjustWorkoutScheduleTask extends Task {

    /**
     * Only the key's presence matters, not its value. Any other JSON returns null so the next
     * legacy check can run.
     */
    public static SetOrAdjustWorkoutScheduleTask createFromLegacyJson(JSONObject jsonObject) {
        if (jsonObject.has("SetOrAdjustWorkoutSchedule")) {
            return new SetOrAdjustWorkoutScheduleTask();
        }
        return null;
    }

    @Override
    public TaskType getType() {
        return TaskType.SCHEDULE_EXERCISE;
    }
}
