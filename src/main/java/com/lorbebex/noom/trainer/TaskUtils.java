/*
 * Looks up decorated tasks by task type with a linear scan.
 */
package com.lorbebex.noom.trainer;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.List;

public class TaskUtils {

	public static boolean containsTaskWithType(List<TaskDecorator> tasks, Task.TaskType type) {
		return findTaskWithType(tasks, type) != null;
	}

	/**
	 * Returns the first match in list order, or null for an empty list or no match. A null list
	 * throws NullPointerException.
	 */
	public static TaskDecorator findTaskWithType(List<TaskDecorator> tasks, Task.TaskType type) {
		for (TaskDecorator taskDecorator: tasks) {
			if (taskDecorator.getType() == type) {
				return taskDecorator;
			}
		}
		return null;
	}
}
