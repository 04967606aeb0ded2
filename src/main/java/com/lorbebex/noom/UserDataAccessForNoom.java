/*
 * Wraps the weight-loss settings, user profile table, data store and replication service behind
 * one object built from an application context. Setting a goal always saves it to the shared
 * WeightlossSettings instance. Only while a program is in progress does it also build a new
 * profile from the latest stored one or the default, set its weekly goal to goal kilograms divided
 * by weeks, and store it with a fresh timestamp and calorie budget. Weigh-ins and server downloads
 * go straight to their own services.
 */
package com.lorbebex.noom;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.userprofiles.CalorieBudgetUpdater;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.WeighInAction;

import java.time.ZonedDateTime;
import java.util.Calendar;

public class UserDataAccessForNoom {
    private final Context appContext;
    private final WeightlossSettings weightlossSettings;
    
    public UserDataAccessForNoom(Context appContext) {
        this.appContext = appContext;
        weightlossSettings = new WeightlossSettings(appContext);
    }
    
    public void startWeightLossProgram(float startWeight) {
        weightlossSettings.startWeightLossProgram(startWeight);
    }
    
    public void setWeightLossGoalInKgAndDurationInWeeks(float weightLossGoalInKg, float programDurationInWeeks) {
        weightlossSettings.setWeightLossGoalInKgAndDurationInWeeks(weightLossGoalInKg, programDurationInWeeks);
        
        // When no program is in progress the goal is only kept in the settings and no profile is
        // written.
        if (weightlossSettings.isWeightLossProgramInProgress()) {
            UserProfileTable userProfileTable = new UserProfileTable(appContext);
            UserProfile newProfile = createProfileFromLatestOrDefault(userProfileTable);
            newProfile.setChangeReason(UserProfile.ChangeReason.PROFILE_CHANGE);
            // A duration of zero or less leaves the profile unsaved, so nothing is stored for that
            // change.
            if (maybeSetWeeklyWeightLossGoal(newProfile, weightLossGoalInKg, programDurationInWeeks))
            {
                saveUserProfile(userProfileTable, newProfile, Calendar.getInstance());
            }
        }
    }
    
    /**
     * Stores a weigh-in taken at timeInMillis, kept by its local date as the weight graph keeps
     * the weigh-ins it records.
     */
    public void addWeighIn(float weightInKg, long timeInMillis) {
        DataStore.getInstance(appContext).actions().store(
                new WeighInAction(DateUtils.getLocalDateFromTimeInMillis(timeInMillis), weightInKg, ZonedDateTime.now()));
    }

    /**
     * Downloads the user's food logging data (the calorific tables) from the server into the local
     * tables, as a refresh does; the exercise history is restored by its own restorer.
     */
    public void downloadDataFromServer() {
        CalorificReplicationService.syncFromServer(appContext);
    }

    public WeightlossSettings getWeightlossSettings() {
        return weightlossSettings;
    }
    
    private UserProfile createProfileFromLatestOrDefault(UserProfileTable userProfileTable) {
        UserProfile latestProfile = userProfileTable.getLatestProfileOrDefault();
        return new UserProfile(latestProfile);
    }
    
    private boolean maybeSetWeeklyWeightLossGoal(UserProfile newProfile, float weightLossGoalInKg,
            float programDurationInWeeks) {
        boolean goalSet;
        
        // This check keeps the division below from running with a zero divisor, which for floats
        // would give infinity or NaN as the weekly goal.
        if (programDurationInWeeks <= 0) {
            goalSet = false;
        } else {
            // For example, a goal of 6 kg over 12 weeks gives 6 / 12 = 0.5 kg per week.
            float weeklyWeightLossGoal = weightLossGoalInKg / programDurationInWeeks;
            newProfile.setWeeklyWeightLossGoal(weeklyWeightLossGoal);
            goalSet = true;
        }
        
        return goalSet;
    }

    private void saveUserProfile(UserProfileTable userProfileTable, UserProfile newProfile,
            Calendar timestamp)
    {
        // The uuid is cleared before storing, and the same Calendar supplies both the timestamp
        // and the budget day, so the two match.
        newProfile.setUuid(null);
        newProfile.setTimestamp(timestamp.getTime());
        // The budget is set before store so that the stored profile carries it.
        CalorieBudgetUpdater.setProfileCalorieBudgetForDay(appContext, newProfile, timestamp);
        userProfileTable.store(newProfile);
    }
    
}
