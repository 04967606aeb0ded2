/*
 * A deprecated step-count task that stores a target and an actual step count. It serializes both
 * counts next to the fields written by the inherited Task JSON methods, and restores them the same
 * way.
 */
package com.lorbebex.noom.trainer.goals.deprecated;

import com.lorbebex.noom.trainer.goals.Task;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PedometerTask extends Task {

    private int targetSteps;
    private int actualSteps;

    public PedometerTask() {
        super();
    }

    public PedometerTask(int targetSteps) {
        super();
        this.targetSteps = targetSteps;
        this.actualSteps = 0;
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        super.fromJsonObject(jsonObject);
        // Both keys are required: getInt throws JSONException when either one is missing or not
        // numeric.
        targetSteps = jsonObject.getInt("targetSteps");
        actualSteps = jsonObject.getInt("actualSteps");
    }

    public int getActualSteps() {
        return actualSteps;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    @Override
    public TaskType getType() {
        return TaskType.STEPS;
    }

    @Override
    public boolean isDone() {
        // Completion depends on the inherited score, not on comparing actualSteps with targetSteps
        // directly.
        return getScore() >= 1.0f;
    }

    public void setActualSteps(int actualSteps) {
        this.actualSteps = actualSteps;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        final JSONObject result = super.toJsonObject();
        result.put("targetSteps", targetSteps);
        result.put("actualSteps", actualSteps);
        // Always writes false, and fromJsonObject never reads this key back.
        result.put("introModeEnabled", false);
        return result;
    }

}
