/*
 * Fills a NoomUser with basic attributes for task generation, drawn from trainer settings, local
 * tables, repositories, experiment data and the device locale. populateAttributes runs six private
 * extractors in a fixed order. Each extractor reaches its sources through the shared application
 * context and writes attributes keyed by NoomUserAttribute. Day counts, calorie budgets and the
 * weigh-in window are measured against the user's task generation date rather than the current
 * clock. Profile, weight and calorie attributes are set only when a profile exists and weight
 * tracking is configured.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.exerciselogging.scheduler.WorkoutSchedule;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.solveren.android.experiments.ExperimentDefinition;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.program.config.TrackerLoggingConfig;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.shared.Platform;
import com.solveren.shared.Product;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.solveren.util.time.LocalDates;
import com.lorbebex.CardioTrainer.ScheduledWorkoutModel;
import com.lorbebex.CardioTrainer.VersionUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.BasicDataLoaderUtils;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;
import com.lorbebex.noom.trainer.schedule.model.WorkoutScheduleModel;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;
import com.lorbebex.noomserver.shared.ExperimentData;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.RangesKt;

import org.json.JSONException;

public class BasicDataLoader implements DataLoader {
    /**
     * Every extractor uses this context to build NoomTrainerSettings, ExperimentDataHelper and
     * ExperimentManager, and to reach the service locator.
     */
    private Context appContext;

    public BasicDataLoader(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Writes the first training day, the day of training, and the client date and weekday.
     */
    private void extractUserDateTimeInformation(NoomUser noomUser) {
        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(appContext);

        long firstDayOfTraining = noomTrainerSettings.getFirstDayOfTraining();
        // A value of zero or less means no first training day is recorded, and the attribute is
        // then left unset.
        if (firstDayOfTraining > 0) {
            Calendar dateOfFirstDayOfTraining = DateUtils.getCalendarFromTimeInMillis(
                    firstDayOfTraining);
            noomUser.setAttribute(NoomUserAttribute.FIRST_DAY_OF_TRAINING_DATE,
                    dateOfFirstDayOfTraining);
        }

        noomTrainerSettings.extractDaysSinceFirstSeenIfSet(noomUser);

        // Stores one less than the settings value, so a settings value of 1 becomes 0.
        noomUser.setAttribute(NoomUserAttribute.DAY_OF_TRAINING, noomTrainerSettings.getDayOfTraining() - 1);

        // Built from the task generation date, so generating tasks for another date gives a
        // matching date and weekday; DAY_OF_WEEK uses Calendar constants, which run from SUNDAY =
        // 1 to SATURDAY = 7.
        Calendar currentDate = DateUtils.getCalendarFromLocalDate(noomUser.getTaskGenerationDate());
        noomUser.setAttribute(NoomUserAttribute.CLIENT_DATE, currentDate);
        noomUser.setAttribute(NoomUserAttribute.CLIENT_DAY_OF_WEEK, currentDate.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * When there is no experiment data, both the installation-experiment attribute and the
     * Mixpanel people property are skipped.
     */
    private void extractUserExperimentData(NoomUser noomUser) {
        ExperimentDataHelper experimentDataHelper = new ExperimentDataHelper(appContext);
        final ExperimentData experimentData = experimentDataHelper.getExperimentData();
        if (experimentData != null) {
            // Copying into a HashSet drops duplicate names, and the joined Mixpanel string follows
            // the set's unspecified iteration order.
            Set<String> chosenExperiments = new HashSet<>(experimentData.getChosenExperimentNames());
            noomUser.setAttribute(NoomUserAttribute.INSTALLATION_EXPERIMENT, chosenExperiments);
            LegacyMixpanelClient.getInstance().setPeopleProperty(
                    "clientExperiment", StringUtilsKt.join(", ", chosenExperiments));
        }

        // Experiment tags are set only when both the experiment definition and its curriculum
        // definition are present.
        ExperimentDefinition experimentDefinition = new ExperimentManager(
                appContext).loadExperimentDefinition();
        if (experimentDefinition != null) {
            CurriculumDefinition curriculumDefinition = experimentDefinition.curriculumDefinition;
            if (curriculumDefinition != null) {
                noomUser.setAttribute(NoomUserAttribute.EXPERIMENT_TAGS,
                        curriculumDefinition.experimentTags);
            }
        }
    }

    private void extractUserHasLoggedMeals(NoomUser noomUser) {
        // True when the food entries table has no latest entry day, meaning no meal has ever been
        // logged.
        boolean neverLoggedMeals = ContextExtensionsKt.serviceLocator(appContext).foodEntriesTable()
                .getLatestFoodEntryDay() == null;
        noomUser.setAttribute(NoomUserAttribute.NEVER_LOGGED_MEALS, neverLoggedMeals);
    }

    /**
     * Sets language, country, app version and the fixed Android and Coach strings before the
     * buy-screen metadata, so these stay set even if that parsing fails.
     */
    private void extractUserMetaData(NoomUser noomUser) {
        noomUser.setAttribute(NoomUserAttribute.LANGUAGE, LocaleUtils.getCurrentLanguage());
        noomUser.setAttribute(NoomUserAttribute.COUNTRY, LocaleUtils.getCurrentCountry());
        noomUser.setAttribute(NoomUserAttribute.ANDROID_CLIENT_VERSION, VersionUtils.getVersionString(appContext));
        noomUser.setAttribute(NoomUserAttribute.PLATFORM, Platform.ANDROID.toString());
        noomUser.setAttribute(NoomUserAttribute.PRODUCT, Product.COACH.toString());

        Setting buyScreenMetaDataSetting = ContextExtensionsKt.serviceLocator(appContext).settingsTable().getByName(
                Setting.SettingName.BUY_SCREEN_META_DATA);

        if (buyScreenMetaDataSetting != null) {
            // Malformed metadata JSON is printed and skipped, leaving no buy-screen attributes on
            // the user.
            try {
                BuyScreenMetaData buyScreenMetaData = BuyScreenMetaData.fromJson(
                        buyScreenMetaDataSetting.value);
                BasicDataLoaderUtils.extractBuyScreenMetaData(buyScreenMetaData, noomUser);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void extractUserProfileData(NoomUser noomUser) {
        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(appContext);

        LocalDate startDayOfTraining = noomTrainerSettings.getFirstDayOfTrainingDate();
        UserProfile userProfile = ContextExtensionsKt.serviceLocator(appContext).userProfileTable().getLatestProfile();
        // Both a profile and a weight tracker configuration are required; without either, none of
        // the attributes below are set.
        if (userProfile != null && isWeightLossConfigured()) {
            LocalDate taskGenerationDate = noomUser.getTaskGenerationDate();
            // Fetches at most two weigh-ins up to the task generation date, and index 0 is treated
            // as the most recent.
            List<WeighInAction> lastWeighInActions = getLastTwoWeighInActions(taskGenerationDate);
            Integer daysSinceWeighIn = null;
            Float previousWeighInLbs = null;
            Integer daysBetweenWeighIns = null;
            // Example: weigh-ins 3 and 10 days before the generation date give daysSinceWeighIn 3,
            // daysBetweenWeighIns 7, and previousWeighInLbs from the older entry. With one
            // weigh-in only daysSinceWeighIn is filled; with none, all three stay null.
            if (lastWeighInActions.size() > 0) {
                WeighInAction lastWeighIn = lastWeighInActions.get(0);
                daysSinceWeighIn = (int) DateUtils.getDaysBetween(lastWeighIn.getDate(), taskGenerationDate);
                if (lastWeighInActions.size() == 2) {
                    WeighInAction secondLastWeighIn = lastWeighInActions.get(1);
                    previousWeighInLbs = WeightConversionUtils.convertKilogramsToPounds(
                            secondLastWeighIn.getWeightInKg());
                    daysBetweenWeighIns = (int) DateUtils.getDaysBetween(
                            secondLastWeighIn.getDate(), lastWeighIn.getDate());
                }
            }

            noomUser.setAttribute(NoomUserAttribute.AGE, userProfile.getAgeInYears());
            noomUser.setAttribute(NoomUserAttribute.GENDER, userProfile.getGender().name());
            noomUser.setAttribute(NoomUserAttribute.HEIGHT_IN_INCHES,
                    DistanceConversionUtils.convert(userProfile.getHeightInCm(),
                            DistanceConversionUtils.UnitType.CENTIMETER,
                            DistanceConversionUtils.UnitType.INCH));

            // Weight comes from the latest weight or a default, not from the weigh-in list above.
            noomUser.setAttribute(NoomUserAttribute.WEIGHT_IN_LBS,
                    WeightConversionUtils.convertKilogramsToPounds(
                            WeighInUtils.getLatestUserWeightOrDefault(appContext)));

            noomUser.setAttribute(NoomUserAttribute.CALORIE_BUDGET,
                    CalorieBudgetUtilsKt.getCalorieBudgetForDate(
                            appContext, noomUser.getTaskGenerationDate()).getCalorieBudget());

            LocalDate yesterday = noomUser.getTaskGenerationDate().minusDays(1);
            // On the first training day, yesterday falls before the start, so no yesterday budget
            // is set.
            if (!yesterday.isBefore(startDayOfTraining)) {
                noomUser.setAttribute(NoomUserAttribute.YESTERDAY_CALORIE_BUDGET,
                        CalorieBudgetUtilsKt.getCalorieBudgetForDate(appContext, yesterday).getCalorieBudget());
            }
            // BMI is computed from kilograms and centimetres.
            noomUser.setAttribute(NoomUserAttribute.BMI,
                    WeightConversionUtils.calculateBMI(
                            WeighInUtils.getLatestUserWeightOrDefault(appContext),
                            userProfile.getHeightInCm()));

            Goal.WeightLoss weightLossGoal = WeightLossGoalServiceKt.latestBlocking(
                    ContextExtensionsKt.serviceLocator(appContext).weightLossGoalService());
            if (weightLossGoal != null) {
                float initialWeightInKg = WeightLossGoalExtensionsJavaKt.getInitialInKgFloatJava(weightLossGoal);
                float finalWeightInKg = WeightLossGoalExtensionsJavaKt.getTargetInKgFloatJava(weightLossGoal);
                // Target minus initial, so a loss is negative: 90 kg to 80 kg gives about -22 lbs.
                noomUser.setAttribute(NoomUserAttribute.WEIGHT_LOSS_GOAL_IN_LBS,
                        WeightConversionUtils.convertKilogramsToPounds(
                                finalWeightInKg - initialWeightInKg));
                noomUser.setAttribute(NoomUserAttribute.TARGET_WEIGHT_IN_LBS,
                        WeightConversionUtils.convertKilogramsToPounds(finalWeightInKg));
            }

            // These three are written even when they are null.
            noomUser.setAttribute(NoomUserAttribute.DAYS_SINCE_WEIGH_IN,
                    daysSinceWeighIn);
            noomUser.setAttribute(NoomUserAttribute.PREVIOUS_WEIGH_IN_IN_LBS,
                    previousWeighInLbs);
            noomUser.setAttribute(NoomUserAttribute.DAYS_BETWEEN_WEIGH_INS,
                    daysBetweenWeighIns);
        }
    }

    private void extractUserWorkoutSchedule(NoomUser noomUser) {
        WorkoutSchedule workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(appContext);
        // Always set to 0, before the model is checked, so it is present even when the schedule
        // converts to null.
        noomUser.setAttribute(NoomUserAttribute.DAYS_SINCE_EXERCISE_SCHEDULE_UPDATE, 0);

        WorkoutScheduleModel workoutScheduleModel = workoutSchedule.toModel(appContext);
        if (workoutScheduleModel != null) {
            int scheduledExercisesPerWeek = 0;
            Set<Object> scheduledExerciseTypes = new HashSet<>();
            Map<Object, List<ScheduledWorkoutModel>> scheduledExerciseDayOfWeekMap = new HashMap<>();

            // Each workout is appended to its weekday's list, adds its type to the set and counts
            // once. Example: Monday run, Monday bike and Wednesday run give 3 per week, types
            // {run, bike}, and Monday mapped to two workouts.
            for (ScheduledWorkoutModel scheduledWorkout : workoutScheduleModel.getWorkouts()) {
                List<ScheduledWorkoutModel> scheduledWorkoutsForDay = scheduledExerciseDayOfWeekMap.get(scheduledWorkout.dayOfWeek);
                // The first workout seen for a weekday creates and registers that day's list.
                if (!scheduledExerciseDayOfWeekMap.containsKey(scheduledWorkout.dayOfWeek)) {
                    scheduledWorkoutsForDay = new ArrayList<>();
                    scheduledExerciseDayOfWeekMap.put(scheduledWorkout.dayOfWeek, scheduledWorkoutsForDay);
                }

                scheduledWorkoutsForDay.add(scheduledWorkout);

                scheduledExerciseTypes.add(scheduledWorkout.exerciseType);
                scheduledExercisesPerWeek++;
            }

            noomUser.setAttribute(NoomUserAttribute.SCHEDULED_EXERCISE_TYPES, scheduledExerciseTypes);
            noomUser.setAttribute(NoomUserAttribute.SCHEDULED_EXERCISES_PER_WEEK, scheduledExercisesPerWeek);
            noomUser.setAttribute(NoomUserAttribute.SCHEDULED_EXERCISE_DAY_OF_WEEK_MAP, scheduledExerciseDayOfWeekMap);
        }
    }

    /**
     * Kotlin rangeTo builds a closed range, so weigh-ins on the generation date itself are
     * included; the final argument caps the result at 2.
     */
    private List<WeighInAction> getLastTwoWeighInActions(LocalDate taskGenerationDate) {
        return ContextExtensionsKt.serviceLocator(appContext).actionRepo().getLatestBlocking(
                WeighInAction.class,
                RangesKt.rangeTo(LocalDates.distantPast, taskGenerationDate),
                2);
    }

    /**
     * Weight counts as configured only when the tracker config exists and has a weight entry.
     */
    private boolean isWeightLossConfigured() {
        TrackerLoggingConfig trackersConfig = ContextExtensionsKt.serviceLocator(appContext).programConfigRepo()
                .trackersConfigBlocking();
        return trackersConfig != null && trackersConfig.getWeight() != null;
    }

    /**
     * If one extractor throws an exception, the extractors after it do not run.
     */
    @Override
    public void populateAttributes(NoomUser noomUser) {
        extractUserDateTimeInformation(noomUser);
        extractUserWorkoutSchedule(noomUser);
        extractUserProfileData(noomUser);
        extractUserExperimentData(noomUser);
        extractUserMetaData(noomUser);
        extractUserHasLoggedMeals(noomUser);
    }


}
