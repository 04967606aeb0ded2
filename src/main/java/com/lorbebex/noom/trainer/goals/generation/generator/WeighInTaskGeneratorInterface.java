/*
 * Lets each weigh-in generator append a weigh-in task to the given task list when its rules allow.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.List;

public interface WeighInTaskGeneratorInterface {
    void maybeAddTasks(NoomUser user, List<Task> tasks);
}
