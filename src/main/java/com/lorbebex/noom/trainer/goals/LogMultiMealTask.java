package com.lorbebex.noom.trainer.goals;

import org.json.JSONException;
import org.json.JSONObject;

public class LogMultiMealTask extends Task {

    /**
     * Leaves the meal count at 0 and intro mode off until fromJsonObject fills them.
     */
    LogMultiMealTask() {
    }

    public LogMultiMealTask(int numberOfMealsToLog) {
        this.numberOfMealsInTask = numberOfMealsToLog;
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        super.fromJsonObject(jsonObject);

        // getInt throws if the key is missing, which sends the deserializer to its GenericTask
        // fallback. optBoolean treats a missing intro flag as false.
        numberOfMealsInTask = jsonObject.getInt("numberOfMealsToLog");
        introModeEnabled = jsonObject.optBoolean("introModeEnabled");
    }

    public int getNumberOfMealsInTask() {
        return numberOfMealsInTask;
    }

    @Override
    public TaskType getType() {
        return TaskType.LOG_MULTI_MEAL;
    }

    public boolean isIntroModeEnabled() {
        return introModeEnabled;
    }

    public void setIntroModeEnabled(boolean introModeEnabled) {
        this.introModeEnabled = introModeEnabled;
    }

    public void setNumberOfMealsInTask(int numberOfMealsInTask) {
        this.numberOfMealsInTask = numberOfMealsInTask;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = super.toJsonObject();
        // Uses the same keys that fromJsonObject reads, so a written task reads back unchanged.
        result.put("numberOfMealsToLog", numberOfMealsInTask);
        result.put("introModeEnabled", introModeEnabled);
        return result;
    }

    private int numberOfMealsInTask;
    private boolean introModeEnabled;
}
