package com.solveren.shared.datastore.assignments;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.List;

public class DailyStepAssignment extends DayAssignment<DailyStepAction> {

    public static final String TYPE_NAME = "DAILY_STEPS";

    /**
     * The target number of steps for the user. The numerator of the score is the most steps logged.
     * The denominator is {@code this.targetSteps}
     */
    private int targetSteps;

    public DailyStepAssignment(final LocalDate date, final int targetSteps, final ZonedDateTime timeCreated) {
        super(TYPE_NAME, DailyStepAction.class, date, timeCreated);
        this.targetSteps = targetSteps;
    }


    /**
     * Instantiate a new DailyStepAssignment instance, with the mandatory fields set to null.
     */
    private DailyStepAssignment() {
        super(TYPE_NAME, DailyStepAction.class, null, null);
    }

    /**
     * Returns a score given the most number of steps among {@code actions}.
     * The score is the most number of steps / the target number of steps, capped at 1.
     * A non-positive target always scores 1.
     */
    private float computeScore(final List<DailyStepAction> actions) {
        // Checked first so a zero target never divides; a negative target also counts as met.
        if (this.targetSteps <= 0) {
            return 1.0f;
        }
        int steps = 0;
        // Only the single largest step count counts, and logs are not summed. With no actions
        // steps stays 0 and the score is 0.
        for (final Action action :actions) {
            steps = Math.max(steps, ((DailyStepAction) action).getSteps());
        }
        // Example: 4,500 steps against a target of 6,000 scores 0.75; 9,000 steps would give 1.5,
        // capped to 1.
        return Math.min(steps / (float) this.targetSteps, 1.0f);
    }


    /**
     * Returns the target number of steps.
     */
    public int getTargetSteps() {
        return this.targetSteps;
    }

    /**
     * Sets the target number of steps.
     */
    public void setTargetSteps(final int targetSteps) {
        this.targetSteps = targetSteps;
    }

    @Override
    public boolean update(final List<DailyStepAction> actions) {
        // The score reflects only the actions passed here.
        return updateLinkedActionsAndScore(getUuidsFromActions(actions), computeScore(actions));
    }
}
