/*
 * A deprecated task with no state of its own; it only passes LOG_BLOOD_PRESSURE to the BaseTask
 * constructor.
 */
package com.lorbebex.noom.trainer.goals.deprecated;

import com.lorbebex.noom.trainer.goals.BaseTask;
import com.lorbebex.noom.trainer.goals.Task;

@Deprecated
public class LogBloodPressureTask extends BaseTask {

    public LogBloodPressureTask()
    {
        super(Task.TaskType.LOG_BLOOD_PRESSURE);
    }
}
