/*
 * Trainer task asking the user to set up their plan, either fully or as a revision, worth up to 10
 * points. The mode flag is its only extra state, saved to and loaded from JSON under doFullSetup.
 */
package com.lorbebex.noom.trainer.goals;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task for setup the Noom training plan.
 */
public class SetupPlanTask extends Task {
    private boolean doFullSetup;

    public static SetupPlanTask createForFullSetup() {
        return new SetupPlanTask(true);
    }

    public static SetupPlanTask createForRevisedSetup() {
        return new SetupPlanTask(false);
    }

    /**
     * Leaves doFullSetup false; if fromJsonObject later fills this instance, the flag takes the
     * stored value.
     */
    SetupPlanTask() {
        // call createForFullSetup() or createForRevisedSetup() instead
    }

    private SetupPlanTask(boolean doFullSetup) {
        super();
        this.doFullSetup = doFullSetup;
    }

    @Override
    public TaskType getType() {
        return TaskType.SETUP_PLAN;
    }

    @Override
    public int getMaxNoomPoints() {
        return 10;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = super.toJsonObject();
        json.put("doFullSetup", doFullSetup);

        return json;
    }

    @Override
    public void fromJsonObject(JSONObject json) throws JSONException {
        super.fromJsonObject(json);
        // JSON saved without the key loads as a full setup.
        doFullSetup = json.optBoolean("doFullSetup", true);
    }

    public boolean shouldDoFullSetup() {
        return doFullSetup;
    }
}
