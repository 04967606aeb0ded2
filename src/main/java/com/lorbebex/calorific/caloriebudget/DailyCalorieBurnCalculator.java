package com.lorbebex.calorific.caloriebudget;

import com.solveren.model.profile.NoomProfile;
import com.solveren.service.caloriebudget.CalorieBudgetCalculator;

/**
 * Calorie figures derived from the user's profile.
 */
public class DailyCalorieBurnCalculator {

    private static final int DAILY_MIN_REQUIRED_CALORIE_MALE = 1400;
    private static final int DAILY_MIN_REQUIRED_CALORIE_FEMALE = 1200;

    /**
     * The lowest daily budget recommended: the male minimum for men, the female one for everyone else.
     */
    public static int getRecommendedMinimumCalorieBudgetForGender(NoomProfile.Gender gender) {
        return gender == NoomProfile.Gender.MALE ? DAILY_MIN_REQUIRED_CALORIE_MALE : DAILY_MIN_REQUIRED_CALORIE_FEMALE;
    }

    /**
     * The profile's daily budget for a day on which exercise burned the given calories, by the
     * app's CalorieBudgetCalculator: the profile's energy need at the given weight, less its weekly
     * loss goal spread over the week, plus half the exercise.
     */
    public static int getCalorieBudgetAdjustedForExercise(UserProfile profile, float currentWeightInKg,
            int caloriesBurnedByExercise) {
        float activityMultiplier = profile.getActivityLevelMultiplierOverride() > 0
                ? profile.getActivityLevelMultiplierOverride()
                : profile.getActivityLevel().activityMultiplier;
        return new CalorieBudgetCalculator().calculateBudget(new CalorieBudgetCalculator.UserParams(
                profile.getGender(), profile.getAgeInYears(), profile.getHeightInCm(), currentWeightInKg,
                profile.getWeeklyWeightLossGoal(), activityMultiplier, caloriesBurnedByExercise)).getCalorieBudget();
    }

    /**
     * As above, at the profile's own (starting) weight.
     */
    public static int getCalorieBudgetAdjustedForExercise(UserProfile profile, int caloriesBurnedByExercise) {
        return getCalorieBudgetAdjustedForExercise(profile, profile.getStartWeightInKg(), caloriesBurnedByExercise);
    }
}
