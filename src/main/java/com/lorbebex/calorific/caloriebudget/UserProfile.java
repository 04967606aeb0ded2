/*
 * Holds a user's body data and goals, together with a timestamp, a UUID and the reason for the
 * last change. Jackson reads and writes fields directly while ignoring getters and setters, so
 * JSON names are the field names. The two @JsonProperty accessors reuse the field names weightInKg
 * and weightLossGoal. The nested ActivityLevel enum maps each level to a calorie multiplier and
 * maps a multiplier or a name back to a level.
 */
package com.lorbebex.calorific.caloriebudget;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.TimeUtils;
import com.solveren.model.profile.NoomProfile;
import com.solveren.model.profile.NoomProfile.Gender;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@JsonAutoDetect(
		getterVisibility = Visibility.NONE,
		setterVisibility = Visibility.NONE,
		fieldVisibility = Visibility.ANY
)
public class UserProfile {
	/**
	 * Built with the nine-argument constructor, so uuid is null, waterGoal is 0 and the multiplier
	 * override is 0.
	 */
	public static final UserProfile DEFAULT_PROFILE = new UserProfile(
			TimeUtils.getCalendarForDate(1970, 0, 1),
			NoomProfile.Gender.FEMALE, 
			165f, 
			65f, 
			48, ActivityLevel.SEDENTARY,
			0.2f, 1200,
			ChangeReason.PROFILE_CHANGE);

	public enum ChangeReason {
		PROFILE_CHANGE, WEIGHT_CHANGE
	}
	
	public enum ActivityLevel {
		/**
		 * Each level's multiplier; findClosestLevel matches against these values.
		 */
		SEDENTARY(1.2f),
		LIGHTLY_ACTIVE(1.375f),
		MODERATELY_ACTIVE(1.55f),
		VERY_ACTIVE(1.725f),
		EXTREMELY_ACTIVE(1.9f);
		
		public float activityMultiplier;
		
		private ActivityLevel(float activityMultiplier) {
			this.activityMultiplier = activityMultiplier;
		}

		/**
		 * Ties keep the earlier level because the comparison is strict. For example, 1.46 is 0.085
		 * from LIGHTLY_ACTIVE and 0.09 from MODERATELY_ACTIVE, so LIGHTLY_ACTIVE is returned.
		 */
		public static ActivityLevel findClosestLevel(float activityMultiplierOverride) {
			float minDiff = Float.MAX_VALUE;
			ActivityLevel closestLevel = SEDENTARY;
			for (ActivityLevel level : ActivityLevel.values()) {
				float diff = Math.abs(level.activityMultiplier - activityMultiplierOverride);
				if (diff < minDiff) {
					minDiff = diff;
					closestLevel = level;
				}
			}
			return closestLevel;
		}
		
		/**
		 * The match is exact and case-sensitive against the constant name. Any unknown string
		 * gives SEDENTARY, and a null argument throws NullPointerException.
		 */
		public static ActivityLevel parseString(String activityLevelString) {
			for (ActivityLevel level : ActivityLevel.values()) {
				if (activityLevelString.equals(level.toString())) {
					return level;
				}
			}
			
			return SEDENTARY;
		}
	}
	
	/*
	 * A unique ID for this profile.
	 */
	private UUID uuid;
	
	/**
	 * Read by debugToString through DAY_OF_YEAR, so it must be set before that call.
	 */
	private Calendar timestamp;
	
	private Gender gender;
	
	private float heightInCm;
	
	/*
	 * This is the user's starting weight.
	 */
	private float weightInKg; 
	
	private int ageInYears;
	
	private ActivityLevel activityLevel;
	
	/**
	 * The field constructors reset this to 0.
	 */
	private float activityLevelMultiplierOverride;
	
	/*
	 * In kg per week.
	 */
	private float weightLossGoal;
	
	/**
	 * Kept for getLegacyCalorieBudget and the copy constructor.
	 */
	@Deprecated
	private int calorieBudget;

	/*
	 * In cups of water per day.
	 */
	private int waterGoal;
	
	private ChangeReason changeReason;

	/**
	 * This makes a copy of the profile.
	 */
	public UserProfile(UserProfile profile) {
		// Every field is copied by reference, so both profiles share one timestamp Calendar. The
		// setTimestamp methods replace it rather than change it in place.
		super();
		this.uuid = profile.uuid;
		this.timestamp = profile.timestamp;
		this.gender = profile.gender;
		this.heightInCm = profile.heightInCm;
		this.weightInKg = profile.weightInKg;
		this.ageInYears = profile.ageInYears;
		this.activityLevel = profile.activityLevel;
		this.activityLevelMultiplierOverride = profile.activityLevelMultiplierOverride;
		this.weightLossGoal = profile.weightLossGoal;
		this.calorieBudget = profile.calorieBudget;
		this.waterGoal = profile.waterGoal;
		this.changeReason = profile.changeReason;
	}

	public UserProfile() {
		super();
		// All fields other than changeReason stay null or zero until set.
		changeReason = ChangeReason.PROFILE_CHANGE;
	}
	
	public UserProfile(Calendar timestamp,
			Gender gender, float heightInCm, float weightInKg, int ageInYears,
			ActivityLevel activityLevel, float weeklyWeightLossGoalKg,
			int calorieBudget, ChangeReason changeReason) {
		super();
		this.timestamp = timestamp;
		this.gender = gender;
		this.heightInCm = heightInCm;
		this.weightInKg = weightInKg;
		this.ageInYears = ageInYears;
		this.activityLevel = activityLevel;
		this.activityLevelMultiplierOverride = 0.0f;
		this.weightLossGoal = weeklyWeightLossGoalKg;
		this.calorieBudget = calorieBudget;
		this.changeReason = changeReason;
	}

	/**
	 * As the constructor above, with the daily water goal in cups.
	 */
	public UserProfile(Calendar timestamp,
			Gender gender, float heightInCm, float weightInKg, int ageInYears,
			ActivityLevel activityLevel, float weeklyWeightLossGoalKg,
			int calorieBudget, int waterGoal, ChangeReason changeReason) {
		// The delegated constructor leaves waterGoal at 0, so it is set afterwards.
		this(timestamp, gender, heightInCm, weightInKg, ageInYears, activityLevel,
				weeklyWeightLossGoalKg, calorieBudget, changeReason);
		this.waterGoal = waterGoal;
	}

	public String debugToString() {
		// Throws NullPointerException if gender, activityLevel or timestamp is null. The water
		// goal and UUID are not printed.
		return "Gender: " + this.gender.toString() +
			" Height: " + this.heightInCm + "cm" +
			" Weight: " + this.weightInKg + "kg" +
			" Age: " + this.ageInYears + "years" +
			" Activity Level: " + this.activityLevel.toString() +
			" Activity Level Override: " + this.activityLevelMultiplierOverride +
			" Weight Loss Goal: " + this.weightLossGoal + "kg/week" +
			" Calorie Budget: " + this.calorieBudget + "cal/day" +
			" Timestamp (day of year): " + this.timestamp.get(Calendar.DAY_OF_YEAR);
	}

	public ActivityLevel getActivityLevel() {
		return activityLevel;
	}

	public float getActivityLevelMultiplierOverride() {
		return activityLevelMultiplierOverride;
	}

	public int getAgeInYears() {
		return ageInYears;
	}

	public int getCalorieBudget() {
		return calorieBudget;
	}

	public ChangeReason getChangeReason() {
		return changeReason;
	}

    public Gender getGender() {
		return gender;
	}

	public float getHeightInCm() {
		return heightInCm;
	}

	/**
	 * This returns the budget rounded to the nearest multiple of 10.
	 */
	@Deprecated
	public int getLegacyCalorieBudget() {
		// Rounds half up, so 1234 gives 123.4, then 123, then 1230, and 1235 gives 123.5, then
		// 124, then 1240.
		return 10*Math.round((float)calorieBudget/10f);
	}
	
	@JsonProperty("weightInKg")
	public float getStartWeightInKg() {
		return weightInKg;
	}
	
	public Calendar getTimestamp() {
		return timestamp;
	}
	
	public UUID getUuid() {
		return uuid;
	}

	public int getWaterGoal() {
		return waterGoal;
	}
	
	@JsonProperty("weightLossGoal")
	public float getWeeklyWeightLossGoal() {
		return weightLossGoal;
	}
	
	public void resetTimestampToNow() {
		// Uses the device's default time zone and locale.
		timestamp = Calendar.getInstance();
	}
	
	public void setActivityLevel(ActivityLevel activityLevel) {
		this.activityLevel = activityLevel;
	}
	
	public void setActivityLevelMultiplierOverride(
			float activityLevelMultiplierOverride) {
		this.activityLevelMultiplierOverride = activityLevelMultiplierOverride;
	}
	
	public void setAgeInYears(int ageInYears) {
		this.ageInYears = ageInYears;
	}	
	
	public void setCalorieBudget(int calorieBudget) {
		this.calorieBudget = calorieBudget;
	}

	public void setChangeReason(ChangeReason changeReason) {
		this.changeReason = changeReason;
	}
	
	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public void setHeightInCm(float heightInCm) {
		this.heightInCm = heightInCm;
	}

	public void setTimestamp(Date date) {
		// A fresh Calendar is created, so no earlier shared Calendar is changed.
		timestamp = Calendar.getInstance();
		timestamp.setTime(date);
	}
	
	public void setTimestamp(Calendar cal) {
		// Cloning keeps later changes to the caller's Calendar from reaching this profile.
		timestamp = (Calendar) cal.clone();
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public void setWaterGoal(int waterGoal) {
		this.waterGoal = waterGoal;
	}

	/*
	 * The user's starting weight.
	 */
	public void setWeightInKg(float weightInKg) {
		this.weightInKg = weightInKg;
	}

    /*
     * In kg per week.
     */
	@JsonProperty("weightLossGoal")
	public void setWeeklyWeightLossGoal(float weeklyWeightLossKg) {
		this.weightLossGoal = weeklyWeightLossKg;
	}
	
}
