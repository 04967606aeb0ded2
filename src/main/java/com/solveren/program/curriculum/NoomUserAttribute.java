/*
 * Lists named user attributes, each tied to a fixed string name, and resolves those names back to
 * constants. At class initialization ATTRIBUTE_BY_NAME is built from all constants, keyed by exact
 * attribute name, and a duplicate name aborts initialization. Lookups pass through one spelling
 * remap and then hit that map, returning null for unknown names. The days-since-curriculum-start
 * helpers derive a name from a CurriculumCode. validateDaysSinceCurriculumStartAttributesExist
 * checks every structured curriculum against that naming rule.
 */
package com.solveren.program.curriculum;

import com.solveren.program.model.CurriculumCode;

import java.util.HashMap;
import java.util.Map;

public enum NoomUserAttribute
{
	/**
	 * The lookup strings do not always follow the constant names. For example,
	 * DAYS_SINCE_EXERCISE_SCHEDULE_UPDATE is "daysSinceScheduleUpdate", so look up by the string
	 * and never by converting a constant name.
	 */
	GMT_OFFSET_IN_HOURS("gmtOffsetInHours"),
	FIRST_DAY_OF_TRAINING_DATE("firstDayOfTrainingDate"),
	DAY_OF_TRAINING("dayOfTraining"),
	CLIENT_DATE("clientDate"),
	CLIENT_DAY_OF_WEEK("clientDayOfWeek"),
	NEVER_LOGGED_MEALS("neverLoggedMeals"),
	SCHEDULED_EXERCISE_TYPES("scheduledExerciseTypes"),
	SCHEDULED_EXERCISES_PER_WEEK("scheduledExercisesPerWeek"),
	DAYS_SINCE_EXERCISE_SCHEDULE_UPDATE("daysSinceScheduleUpdate"),
	SCHEDULED_EXERCISE_DAY_OF_WEEK_MAP("scheduledExerciseDayOfWeek"),
	WEIGHT_LOSS_GOAL_IN_LBS("weightLossGoalInLbs"),
	TARGET_WEIGHT_IN_LBS("targetWeightInLbs"),
	AGE("age"),
	HEIGHT_IN_INCHES("heightInInches"),
	WEIGHT_IN_LBS("weightInLbs"),
	BMI("bmi"),
	GENDER("gender"),
	CALORIE_BUDGET("calorieBudget"),
	YESTERDAY_CALORIE_BUDGET("yesterdayCalorieBudget"),
	DAYS_SINCE_WEIGH_IN("daysSinceWeighIn"),
	PREVIOUS_WEIGH_IN_IN_LBS("previousWeighInInLbs"),
	DAYS_BETWEEN_WEIGH_INS("daysBetweenWeighIns"),
	LANGUAGE("language"),
	COUNTRY("country"),
	BUY_SCREEN_PROBLEM_AREAS("buyScreenProblemAreas"),
	BUY_SCREEN_FAVORITE_ACTIVITIES("buyScreenFavoriteActivities"),
	INSTALLATION_EXPERIMENT("installationExperiment"),
	EXPERIMENT_TAGS("experimentTags"),
	IN_NOOM_GROUP("inNoomGroup"),
	DAYS_SINCE_DIET_SURVEY("daysSinceDietSurvey"),
	DIET_SURVEY_WHO_COOKS("dietSurveyWhoCooks"),
	DIET_SURVEY_PAST_DIETS("dietSurveyPastDiets"),
	DIET_SURVEY_VEGETABLE_SERVINGS("dietSurveyVegetableServings"),
	DIET_SURVEY_FRUIT_SERVINGS("dietSurveyFruitServings"),
	DIET_SURVEY_CANS_OF_SODA("dietSurveyCansOfSoda"),
	DIET_SURVEY_WILL_NOT_EAT("dietSurveyWillNotEat"),
	DIET_SURVEY_KNOWN_CALORIES("dietSurveyKnowCalories"),
	DIET_SURVEY_USED_CALORIE_COUNTER("dietSurveyUsedCalorieCounter"),
	DAYS_SINCE_HEALTH_QUESTIONNAIRE("daysSinceHealthQuestionnaire"),
	HEALTH_QUESTIONNAIRE_HOW_STRESSED("healthQuestionnaireHowStressed"),
	HEALTH_QUESTIONNAIRE_HOW_MUCH_SLEEP("healthQuestionnaireHowMuchSleep"),
	HEALTH_QUESTIONNAIRE_PROGRESS("healthQuestionnaireProgress"),
	HEALTH_QUESTIONNAIRE_COMPLETE_EVERYTHING("healthQuestionnaireCompleteEverything"),
	HEALTH_QUESTIONNAIRE_MORNING_REFRESHED("healthQuestionnaireMorningRefreshed"),
	DAYS_SINCE_LIFESTYLE_SURVEY("daysSinceLifestyleSurvey"),
	LIFESTYLE_SURVEY_PROGRESS("lifestyleSurveyProgress"),
	LIFESTYLE_SURVEY_HOW_MUCH_TV("lifestyleSurveyHowMuchTv"),
	LIFESTYLE_SURVEY_HOW_MUCH_COMPUTER("lifestyleSurveyHowMuchComputer"),
	LIFESTYLE_SURVEY_SELF_IMAGE("lifestyleSurveySelfImage"),
	DAYS_SINCE_EATING_SURVEY("daysSinceEatingSurvey"),
	/**
	 * These three names start with a capital letter, and lookup is case-sensitive, so spellings
	 * beginning "eatingHabitSurvey" find nothing.
	 */
	EATING_HABIT_SURVEY_BIGGEST_DIET_STRENGTH("EatingHabitSurveyBiggestDietStrength"),
	EATING_HABIT_SURVEY_BIGGEST_DIET_WEAKNESS("EatingHabitSurveyBiggestDietWeakness"),
	EATING_HABIT_SURVEY_FOOD_ALLERGIES_OR_WONT_EAT("EatingHabitSurveyFoodAllergiesOrWontEat"),
	DAYS_SINCE_PERSONAL_SURVEY("daysSincePersonalSurvey"),
	PERSONAL_SURVEY_GOALS("personalSurveyGoals"),
	PERSONAL_SURVEY_LIVE_WITH("personalSurveyLiveWith"),
	PERSONAL_SURVEY_SELF_DISCLIPLINE("personalSurveySelfDisclipline"),
	PERSONAL_SURVEY_MOTIVATION("personalSurveyMotivation"),
	PERSONAL_SURVEY_WEIGHT_CHANGE("personalSurveyWeightChange"),
	PERSONAL_SURVEY_PREVENTING_FACTORS("personalSurveyPreventingFactors"),
	PERSONAL_SURVEY_PHYSICAL("personalSurveyPhysical"),
	PERSONAL_SURVEY_INJURY("personalSurveyInjury"),
	DAYS_SINCE_SCHEDULED_GROCERY_GOAL("daysSinceScheduledGroceryDay"),
	SCHEDULED_GROCERY_DAY_DAY_OF_WEEK("scheduledGroceryDayDayOfWeek"),
	/**
	 * Each entry here must match the pattern daysSince + CurriculumCode name + CurriculumStart
	 * exactly, because getDaysSinceCurriculumStartAttribute builds names that way. A structured
	 * curriculum with no matching entry makes validation throw.
	 */
	DAYS_SINCE_NDPP_CURRICULUM_START("daysSinceNDPPCurriculumStart"),
	DAYS_SINCE_OP_CURRICULUM_START("daysSinceOPCurriculumStart"),
	DAYS_SINCE_HTN_CURRICULUM_START("daysSinceHTNCurriculumStart"),
	DAYS_SINCE_PHTN_CURRICULUM_START("daysSincePHTNCurriculumStart"),
	DAYS_SINCE_VIP_CURRICULUM_START("daysSinceVIPCurriculumStart"),
	DAYS_SINCE_DBM_CURRICULUM_START("daysSinceDBMCurriculumStart"),
	DAYS_SINCE_CDH_CURRICULUM_START("daysSinceCDHCurriculumStart"),
	DAYS_SINCE_DBMKO_CURRICULUM_START("daysSinceDBMKOCurriculumStart"),
	DAYS_SINCE_HW_CURRICULUM_START("daysSinceHWCurriculumStart"),
	DAYS_SINCE_HCTH_CURRICULUM_START("daysSinceHCTHCurriculumStart"),

	/**
	 * Renaming one of these strings breaks lookup for the curriculum code of that name, since the
	 * code's name() is embedded verbatim.
	 */
	DAYS_SINCE_NDPPV2_CURRICULUM_START("daysSinceNDPPV2CurriculumStart"),
	DAYS_SINCE_PT2_CURRICULUM_START("daysSincePT2CurriculumStart"),
	DAYS_SINCE_PT2V2_CURRICULUM_START("daysSincePT2V2CurriculumStart"),
	DAYS_SINCE_BSP_CURRICULUM_START("daysSinceBSPCurriculumStart"),
	DAYS_SINCE_AOM_CURRICULUM_START("daysSinceAOMCurriculumStart"),
	DAYS_SINCE_CKD_CURRICULUM_START("daysSinceCKDCurriculumStart"),
	DAYS_SINCE_HM_CURRICULUM_START("daysSinceHMCurriculumStart"),
	DAYS_SINCE_NWMM_CURRICULUM_START("daysSinceNWMMCurriculumStart"),

	HAS_CURRICULUM("hasCurriculum"),
	DAYS_SINCE_PROGRAM_UPGRADE("daysSinceProgramUpgrade"),
	DAYS_SINCE_PLATINUM_UPGRADE("daysSincePlatinumUpgrade"),
	DAYS_SINCE_HEALTH_INSTALL("daysSinceHealthInstall"),
	RECENT_FOOD_CATEGORIES("recentFoodCategories"),
	YESTERDAY_NUMBER_OF_MEALS_LOGGED("yesterdayNumberOfMealsLogged"),
	YESTERDAY_CALORIES("yesterdayCalories"),
	YESTERDAY_CALORIES_PERCENT_GREEN("yesterdayCaloriesPercentGreen"),
	YESTERDAY_CALORIES_PERCENT_YELLOW("yesterdayCaloriesPercentYellow"),
	YESTERDAY_CALORIES_PERCENT_RED("yesterdayCaloriesPercentRed"),
	IS_IN_30_DAY_CHALLENGE("isIn30DayChallenge"),
	YESTERDAY_HAD_WEIGH_IN("yesterdayHadWeighIn"),
	YESTERDAY_MISSED_WEIGH_IN("yesterdayMissedWeighIn"),
	YESTERDAY_MISSED_SCHEDULED_EXERCISE("yesterdayMissedExercise"),
	GOOD_GOAL_DAYS_STREAK("goodGoalDaysStreak"),
	BAD_GOAL_DAYS_STREAK("badGoalDaysStreak"),
	YESTERDAY_HAD_ADJUST_SCHEDULE("yesterdayHadAdjustSchedule"),
	ALLOWS_EMAIL("allowsEmailsFromNoom"),
	SETTING_LOG_BREAKFAST("settingsLogBreakfast"),
	SETTING_LOG_MORNING_SNACK("settingsLogMorningSnack"),
	SETTING_LOG_LUNCH("settingsLogLunch"),
	SETTING_LOG_AFTERNOON_SNACK("settingsLogAfternoonSnack"),
	SETTING_LOG_DINNER("settingsLogDinner"),
	SETTING_LOG_EVENING_SNACK("settingsLogEveningSnack"),
	SETTING_NOOM_WALK_STEP_GOAL("settingsNoomWalkStepGoal"),
	CURRENT_NOOM_LEVEL("currentNoomLevel"),
	CONTENT_IDS_DAYS_SINCE_INTERACTION_MAP("contentIdsDaysSinceInteractionMap"),
	CONTENT_IDS_IN_LAST_WEEK("contentIdsInLastWeek"),
	CONTENT_IDS_IN_LAST_TWO_WEEKS("contentIdsInLastTwoWeeks"),
	CONTENT_IDS_IN_LAST_THREE_WEEKS("contentIdsInLastThreeWeeks"),
	CONTENT_IDS_IN_LAST_THIRTY_DAYS("contentIdsInLastThirtyDays"),
	CONTENT_IDS_IN_LAST_SIXTY_DAYS("contentIdsInLastSixtyDays"),
	IS_PAID_USER("isPaidUser"),
	ANDROID_CLIENT_VERSION("androidClientVersion"),
	PLATFORM("platform"),
	PRODUCT("product"),
	HAS_CHILD("hasKid"),
	HAS_SIGNIFICANT_OTHER("hasSignificantOther"),
	USER_COOKS("userCooks"),
	SOCIAL_USER("socialUser"),
	CALORIE_BUDGET_VS_CALORIES_CONSUMED("calorieBudgetVsConsumed"),
	IS_WINTER("isWinter"),
	IS_SPRING("isSpring"),
	IS_SUMMER("isSummer"),
	IS_AUTUMN("isAutumn"),
	WEIGHT_CHANGE_SINCE_PREVIOUS_WEIGH_IN("weightChangeSincePreviousWeighIn"),
	IS_WEEKEND("isWeekend"),
	/**
	 * The semicolon ends the constants; the static fields below are initialized only after every
	 * constant exists.
	 */
	;
	
	/**
	 * Reads the stored curriculum through the manager, so the result can change after new status
	 * is saved. It returns null for curricula without a matching constant, such as FREE.
	 */
	public static NoomUserAttribute daysSinceCurriculumStartNoomUserAttribute(CurriculumConfigurationManager cm) {
		CurriculumCode curriculumCode = cm.getCurriculum();
		return getDaysSinceCurriculumStartAttribute(curriculumCode);
	}	
	
	/**
	 * Walks values() in declaration order. A second constant with an already-seen name throws
	 * IllegalStateException, which during static initialization makes the enum class fail to
	 * initialize.
	 */
	private static Map<String, NoomUserAttribute> getAttributeNameMap()
	{
		Map<String, NoomUserAttribute> map = new HashMap<>();
		for (NoomUserAttribute c : values())
		{
			if (map.containsKey(c.getAttributeName()))
			{
				throw new IllegalStateException("Duplicate attribute name detected: " + c.getAttributeName() + " for attribute: " + c);
			}
			map.put(c.getAttributeName(), c);
		}
		return map;
	}

	/**
	 * Builds the name from name(): HTN gives "daysSinceHTNCurriculumStart", which resolves to
	 * DAYS_SINCE_HTN_CURRICULUM_START, and an unmatched code gives null. A null curriculumCode
	 * throws NullPointerException at name().
	 */
	public static NoomUserAttribute getDaysSinceCurriculumStartAttribute(CurriculumCode curriculumCode) {
		return getNoomUserAttributeByName(String.format("daysSince%sCurriculumStart", curriculumCode.name()));
	}

	/**
	 * Returns null for unknown names, as HashMap.get does for an absent key. A null attributeName
	 * throws NullPointerException in the switch of getSafeAttributeNameFor.
	 */
	public static NoomUserAttribute getNoomUserAttributeByName(String attributeName) {
		attributeName = getSafeAttributeNameFor(attributeName);
		return ATTRIBUTE_BY_NAME.get(attributeName);
	}

	/**
	 * Only the exact string "daysSinceNDPPv2CurriculumStart" is rewritten. Every other input,
	 * including other lowercase-v2 spellings such as "daysSincePT2v2CurriculumStart", passes
	 * through unchanged and then misses the map.
	 */
	private static String getSafeAttributeNameFor(String attributeName) {
		switch (attributeName) {
            // Maps the lowercase "v2" spelling to the attribute's name
            case "daysSinceNDPPv2CurriculumStart":
                return "daysSinceNDPPV2CurriculumStart";
		}
		return attributeName;
	}

	/**
	 * Throws on the first structured curriculum that lacks a matching days-since attribute, so any
	 * new structured CurriculumCode needs a constant here too. Non-structured codes are skipped.
	 */
	public static void validateDaysSinceCurriculumStartAttributesExist() {
		for (CurriculumCode curriculumCode : CurriculumCode.values()) {
			if (curriculumCode.isStructured()) {
				NoomUserAttribute attr = getDaysSinceCurriculumStartAttribute(curriculumCode);
				if (attr == null) {
					throw new IllegalStateException(String.format("Structured curriculum exists without a targeting rule: %s", curriculumCode));
				}
			}
		}
	}

	/**
	 * Although it is declared after the constants and static methods, it is filled once during
	 * class initialization, before any lookup can run.
	 */
	private static final Map<String, NoomUserAttribute> ATTRIBUTE_BY_NAME = getAttributeNameMap();
	
	/**
	 * The exact lookup key for this constant, and the key ATTRIBUTE_BY_NAME stores it under.
	 */
	private String attributeName;

	private NoomUserAttribute(String attributeName)
	{
		this.attributeName = attributeName; 
	}
	
	public String getAttributeName()
	{
		return attributeName;
	}
}
