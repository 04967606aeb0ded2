package com.lorbebex.noom.trainer.goals;

/**
 * A task whose only state is its type and the Noom points it is worth, fixed at construction.
 */
public class BaseTask extends Task {

    private final TaskType type;
    private final int maxNoomPoints;

    public BaseTask(TaskType type) {
        this(type, DEFAULT_MAX_NOOM_POINTS);
    }

    public BaseTask(TaskType type, int maxNoomPoints) {
        this.type = type;
        this.maxNoomPoints = maxNoomPoints;
    }

    @Override
    public int getMaxNoomPoints() {
        return maxNoomPoints;
    }

    @Override
    public TaskType getType() {
        return type;
    }

}
