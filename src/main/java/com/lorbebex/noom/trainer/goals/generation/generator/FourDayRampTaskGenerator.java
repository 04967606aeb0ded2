/*
 * Builds the daily task list for a user's first training days and decides whether the four-day
 * ramp applies. The static checks allow the ramp only for the COACH and FREE curricula.
 * generateTasksForDate reads the training day number from NoomTrainerSettings, builds the tasks
 * for it and stamps each task with the requested date. Task choice depends on the curriculum, the
 * user's locale, food logging history, app configuration and web tasks already completed since the
 * first training day.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import android.content.Context;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.common.android.AppConfiguration;
import com.solveren.common.utils.DateUtils;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.model.CurriculumCode;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.TrainerLiteWebContent;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.BaseTask;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.SetOrAdjustWorkoutScheduleTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

public class FourDayRampTaskGenerator {

	private final Context appContext;

	public FourDayRampTaskGenerator(@Nonnull Context context) {
		appContext = context;
	}

	public static boolean isFourDayRampDayOne(@Nonnull Context context, @Nonnull Calendar date) {
		// Returns false for any other curriculum without reading the training day.
		return allowFourDayRamp(context) ? getDayOfTraining(context, date) == 1 : false;
	}

	public static boolean isFourDayRampDayOneToFour(@Nonnull Context context, @Nonnull Calendar date) {
		// Only an upper bound is checked, so any day number up to 4 counts as within the ramp.
		return allowFourDayRamp(context) && getDayOfTraining(context, date) <= 4;
	}

	@Nonnull
	public List<Task> generateTasksForDate(@Nonnull Calendar date) {
		// The curriculum gate used by the static checks is not applied here, so tasks are built
		// for any curriculum.
		int dayOfTraining = new NoomTrainerSettings(appContext).getDayOfTrainingForTime(date);
		List<Task> newTasks = createTasks(dayOfTraining);
		for(Task task : newTasks) {
			task.setTime(date);
		}
		return newTasks;
	}

	private static boolean allowFourDayRamp(@Nonnull Context appContext) {
		CurriculumCode curriculum = new UserAppStatusSettings(appContext).getCurriculum();
		return (curriculum == CurriculumCode.COACH) || (curriculum == CurriculumCode.FREE);
	}

	private static int getDayOfTraining(@Nonnull Context context, @Nonnull Calendar date) {
		NoomTrainerSettings settings = new NoomTrainerSettings(context);
		return settings.getDayOfTrainingForTime(date);
	}

	@Nonnull
	private List<Task> createTasks(int dayOfTraining) {
		List<Task> tasks = new ArrayList<Task>();
		// Only COACH counts as pro, so FREE users on days 2 to 4 get the base tasks but none of
		// the web content.
		boolean isPro = new UserAppStatusSettings(appContext).getCurriculum() == CurriculumCode.COACH;

		// ALL DAYS
		tasks.add(getMultiMealTaskForDay(dayOfTraining));

		// Some days have special content
		switch (dayOfTraining) {
			// Example: on day 1, with no weight loss program in progress, the list is the
			// intro-mode meal task, the profile setup and the plan setup, which is three tasks.
			case 1:
				tasks.add(new BaseTask(Task.TaskType.SETUP_PROFILE, 15));
				if (!new WeightlossSettings(appContext).isWeightLossProgramInProgress()) {
					tasks.add(new BaseTask(Task.TaskType.SETUP_WEIGHT_LOSS_PLAN, 15));
				}
				break;
			case 2:
				if (isPro) {
					// Korean speakers get two items in place of the breakfast challenge; the
					// remaining day 2 items are shared.
					if (NoomLocalizationUtils.isKoreanSpeaker()) {
						tasks.add(TrainerLiteWebContent.NOOM_MODEL_ONE.toWebGoal(appContext));
						tasks.add(TrainerLiteWebContent.USER_REFERRAL_SURVEY.toWebGoal(appContext));
					} else {
						tasks.add(TrainerLiteWebContent.PREP_BREAKFAST_CHALLENGE.toWebGoal(appContext));
					}
					tasks.add(TrainerLiteWebContent.DONT_GO_HUNGRY.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.EAT_SMARTER.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.TRACK_PORTIONS_WITH_PHOTOS_CHALLENGE.toWebGoal(appContext));
					// The health questionnaire is offered only when the configuration allows it
					// and it is not done yet; otherwise the eating habit survey fills that slot.
					if (AppConfiguration.get().canShowHealthSurvey() && !hasWebTaskBeenCompleted(TrainerLiteWebContent.HEALTH_QUESTIONNAIRE)) {
						tasks.add(TrainerLiteWebContent.HEALTH_QUESTIONNAIRE.toWebGoal(appContext));
					} else {
						tasks.add(TrainerLiteWebContent.EATING_HABIT_SURVEY.toWebGoal(appContext));
					}
				}
				break;
			case 3:
				if (isPro) {
					tasks.add(TrainerLiteWebContent.READ_NUTRITION_LABELS.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.CALORIES_VS_MICRONUTRIENTS.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.PENCIL_IN_WEIGHT_LOSS_CHALLENGE.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.WILLPOWER.toWebGoal(appContext));
					// This skips the survey if it was given on day 2 and already finished, so it
					// is not repeated.
					if (!hasWebTaskBeenCompleted(TrainerLiteWebContent.EATING_HABIT_SURVEY)) {
						tasks.add(TrainerLiteWebContent.EATING_HABIT_SURVEY.toWebGoal(appContext));
					}
				}
				break;
			case 4:
				// The workout schedule task is added on day 4 for every curriculum, not only pro.
				tasks.add(new SetOrAdjustWorkoutScheduleTask());
				if (isPro) {
					tasks.add(TrainerLiteWebContent.ROLE_OF_EXERCISE.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.ADD_EXERCISE.toWebGoal(appContext));
					tasks.add(TrainerLiteWebContent.ACTIVITY_SURVEY.toWebGoal(appContext));
				}
				break;
		}
		return tasks;
	}

	/**
	 * Task to log meals. All the meal logs are counted in one aggregate task.
	 *
	 * On day 1, or whenever the user does not have any food entries logged,
	 * the task is shown in intro mode instead.
	 */
	@Nonnull
	private LogMultiMealTask getMultiMealTaskForDay(int dayOfTraining) {
		// The count of 1 is kept only in intro mode; otherwise it is replaced by the configured
		// meal count.
		LogMultiMealTask multiMealTask = new LogMultiMealTask(1);
		boolean neverLoggedMeals = new FoodEntriesTable(appContext).getLatestFoodEntryDay() == null;
		// Example: on day 3 with no food entries the task is in intro mode; on day 3 with entries
		// and three meals configured, the task counts three meals.
		if(dayOfTraining == 1 || neverLoggedMeals) {
			multiMealTask.setIntroModeEnabled(true);
		} else {
			int mealsToLog = SettingsTableHelper.getMealsToLog(appContext).size();
			multiMealTask.setNumberOfMealsInTask(mealsToLog);
		}
		return multiMealTask;
	}

	private boolean hasWebTaskBeenCompleted(@Nonnull TrainerLiteWebContent contentId) {
		NoomTrainerSettings settings = new NoomTrainerSettings(appContext);
		long firstDayOfTraining = settings.getFirstDayOfTraining();
		Calendar firstDayOfTrainingDate = DateUtils.getCalendarFromTimeInMillis(firstDayOfTraining);
		// Gathers every stored task since the first training day across all days, so a task done
		// on any earlier day is found.
		List<DailyTasks> dailyTasksList = TasksTable.getInstance(appContext).getTasksSinceDay(firstDayOfTrainingDate);
		List<TaskDecorator> tasks = new ArrayList<TaskDecorator>();
		for (DailyTasks tasksForDay : dailyTasksList) {
			tasks.addAll(tasksForDay.getAllTasks());
		}
		for (TaskDecorator task : tasks) {
			// Returns the done state of the first matching WEB task in list order; later copies of
			// the same content are not checked. The cast is reached only for WEB tasks.
			if (task.getType() == Task.TaskType.WEB && ((WebTaskDecorator)task).getContentId().equals(contentId.key)) {
				return task.isDone();
			}
		}
		// No matching web task means it counts as not completed.
		return false;
	}
}
