/*
 * Runs the coach screen for one selected date. It keeps the date and the DailyTasks loaded for it,
 * and on each refresh pass decides on a background task whether to reload the tasks or only
 * recompute the score. The results are posted to the main thread to rebuild the task list, or to
 * animate the score. A finished score update redraws the list and, once its animation ends,
 * refreshes the week strip, the previous scores and the extra views. While registered, a
 * tasks-generated broadcast marks the UI stale and starts another pass. updateUi registers the
 * receivers and unregisterReceiver releases them.
 */
package com.lorbebex.noom.coach;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.program.ProgramSettings;
import com.solveren.android.tasks.generator.TaskGenerator;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.path.WeekStatusViewController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.activitymonitor.PeriodicAlarmReceiver;
import com.lorbebex.noom.coachredesign.ExtraTaskHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.client.TasksGeneratedBroadcastReceiver;
import com.lorbebex.noom.trainer.goals.client.UiTaskGenerator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.scoring.ScoreUpdaterUtils;

import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;

public class NoomCoachActivityController
		implements TasksGeneratedBroadcastReceiver.OnTasksGeneratedListener, ScoreUpdaterUtils.ScoreUpdateListener {

	private final FragmentContext context;
	private boolean areReceiversRegistered;
	private WeekStatusViewController weekStatusViewController;
	private final DailyTaskListController dailyTaskListController;
	private final TasksGeneratedBroadcastReceiver tasksGeneratedReceiver;
	private final CoachMessageDialogController dialogController;
	private final NoomTrainerSettings trainerSettings;
	private final @Nonnull ProgramSettings programSettings;

	/**
	 * The selected day; it starts as now and is changed by restoreState and showTasksForDate.
	 */
	private Calendar date;
	/**
	 * Null until a load finds tasks for the date, and set back to null when the date changes. It
	 * is written on the background task and read on the main thread.
	 */
	private DailyTasks dailyTasks;
	private @Nullable OnContentReadyListener contentReadyListener;

	public Calendar getDate() {
		return date;
	}

	public LocalDate getLocalDate() {
		return DateTimeUtils.toZonedDateTime(date).toLocalDate();
	}

	public void goToDate(LocalDate localDate) {
		weekStatusViewController.goToDate(localDate);
	}

	/**
	 * Refresh pass. The list shows as refreshing until showContent runs. A reload happens when
	 * nothing is loaded, when the training day has moved on, or when the refresh flag is set;
	 * otherwise only the score is redone.
	 */
	public void maybeUpdateTasksAndAnimate() {
		dailyTaskListController.setRefreshing(true);
		NoomAsyncTask.simpleExecuteSingle(context, new Runnable() {

			@Override
			public void run() {
				try {
					maybeUpdateShownFlagForGoalsWithPromptUri();
					int trainerDay = trainerSettings.getDayOfTraining();

					// The field is read once into a local, so the null check and the
					// getDayOfTraining call use the same object.
					DailyTasks loadedTasks = dailyTasks;
					if (loadedTasks == null || trainerDay != loadedTasks.getDayOfTraining() || trainerSettings.getTasksUiNeedsRefresh()) {
						updateTasks();
						updateTasksUi();
					} else {
						updateScoreUi();
					}
				} catch (Exception e) {
					Log.d("ASYNC_TASK", "Exception while updating tasks.", e);
					// The exception is logged and then rethrown, so the failure still reaches the
					// async task runner.
					throw e;
				}
			}
		});
	}

	@Override
	public void onScoreUpdateFinished() {
		// The listener reads the dailyTasks field when the animation ends, not when the update
		// started, and the internal handler checks again for null.
		if (dailyTasks == null) {
			return;
		}

		dailyTaskListController.updateView(dailyTasks, new DailyTaskListController.AnimationCompleteListener() {
			@Override
			public void onDailyTasksUpdateAnimationFinished() {
				onDailyTasksUpdateAnimationFinishedInternal(dailyTasks);
			}
		});
	}

	@Override
	public void onTasksGenerated() {
		// Setting the flag forces the next pass to reload, even when the training day and the
		// loaded tasks are unchanged.
		trainerSettings.setTasksUiNeedsRefresh(true);
		maybeUpdateTasksAndAnimate();
		PeriodicAlarmReceiver.scheduleNextPedometerAlarm(context);
	}

	/**
	 * trainerSettings is created and training is started before anything reads the training day,
	 * and before it is passed to the dialog controller. The tasks-generated receiver and the week
	 * strip both get this controller as their listener.
	 */
	public NoomCoachActivityController(final FragmentContext context, View rootView) {
		this.context = context;
		this.date = Calendar.getInstance();
		this.trainerSettings = new NoomTrainerSettings(context);
		trainerSettings.maybeStartTraining();
		this.programSettings = new ProgramSettings(context);

		weekStatusViewController = new WeekStatusViewController(context, rootView, this);
		dailyTaskListController = new DailyTaskListController (context, rootView);
		tasksGeneratedReceiver = new TasksGeneratedBroadcastReceiver(this);
		dialogController = new CoachMessageDialogController(context, trainerSettings, ContextExtensionsKt.serviceLocator(context).clock());
	}

	/**
	 * Copies the stored "prompt web goal shown" state from the tasks table onto the in-memory
	 * tasks that have a prompt URI, so a prompt already shown is not treated as unseen. It runs on
	 * the background task.
	 */
	private void maybeUpdateShownFlagForGoalsWithPromptUri() {
		DailyTasks loadedTasks = dailyTasks;
		if (loadedTasks == null) {
			return;
		}
		TasksTable tasksTable = TasksTable.getInstance(context);
		for (TaskDecorator task : loadedTasks.getAllTasks()) {
			if (task.hasPromptUri() && tasksTable.getTaskByUuid(task.getUuid()).wasPromptWebGoalShown()) {
				task.setPromptWebTaskShown();
			}
		}
	}

	private void onDailyTasksUpdateAnimationFinishedInternal(DailyTasks dailyTasks) {
		if (dailyTasks == null) {
			return;
		}

		weekStatusViewController.updateView(dailyTasks);

		dailyTasks.updatePreviousScores();
		dailyTaskListController.showOrHideExtraViews();
	}

	private void showContent() {
		dailyTaskListController.setRefreshing(false);
		context.showContent(true);
		if (contentReadyListener != null) {
			contentReadyListener.contentReady();
		}
	}

	/**
	 * Called from the background task, so the view work is posted to the main looper.
	 */
	private void updateScoreUi() {
		// On the main thread.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				showContent();
				updateAndAnimateScore();
			}
		});
	}

	/**
	 * Loads the stored tasks for the selected date and clears the active extra task and the
	 * refresh flag. It then starts task generation for that date in the background. If nothing is
	 * stored yet, dailyTasks stays null and updateTasksUi does nothing.
	 */
	private void updateTasks() {
		programSettings.setDayOfProgramUpgradeIfNotSet();

		DailyTasks loadedTasks = TasksTable.getInstance(context).getTasksForDay(date);
		dailyTasks = loadedTasks;
		if (loadedTasks != null) {
			loadedTasks.updatePreviousScores();
		}
		new ExtraTaskHelper(context).clearActiveExtraTask();
		trainerSettings.setTasksUiNeedsRefresh(false);

		// The call returns at once; generation runs asynchronously and this pass goes on with the
		// tasks already loaded.
		TaskGenerator.updateTasksAsync(context, DateUtils.getLocalDateFromCalendar(date), null);
	}

	/**
	 * Rebuilds the task list on the main thread. If the list controller already holds equal tasks,
	 * it only reveals the content.
	 */
	private void updateTasksUi() {
		if (dailyTasks == null) {
			return;
		}

		// On the main thread.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// Checked again inside the posted runnable, because showTasksForDate may have
				// cleared the field before the runnable runs.
				if (dailyTasks == null) {
					return;
				}

				dialogController.maybeShowDialog(dailyTasks);

				if (dailyTaskListController.getDailyTasks() != null &&
						dailyTaskListController.getDailyTasks().equals(dailyTasks)) {
					showContent();
					return;
				}

				// UI-only tasks are added before the list is cleared and redrawn, so they appear
				// in the new views.
				UiTaskGenerator.addTasksIfNeeded(dailyTasks, context);

				dailyTaskListController.clear();
				dailyTaskListController.updateView(dailyTasks,
						new DailyTaskListController.AnimationCompleteListener() {
							@Override
							public void onDailyTasksUpdateAnimationFinished() {
								// The score is animated only after the list animation finishes.
								updateAndAnimateScore();
							}
						});
				// The content is revealed at once, without waiting for the list animation.
				showContent();
			}
		});
	}

	/**
	 * The week strip and the list height are updated only when tasks are already loaded; on the
	 * first updateUi the async load may not have filled them yet.
	 */
	private void updateWeeklyView() {
		if (dailyTasks != null) {
			weekStatusViewController.updateView(dailyTasks);
			dailyTaskListController.adjustTaskListContainerHeight();
		}
	}

	/**
	 * Takes the date from the saved state or the intent extras, with the current time as the
	 * starting value.
	 */
	public void restoreState(Bundle savedInstanceState, Bundle intentExtras) {
		date = ActivityDataUtils.getDate(Calendar.getInstance(), savedInstanceState, intentExtras);
	}

	public void saveState(Bundle outState) {
		outState.putSerializable("STATE_CURRENT_DATE", date);
	}

	public void setContentReadyListener(@Nullable OnContentReadyListener contentReadyListener) {
		this.contentReadyListener = contentReadyListener;
	}

	/**
	 * Clearing dailyTasks makes the next pass reload, because a null value triggers updateTasks.
	 * Running animations are finished so they do not keep working on the previous day's views.
	 */
	public void showTasksForDate(Calendar newDate) {
		date = newDate;
		dailyTasks = null;
		dailyTaskListController.finishOngoingAnimations();
		updateBudgetBar(date);
		maybeUpdateTasksAndAnimate();
	}

	/**
	 * The flag limits unregistering to receivers that updateUi registered. Ongoing animations are
	 * finished in every case.
	 */
	public void unregisterReceiver() {
		if (areReceiversRegistered) {
			tasksGeneratedReceiver.unregister(context);
			dailyTaskListController.unRegisterWalkUpdater();
			areReceiversRegistered = false;
		}
		dailyTaskListController.finishOngoingAnimations();
	}
	
	/**
	 * Refreshes the extra-task UI and then starts the async score update. When it finishes,
	 * onScoreUpdateFinished is called back.
	 */
	public void updateAndAnimateScore() {
		if (dailyTasks == null) {
			return;
		}

		new ExtraTaskHelper(context).maybeUpdateUi(dailyTaskListController, dailyTasks);

		ScoreUpdaterUtils.updateAndStoreScoreAsync(context, dailyTasks, this);
	}

	public void updateBudgetBar(Calendar date) {
		// The curriculum day of the running experiment may hide the calorie bar for that date.
		CurriculumDefinition.CurriculumDayDefinition dayDefinition =
				new ExperimentManager(context).getDayDefinitionForDate(DateUtils.getLocalDateFromCalendar(date));
		// The bar stays visible when the date has no curriculum day definition.
		boolean hideCalorieBar = dayDefinition != null && dayDefinition.hideCalorieBar;
		dailyTaskListController.hideBudgetBar(hideCalorieBar);
	}

	public void updateUi() {
		updateUi(false);
	}

	/**
	 * Registers the tasks-generated receiver before starting the pass, so generation started by
	 * this pass can report back. Passing true sets the refresh flag, which forces a full reload of
	 * the daily tasks.
	 */
	public void updateUi(boolean forceDailyTaskUiRefresh) {
		tasksGeneratedReceiver.register(context);

		programSettings.setDayOfProgramUpgradeIfNotSet();

		if (forceDailyTaskUiRefresh) {
			// Force refresh of Daily Task views
			trainerSettings.setTasksUiNeedsRefresh(true);
		}

		maybeUpdateTasksAndAnimate();
		dailyTaskListController.registerWalkUpdater();
		areReceiversRegistered = true;

		updateWeeklyView();
	}

}
