/*
 * Builds one day's tasks and assignments for the legacy program flow and stores only the ones that
 * are new. updateTasksAsync is the entry point: it loads the day's existing tasks and assignments
 * and records their UUIDs. The generators then append to those same lists, and the code waits for
 * the content database before adding content tasks and saving. The UUID snapshot is how saving
 * skips items that are already stored, so it must be taken before any generator runs.
 */
package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.common.utils.DateUtils;
import com.solveren.parameters.Parameters;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.program.model.CurriculumCode;
import com.solveren.shared.datastore.Assignment;
import com.solveren.system.Clock;
import com.solveren.util.ranges.RangeExtensionsKt;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.goals.BaseTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory;
import com.lorbebex.noom.trainer.goals.client.TasksGeneratedBroadcastReceiver;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.solveren.util.ContextExtensionsKt.serviceLocator;

/**
 * Task generator provides tools to generate tasks, plus unified way to handle tasks generations
 * and store them in to DB.
 */
public class TaskGenerator {

	/**
	 * Package-visible wrapper called from the database callback; the raw List is passed on as a
	 * List of Task unchecked.
	 */
	static void runContentTaskGeneration(Context context, LocalDate date, List tasks, PreloadedDatabase database) {
		generateContentTasks(context, date, tasks, database);
	}

	/**
	 * Adds the plan setup and profile setup tasks, each scored 1.0. Only the plan task is checked
	 * for, so if it is already present neither task is added and repeated runs do not duplicate
	 * the pair.
	 */
	private static void addFirstDayFreeUserTasks(@Nonnull List<Task> tasks) {
		if (TaskGenerationUtils.doesContainTaskOfType(tasks, Task.TaskType.SETUP_WEIGHT_LOSS_PLAN)) return;

		Task planTask = new BaseTask(Task.TaskType.SETUP_WEIGHT_LOSS_PLAN);
		planTask.setScore(1.0f);
		tasks.add(planTask);

		Task taskSetupProfile = new BaseTask(Task.TaskType.SETUP_PROFILE);
		taskSetupProfile.setScore(1.0f);
		tasks.add(taskSetupProfile);
	}

	/**
	 * Package-visible wrapper for saveTasksAndAssignmentsToStorage, used by both database
	 * callbacks.
	 */
	static void storeGeneratedTasks(Context context, LocalDate date, List tasks, List assignments, Set uuidsBeforeGeneration) {
		saveTasksAndAssignmentsToStorage(context, date, tasks, assignments, uuidsBeforeGeneration);
	}

	/**
	 * Web content tasks are added only for today's date, or for any date when the curriculum is
	 * structured.
	 */
	private static void generateContentTasks(@Nonnull Context context, @Nonnull LocalDate date, @Nonnull List<Task> taskList, @Nonnull PreloadedDatabase<TaskContentDatabaseDefinition> contentDatabase) {
		NoomUser user = NoomUserLoader.loadUser(date, new ClientDataLoaderFactory(context));

		final CurriculumCode currentCurriculum = new UserAppStatusSettings(context).getCurriculum();
		if (!DateUtils.isToday(date, serviceLocator(context).clock()) && !currentCurriculum.isStructured()) {
			return;
		}

		ContentTaskGenerator.maybeAddWebContentTasks(taskList, user, context, contentDatabase);
	}

	/**
	 * Runs the synchronous generators, which append to the given lists. The daily step assignment
	 * and the multi-meal task are tried for every date; the rest only for today or a structured
	 * curriculum.
	 */
	private static void generateTasksAndAssignments(
			@Nonnull Context context,
			@Nonnull LocalDate date,
			@Nonnull List<Task> taskList,
			@Nonnull List<Assignment> assignmentList,
			@Nullable Parameters requestParams) {

		NoomUser user = NoomUserLoader.loadUser(date, new ClientDataLoaderFactory(context));

		DailyStepAssignmentGenerator.generateAssignment(assignmentList, user, context);
		LogMealTaskGenerator.addMultiMealTask(taskList, user);

		Clock clock = serviceLocator(context).clock();
		final CurriculumCode currentCurriculum = new UserAppStatusSettings(context).getCurriculum();
		if (DateUtils.isToday(date, serviceLocator(context).clock()) || currentCurriculum.isStructured()) {
			WeighInAssignmentGenerator.maybeAddAssignment(assignmentList, user, clock);
			BloodPressureAssignmentGenerator.maybeAddAssignment(assignmentList, user, context);
			CoachIntroductionTaskGenerator.maybeGenerateCoachIntroductionTask(taskList, user, context, requestParams);
			DoScheduledWorkoutTaskGenerator.maybeAddTasks(taskList, user);
			ContentTaskGenerator.maybeAddNewCoachCustomContentTasks(taskList, user, context);
		}
		// First-day setup tasks are added only when the training day is 0 and the curriculum is
		// not structured.
		if (((Integer) user.getAttributeValue(NoomUserAttribute.DAY_OF_TRAINING)==0) && !currentCurriculum.isStructured()) {
			addFirstDayFreeUserTasks(taskList);
		}
	}

	/**
	 * True when the generated set holds a UUID missing from the earlier snapshot. For example,
	 * before {a, b} and after {a, b, c} leaves {c}, so the result is true. The copy keeps both
	 * input sets unchanged.
	 */
	private static boolean hasNewTasks(@Nonnull Set<UUID> uuidsBeforeGeneration, @Nonnull Set<UUID> allGeneratedUUIds) {
		Set<UUID> newUuids = new HashSet<>();
		newUuids.addAll(allGeneratedUUIds);
		newUuids.removeAll(uuidsBeforeGeneration);
		return newUuids.size() > 0;
	}

	private static void saveTasksAndAssignmentsToStorage(@Nonnull Context context, @Nonnull LocalDate date, @Nonnull List<Task> tasks, @Nonnull List<Assignment> assignments, @Nonnull Set<UUID> uuidsBeforeGeneration) {
		NoomUserLoader.loadUser(date, new ClientDataLoaderFactory(context));

		Set<UUID> newUuids = TaskGenerationUtils.extractUuids(tasks, assignments);

		// When generation added nothing, nothing is written and no broadcast is sent.
		if (!hasNewTasks(uuidsBeforeGeneration, newUuids)) return;

		// Every new task gets the same time: the calendar built from the generation date.
		Calendar taskTime = DateUtils.getCalendarFromLocalDate(date);

		for (Task task : tasks) {
			// Items from the snapshot are already stored, so only new ones are timed, decorated
			// and written.
			if (uuidsBeforeGeneration.contains(task.getUuid())) continue;
			task.setTime(taskTime);
			serviceLocator(context).taskRepo().storeBlocking(TaskDecorator.decorateTask(task, context));
		}

		for (Assignment assignment : assignments) {
			if (uuidsBeforeGeneration.contains(assignment.getUuid())) continue;
			serviceLocator(context).assignmentRepo().storeBlocking(assignment);
		}

		// Notifies once, after all the blocking writes have finished.
		TasksGeneratedBroadcastReceiver.notify(context);
	}

	public interface UpdateTasksCompletedListener {
		void onUpdateCompleted();
	}

	/**
	 * Blocks until the experiment service emits its first value; old generation runs only while
	 * non-legacy delivery is off.
	 */
	public static boolean shouldRunOldGeneration(Context context) {
		return !serviceLocator(context).experimentService().isNonLegacyProgramDelivery().blockingFirst();
	}

	public static void updateTasksAsync(@Nonnull final Context context, @Nonnull final LocalDate date, @Nullable final Parameters requestParams) {
		updateTasksAsync(context, date, requestParams, null);
	}

	/**
	 * If old generation is off or the experiment is not ready, nothing runs and the listener is
	 * never called. When the experiment has tasks for the date, its own generator takes over and
	 * gets the listener.
	 */
	public static void updateTasksAsync(@Nonnull final Context context, @Nonnull final LocalDate date, @Nullable final Parameters requestParams, @Nullable final UpdateTasksCompletedListener listener) {
		ExperimentManager experimentManager = new ExperimentManager(context);
		if (shouldRunOldGeneration(context) && experimentManager.isExperimentReady()) {
			if (experimentManager.hasTasksForDate(date)) {
				experimentManager.getExperimentTaskGenerator(date, requestParams).updateTasks(listener);
			} else {
				List<Task> taskList = TaskGenerationUtils.extractTasks(serviceLocator(context).legacyTaskService().getTasksForDayBlocking(date));
				List<Assignment> assignmentList = serviceLocator(context).assignmentRepo().getAllBlocking(Assignment.class, RangeExtensionsKt.closedRangeOf(date));
				// Taken before generateTasksAndAssignments changes these same lists, so saving can
				// tell new items from loaded ones.
				final Set<UUID> uuidsBeforeGeneration = TaskGenerationUtils.extractUuids(taskList, assignmentList);

				generateTasksAndAssignments(context, date, taskList, assignmentList, requestParams);
				// If the database fails to load, the other generated items are still stored and
				// the listener still fires, only without content tasks.
				TaskContentDatabaseDefinition.getInstance().getManager(context)
						.requestDatabase(new DatabaseLoadingAdapter<TaskContentDatabaseDefinition>() {
							@Override
							public void onDatabaseAvailable(final PreloadedDatabase<TaskContentDatabaseDefinition> contentDatabase) {
								runContentTaskGeneration(context, date, taskList, contentDatabase);
								storeGeneratedTasks(context, date, taskList, assignmentList, uuidsBeforeGeneration);
								if (listener != null) {
									listener.onUpdateCompleted();
								}
							}

							@Override
							public void onLoadingFailed(PreloadedDatabaseFailure failure) {
								storeGeneratedTasks(context, date, taskList, assignmentList, uuidsBeforeGeneration);
								if (listener != null) {
									listener.onUpdateCompleted();
								}
							}
						});
			}
		}
	}
}
