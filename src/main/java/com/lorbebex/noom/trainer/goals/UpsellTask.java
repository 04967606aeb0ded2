package com.lorbebex.noom.trainer.goals;

/**
 * Task that promotes the upgrade to the paid version.
 */
public class UpsellTask extends Task {

    public UpsellTask() {
        super();
        // The score starts at 1, and the task awards no Noom points.
        setScore(1.0f);
    }

    @Override
    public TaskType getType() {
        return TaskType.UPSELL;
    }

    @Override
    public int getMaxNoomPoints() {
        return 0;
    }
}
