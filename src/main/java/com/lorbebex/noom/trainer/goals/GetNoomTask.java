/*
 * A task with no state beyond Task's, whose type is GET_NOOM_GOAL.
 */
package com.lorbebex.noom.trainer.goals;

public class GetNoomTask extends Task {

    @Override
    public TaskType getType() {
        return TaskType.GET_NOOM_GOAL;
    }

}
