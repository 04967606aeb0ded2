package com.lorbebex.noom.trainer.goals;

/**
 * A task whose only state is its type, fixed at construction.
 */
public class BaseTask extends Task {

    private final TaskType type;

    public BaseTask(TaskType type) {
        this.type = type;
    }

    @Override
    public TaskType getType() {
        return type;
    }

}
