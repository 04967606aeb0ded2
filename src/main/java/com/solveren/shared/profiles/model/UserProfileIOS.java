/*
 * Immutable snapshot of a user's profile, built by Jackson from JSON through the annotated
 * constructor and exposed as public final fields. Gender is the only value converted: it arrives
 * as a string and Gender.parseString turns it into a Gender. Every other value is stored as
 * received.
 */
package com.solveren.shared.profiles.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.solveren.model.profile.NoomProfile.Gender;

import java.util.Calendar;

/**
 * Serialization writes the public fields, so the gender written out comes from the parsed Gender
 * field, not from the string the constructor received.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class UserProfileIOS
{
    public final int calorieBudget;
	public final UserProfile.ActivityLevel activityLevel;
    public final float targetWeightKg;
    public final int waterGoal;
    public final Gender gender;
    public final float weightInKg;
    public final Calendar time;
    public final float heightInCm;    
    public final float weightLossGoal;
    public final int ageInYears;

    /**
     * The JSON gender property is taken as a plain String rather than as a Gender, so that this
     * class controls the mapping.
     */
    @JsonCreator
    public UserProfileIOS(@JsonProperty("calorieBudget") int calorieBudget,
                          @JsonProperty("activityLevel") UserProfile.ActivityLevel activityLevel,
                          @JsonProperty("targetWeightKg") float targetWeightKg,
                          @JsonProperty("waterGoal") int waterGoal,
                          @JsonProperty("gender") String genderString,
                          @JsonProperty("weightInKg") float weightInKg,
                          @JsonProperty("time") Calendar time,
                          @JsonProperty("heightInCm") float heightInCm,
                          @JsonProperty("weightLossGoal") float weightLossGoal,
                          @JsonProperty("ageInYears") int ageInYears)
    {
        this.calorieBudget = calorieBudget;
        this.activityLevel = activityLevel;
        this.targetWeightKg = targetWeightKg;
        this.waterGoal = waterGoal;
        // Text is converted here, so any string form the JSON carries is accepted and the mapping
        // depends entirely on parseString.
        this.gender = Gender.parseString(genderString);
        this.weightInKg = weightInKg;
        this.time = time;
        this.heightInCm = heightInCm;
        this.weightLossGoal = weightLossGoal;
        this.ageInYears = ageInYears;
    }
}
