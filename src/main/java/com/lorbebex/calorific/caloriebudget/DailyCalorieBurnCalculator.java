package com.lorbebex.calorific.caloriebudget;

import com.solveren.model.profile.NoomProfile;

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
}
