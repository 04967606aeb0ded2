/*
 * Finds the latest web task before the task generation date for six survey content ids and a
 * challenge signup id. For each survey found it records days since completion. It then sets a
 * 30-day-challenge flag from the signup task's score. Finally it hands each survey's content data
 * JSON to ContentResultsDataLoaderUtils to parse into attributes. Surveys with no task leave their
 * attributes unset.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.ContentResultsDataLoaderUtils;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;

import java.util.Calendar;

public class ContentResultsDataLoader implements DataLoader {
    private final Context appContext;

    public ContentResultsDataLoader(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Each survey decorator that is not null has its content data JSON passed to the matching
     * loader; a null decorator is skipped, so its survey attributes stay unset.
     */
    private void loadSurveyContentData(
            final NoomUser noomUser,
            final WebTaskDecorator dietSurveyWebTaskDecorator,
            final WebTaskDecorator personalWebTaskDecorator,
            final WebTaskDecorator scheduleGroceryWebTaskDecorator,
            final WebTaskDecorator healthQuestionnaireWebTaskDecorator,
            final WebTaskDecorator lifestyleSurveyWebTaskDecorator,
            final WebTaskDecorator eatingSurveyWebTaskDecorator) {
        if (dietSurveyWebTaskDecorator != null) {
            ContentResultsDataLoaderUtils.loadUserDietSurveyInformation(noomUser, dietSurveyWebTaskDecorator.getContentDataJson());
        }

        if (personalWebTaskDecorator != null) {
            ContentResultsDataLoaderUtils.loadUserPersonalSurveyInformation(noomUser, personalWebTaskDecorator.getContentDataJson());
        }

        if (scheduleGroceryWebTaskDecorator != null) {
            ContentResultsDataLoaderUtils.loadUserGroceryDayInformation(noomUser, scheduleGroceryWebTaskDecorator.getContentDataJson());
        }

        if (healthQuestionnaireWebTaskDecorator != null) {
            ContentResultsDataLoaderUtils.loadUserHealthQuestionnaireInformation(noomUser, healthQuestionnaireWebTaskDecorator.getContentDataJson());
        }

        if (lifestyleSurveyWebTaskDecorator != null) {
            ContentResultsDataLoaderUtils.loadUserLifestyleSurveyInformation(noomUser, lifestyleSurveyWebTaskDecorator.getContentDataJson());
        }

        if (eatingSurveyWebTaskDecorator != null) {
            ContentResultsDataLoaderUtils.loadUserEatingSurveyInformation(noomUser, eatingSurveyWebTaskDecorator.getContentDataJson());
        }

    }

    /**
     * Sets the day difference between the task time and the generation date, and sets nothing when
     * the task is null.
     */
    private static void setDaysSinceAttributeIfNotNull(
            final NoomUser noomUser, final NoomUserAttribute attribute, final WebTaskDecorator task) {
        Calendar taskGenerationDate = DateUtils.getCalendarFromLocalDate(
                noomUser.getTaskGenerationDate());
        if (task != null) {
            noomUser.setAttribute(attribute, DateUtils.getDayDifference(task.getTime(), taskGenerationDate));
        }
    }

    @Override
    public void populateAttributes(NoomUser noomUser) {
        TaskRepo taskRepo = ContextExtensionsKt.serviceLocator(appContext).taskRepo();

        // Each lookup is keyed by a literal content id, and the code below treats a null result as
        // no such task.
        WebTaskDecorator dietSurveyDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "dietHabitSurvey", noomUser.getTaskGenerationDate());
        WebTaskDecorator personalSurveyDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "personal", noomUser.getTaskGenerationDate());
        WebTaskDecorator scheduleGroceryWebTaskDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "scheduleGrocery", noomUser.getTaskGenerationDate());
        WebTaskDecorator healthQuestionnaireWebTaskDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "healthQuestionnaire", noomUser.getTaskGenerationDate());
        WebTaskDecorator lifestyleSurveyWebTaskDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "lifestyleSurvey", noomUser.getTaskGenerationDate());
        WebTaskDecorator eatingSurveyWebTaskDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "eatingHabitSurvey", noomUser.getTaskGenerationDate());
        // Only the score of this task is read below.
        TaskDecorator challengeSignupTaskDecorator = taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(
                "30DayChallengeSignup", noomUser.getTaskGenerationDate());

        setDaysSinceAttributeIfNotNull(noomUser, NoomUserAttribute.DAYS_SINCE_DIET_SURVEY,
                dietSurveyDecorator);
        setDaysSinceAttributeIfNotNull(noomUser, NoomUserAttribute.DAYS_SINCE_PERSONAL_SURVEY,
                personalSurveyDecorator);
        setDaysSinceAttributeIfNotNull(noomUser, NoomUserAttribute.DAYS_SINCE_SCHEDULED_GROCERY_GOAL,
                scheduleGroceryWebTaskDecorator);
        setDaysSinceAttributeIfNotNull(noomUser, NoomUserAttribute.DAYS_SINCE_HEALTH_QUESTIONNAIRE,
                healthQuestionnaireWebTaskDecorator);
        setDaysSinceAttributeIfNotNull(noomUser, NoomUserAttribute.DAYS_SINCE_LIFESTYLE_SURVEY,
                lifestyleSurveyWebTaskDecorator);
        setDaysSinceAttributeIfNotNull(noomUser, NoomUserAttribute.DAYS_SINCE_EATING_SURVEY,
                eatingSurveyWebTaskDecorator);

        // Requires a score strictly above 0.6, so 0.6 gives false and 0.7 gives true. Unlike the
        // days-since attributes, this flag is always set, and it is false when no signup task
        // exists.
        final boolean isIn30DayChallenge =
                (challengeSignupTaskDecorator != null) &&
                (challengeSignupTaskDecorator.getScore() > 0.6);
        noomUser.setAttribute(NoomUserAttribute.IS_IN_30_DAY_CHALLENGE,
                isIn30DayChallenge);

        // Survey parsing runs after the days-since and challenge attributes have been written.
        loadSurveyContentData(noomUser, dietSurveyDecorator, personalSurveyDecorator,
                scheduleGroceryWebTaskDecorator, healthQuestionnaireWebTaskDecorator,
                lifestyleSurveyWebTaskDecorator, eatingSurveyWebTaskDecorator);
    }
}
