package com.lorbebex.noom.trainer.goals.deprecated;

import com.lorbebex.noom.trainer.goals.BaseTask;
import com.lorbebex.noom.trainer.goals.Task;

/**
 * The task for log of blood glucose information
 */
@Deprecated
public class LogBloodGlucoseTask extends BaseTask {
	/**
	 * Only sets the task type; LogBloodGlucoseTaskDecorator supplies title, score and icon.
	 */
	public LogBloodGlucoseTask() {
		super(Task.TaskType.LOG_BLOOD_GLUCOSE);
	}
}
