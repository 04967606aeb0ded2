package com.solveren.android.tasks.sort;

import com.solveren.android.tasks.sort.sorter.ActionTypeSorter;
import com.solveren.android.tasks.sort.sorter.DoneTaskSorter;
import com.solveren.android.tasks.sort.sorter.LogMealTaskSorter;
import com.solveren.android.tasks.sort.sorter.Sorter;
import com.solveren.android.tasks.sort.sorter.TaskTypeSorter;
import com.solveren.android.tasks.sort.sorter.WebTaskContentIdSorter;
import com.solveren.android.tasks.sort.sorter.WebTaskSorter;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.timeslot.TimeSlot;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
This generic task list sorter allows to set up a group of sorters for each type of task.
<p/>
Task sorting is done half randomly:
* Every task is given a sort order (by the first sorter that applies to it)
  and that sort order is added with a random number, and finally the list is sorted.
<p/>
Tasks of the same type get different sort orders based on their properties:
  - For web tasks, the sort order is based on their content type
  - For logmeal tasks, the sort order is based on their time slot
 */
public class DailyTaskSorter {
	/**
	 * Equals -16777216, so an unsorted task lands in (MAX_VALUE - 2^24, MAX_VALUE]. That shuffles
	 * unsorted tasks among themselves while keeping them after every sorted one.
	 */
	private static final int RANDOMIZER_RANGE = 0 - (int)StrictMath.pow(2, 24); // negative so that unsorted tasks at Integer.MAX_VALUE do not overflow
	private final int sortedRandomizerRange;
	private final List<Sorter> sorters = new ArrayList<Sorter>();

	private DailyTaskSorter(int defaultTasksSortedRandomizerRange) {
		sortedRandomizerRange = defaultTasksSortedRandomizerRange;
	}

	private int getSortOrderForTask(@Nonnull TaskDecorator task) {
		int sortOrder = Integer.MAX_VALUE;
		// Sorter order matters: only the first matching sorter counts.
		for (Sorter sorter : sorters) {
			if (sorter.applies(task)) {
				sortOrder = sorter.getSortOrder();
				break;
			}
		}

		// Math.random() is in [0, 1), so with range 50 an order of 1000 becomes 1000 to 1049.
		// Since configured orders are at least 500 apart, this only shuffles tasks sharing an
		// order.
		int randomizerRange = sortOrder == Integer.MAX_VALUE ? RANDOMIZER_RANGE : sortedRandomizerRange;
		return sortOrder + (int)(Math.random() * randomizerRange);
	}

	@Nonnull
	public static DailyTaskSorter init(int sortedTasksRandomizerRange) {
		return new DailyTaskSorter(sortedTasksRandomizerRange);
	}

	@Nonnull
	public DailyTaskSorter actionType(@Nonnull Class<? extends Action> actionClass, int sortOrder) {
		sorters.add(new ActionTypeSorter(actionClass, sortOrder));
		return this;
	}

	public void apply(@Nonnull List<TaskDecorator> tasks) {
		List<TaskWithSortOrder> taskWithSortOrders = new ArrayList<TaskWithSortOrder>();
		for (TaskDecorator task : tasks) {
			taskWithSortOrders.add(new TaskWithSortOrder(task, getSortOrderForTask(task)));
		}
		// Orders differ per call, so equal tasks can swap between calls.
		Collections.sort(taskWithSortOrders);

		tasks.clear();
		for (TaskWithSortOrder taskWithSortOrder : taskWithSortOrders) {
			tasks.add(taskWithSortOrder.getTaskDecorator());
		}
	}

	@Nonnull
	public DailyTaskSorter contentId(@Nonnull String contentId, int sortOrder) {
		sorters.add(new WebTaskContentIdSorter(contentId, sortOrder));
		return this;
	}

	@Nonnull
	public DailyTaskSorter contentType(@Nonnull WebTaskContentType contentType, int sortOrder) {
		sorters.add(new WebTaskSorter(contentType, sortOrder));
		return this;
	}

	// we need to handle done task as if it is sorted to some position so let it have some order
	@Nonnull
	public DailyTaskSorter doneTask(int sortOrder) {
		sorters.add(new DoneTaskSorter(sortOrder));
		return this;
	}

	@Nonnull
	public DailyTaskSorter logMeal(@Nonnull TimeSlot timeSlot, int sortOrder) {
		sorters.add(new LogMealTaskSorter(timeSlot, sortOrder));
		return this;
	}

	@Nonnull
	public DailyTaskSorter taskType(@Nonnull Task.TaskType taskType, int sortOrder) {
		sorters.add(new TaskTypeSorter(taskType, sortOrder));
		return this;
	}

	public final static DailyTaskSorter DEFAULT_TASK_SORTER =
			        // the first sorter that applies to a task decides its sort order
					init(50)

                            .taskType(Task.TaskType.COACH_INTRODUCTION, 1000)
							.taskType(Task.TaskType.COACH_CUSTOM, 1500)
							.taskType(Task.TaskType.LOG_MULTI_MEAL, 2000)

							.actionType(DailyStepAction.class, 3000)
							.taskType(Task.TaskType.WEEKLY_EXERCISE, 4000)

							.doneTask(20000)

							.contentType(WebTaskContentType.MESSAGE, 7000)
							.contentType(WebTaskContentType.SURVEY, 8000)
							.logMeal(TimeSlot.MealTimeSlot.Breakfast.INSTANCE, 9000)
							.contentType(WebTaskContentType.CHALLENGE, 10000)
                            .actionType(WeighInAction.class, 11000)
							.logMeal(TimeSlot.MealTimeSlot.Lunch.INSTANCE, 12000)
							.contentType(WebTaskContentType.ARTICLE, 13000)
							.logMeal(TimeSlot.MealTimeSlot.Dinner.INSTANCE, 14000)
							.taskType(Task.TaskType.SCHEDULE_EXERCISE, 15000)
							.actionType(BloodPressureAction.class, 16000);

	private static class TaskWithSortOrder implements Comparable<TaskWithSortOrder> {
		@Nonnull
		private TaskDecorator task;
		private int sortOrder;

		public TaskWithSortOrder(@Nonnull TaskDecorator task, int sortOrder) {
			this.task = task;
			this.sortOrder = sortOrder;
		}

		@Nullable
		public TaskDecorator getTaskDecorator() {
			return task;
		}

		@Override
		public int compareTo(@Nonnull TaskWithSortOrder another) {
			// Orders produced here are non-negative, so the subtraction stays within int range.
			return this.sortOrder - another.sortOrder;
		}
	}
}
