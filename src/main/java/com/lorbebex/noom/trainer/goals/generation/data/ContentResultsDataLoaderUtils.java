/*
 * Turns JSON survey answers into user attributes. Each public loader takes the results of one
 * survey, returns at once on null JSON, and maps JSON keys to attributes through
 * setAttributeFromSurveyResultJson. That method only writes when extractSurveyResultFromJson finds
 * at least one value. Some surveys also fill attributes owned by an older survey. They do so only
 * when the "days since" attributes, which must already be on the user, show this survey is the
 * more recent one.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentResultsDataLoaderUtils {

	public static final String DIET_SURVEY_CONTENT_ID = "dietHabitSurvey";
	public static final String EATING_SURVEY_CONTENT_ID = "eatingHabitSurvey";
	public static final String GROCERY_SCHEDULE_CONTENT_ID = "scheduleGrocery";
	public static final String HEALTH_QUESTIONNAIRE_CONTENT_ID = "healthQuestionnaire";
	public static final String LIFESTYLE_SURVEY_CONTENT_ID = "lifestyleSurvey";
	public static final String PERSONAL_SURVEY_CONTENT_ID = "personal";
	public static final String THIRTY_DAY_CHALLENGE_SIGNUP_CONTENT_ID = "30DayChallengeSignup";

	/**
	 * The LinkedHashSet keeps the first-seen order and drops repeats: an array ["a,b", "b"] yields
	 * {a, b} after each element is split on commas.
	 */
	private static Set<String> extractSurveyResultFromJson(JSONObject jsonObject, String jsonKey, NoomUser user) {
		Set<String> values = new LinkedHashSet<String>();

		if (jsonObject.has(jsonKey)) {
			try {
				List<String> jsonValues = new ArrayList<String>();
				Object value = jsonObject.get(jsonKey);
				if (value instanceof JSONArray) {
					JSONArray jsonArray = (JSONArray)value;
					for (int i = 0; i < jsonArray.length(); i++) {
						jsonValues.add(jsonArray.getString(i));
					}
				} else {					
					// A non-array value, such as a number or a single string, is coerced to one
					// string and then split like an array element.
					jsonValues.add(DataLoaderUtils.coerceToType(value, String.class));
				}

				for (String jsonValue : jsonValues) {
					values.addAll(DataLoaderUtils.convertCommaDelimitedStringToSet(jsonValue));
				}
			} catch (JSONException e) {
				// A malformed value is treated as no answer.
			}
		} 
	
		// Null instead of an empty set lets callers skip writing the attribute, which leaves any
		// earlier value in place.
		return (values.isEmpty() ? null : values);
	}

	public static void loadUserDietSurveyInformation(NoomUser user, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		// Each key is optional; a missing or empty answer leaves its attribute as it was.
		setAttributeFromSurveyResultJson(jsonObject, "who_cooks", user, NoomUserAttribute.DIET_SURVEY_WHO_COOKS);
		setAttributeFromSurveyResultJson(jsonObject, "type_of_diet", user, NoomUserAttribute.DIET_SURVEY_PAST_DIETS);
		setAttributeFromSurveyResultJson(jsonObject, "vegetable_servings", user, NoomUserAttribute.DIET_SURVEY_VEGETABLE_SERVINGS);
		setAttributeFromSurveyResultJson(jsonObject, "fruit_servings", user, NoomUserAttribute.DIET_SURVEY_FRUIT_SERVINGS);

		setAttributeFromSurveyResultJson(jsonObject, "cans_soda", user, NoomUserAttribute.DIET_SURVEY_CANS_OF_SODA);
		setAttributeFromSurveyResultJson(jsonObject, "food_allergies_or_wont_eat", user, NoomUserAttribute.DIET_SURVEY_WILL_NOT_EAT);
		setAttributeFromSurveyResultJson(jsonObject, "know_how_many_calories", user, NoomUserAttribute.DIET_SURVEY_KNOWN_CALORIES);
		setAttributeFromSurveyResultJson(jsonObject, "calorie_counter", user, NoomUserAttribute.DIET_SURVEY_USED_CALORIE_COUNTER);
	}
	
	public static void loadUserEatingSurveyInformation(NoomUser user, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		Integer daysSinceDietSurvey = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_DIET_SURVEY), Integer.class);
		Integer daysSinceEatingSurvey = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_EATING_SURVEY), Integer.class);
		// A smaller count of days means more recent. For example, with the diet survey 30 days ago
		// and this one 5 days ago, these answers are written into the shared diet attributes. If
		// no diet survey date is known, they are always written.
		if (daysSinceDietSurvey == null || daysSinceEatingSurvey < daysSinceDietSurvey) {			
			setAttributeFromSurveyResultJson(jsonObject, "who_cooks", user, NoomUserAttribute.DIET_SURVEY_WHO_COOKS);
			setAttributeFromSurveyResultJson(jsonObject, "type_of_diet", user, NoomUserAttribute.DIET_SURVEY_PAST_DIETS);
			setAttributeFromSurveyResultJson(jsonObject, "vegetable_servings", user, NoomUserAttribute.DIET_SURVEY_VEGETABLE_SERVINGS);
			setAttributeFromSurveyResultJson(jsonObject, "fruit_servings", user, NoomUserAttribute.DIET_SURVEY_FRUIT_SERVINGS);

			setAttributeFromSurveyResultJson(jsonObject, "cans_soda", user, NoomUserAttribute.DIET_SURVEY_CANS_OF_SODA);
			setAttributeFromSurveyResultJson(jsonObject, "know_how_many_calories", user, NoomUserAttribute.DIET_SURVEY_KNOWN_CALORIES);
			setAttributeFromSurveyResultJson(jsonObject, "calorie_counter", user, NoomUserAttribute.DIET_SURVEY_USED_CALORIE_COUNTER);
		} 

		setAttributeFromSurveyResultJson(jsonObject, "biggest_diet_strength", user, NoomUserAttribute.EATING_HABIT_SURVEY_BIGGEST_DIET_STRENGTH);
		setAttributeFromSurveyResultJson(jsonObject, "biggest_diet_weakness", user, NoomUserAttribute.EATING_HABIT_SURVEY_BIGGEST_DIET_WEAKNESS);
		// The food-allergy answer goes to its own eating-survey attribute here, unlike the diet
		// survey, which stores it as the will-not-eat attribute.
		setAttributeFromSurveyResultJson(jsonObject, "food_allergies_or_wont_eat", user, NoomUserAttribute.EATING_HABIT_SURVEY_FOOD_ALLERGIES_OR_WONT_EAT);
	}

	public static void loadUserGroceryDayInformation(NoomUser user, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		
		Set<String> groceryShoppingDayOfWeeks = extractSurveyResultFromJson(jsonObject, "groceryShoppingDayOfWeek", user);
		// The day is stored only when exactly one answer is given. Several days, or none, leave
		// the attribute unset.
		if (groceryShoppingDayOfWeeks != null && groceryShoppingDayOfWeeks.size() == 1) {
			user.setAttribute(NoomUserAttribute.SCHEDULED_GROCERY_DAY_DAY_OF_WEEK,
					DataLoaderUtils.coerceToType(groceryShoppingDayOfWeeks.iterator().next(), Integer.class));
		}
	}

	public static void loadUserHealthQuestionnaireInformation(NoomUser user, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		Integer daysSincePersonalSurvey = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_PERSONAL_SURVEY), Integer.class);
		Integer daysSinceHealthQuestionnaire = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_HEALTH_QUESTIONNAIRE), Integer.class);
		// This is the same freshness test as for the eating survey, this time against the personal
		// survey, which owns the goals, physical health and injury attributes.
		if (daysSincePersonalSurvey == null || daysSinceHealthQuestionnaire < daysSincePersonalSurvey) {
			Set<String> goals1 = extractSurveyResultFromJson(jsonObject, "health_wellness_goals", user);
			Set<String> goals2 = extractSurveyResultFromJson(jsonObject, "health_wellness_goals_other", user);
			// Goals from both keys are merged in order, without repeats. The attribute is written
			// only when at least one key produced a value, so an earlier goal set is not cleared.
			if ((goals1 != null && !goals1.isEmpty()) || (goals2 != null && !goals2.isEmpty())) {
				Set<String> goals = new LinkedHashSet<String>();
				if (goals1 != null) {
					goals.addAll(goals1);
				}
				if (goals2 != null) {
					goals.addAll(goals2);
				}

				user.setAttribute(NoomUserAttribute.PERSONAL_SURVEY_GOALS, goals);
			}
			setAttributeFromSurveyResultJson(jsonObject, "physical_health_portion", user, NoomUserAttribute.PERSONAL_SURVEY_PHYSICAL);
			setAttributeFromSurveyResultJson(jsonObject, "temporary_injury", user, NoomUserAttribute.PERSONAL_SURVEY_INJURY);
		}

		setAttributeFromSurveyResultJson(jsonObject, "how_stressed", user, NoomUserAttribute.HEALTH_QUESTIONNAIRE_HOW_STRESSED);
		setAttributeFromSurveyResultJson(jsonObject, "complete_everything", user, NoomUserAttribute.HEALTH_QUESTIONNAIRE_COMPLETE_EVERYTHING);
		setAttributeFromSurveyResultJson(jsonObject, "how_much_sleep", user, NoomUserAttribute.HEALTH_QUESTIONNAIRE_HOW_MUCH_SLEEP);
		setAttributeFromSurveyResultJson(jsonObject, "morning_refreshed", user, NoomUserAttribute.HEALTH_QUESTIONNAIRE_MORNING_REFRESHED);
	}

	public static void loadUserLifestyleSurveyInformation(NoomUser user, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		Integer daysSincePersonalSurvey = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_PERSONAL_SURVEY), Integer.class);
		Integer daysSinceLifestyleSurvey = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_LIFESTYLE_SURVEY), Integer.class);
		// Lifestyle answers replace the personal survey's living, motivation and obstacle answers
		// only when the lifestyle survey is newer, or when no personal survey date is known.
		if (daysSincePersonalSurvey == null || daysSinceLifestyleSurvey < daysSincePersonalSurvey) {
			setAttributeFromSurveyResultJson(jsonObject, "who_do_you_live_with", user, NoomUserAttribute.PERSONAL_SURVEY_LIVE_WITH);
			setAttributeFromSurveyResultJson(jsonObject, "motivation", user, NoomUserAttribute.PERSONAL_SURVEY_MOTIVATION);
			setAttributeFromSurveyResultJson(jsonObject, "weight_loss_obstacle", user, NoomUserAttribute.PERSONAL_SURVEY_PREVENTING_FACTORS);
		}

		setAttributeFromSurveyResultJson(jsonObject, "progress", user, NoomUserAttribute.LIFESTYLE_SURVEY_PROGRESS);
		setAttributeFromSurveyResultJson(jsonObject, "how_much_tv", user, NoomUserAttribute.LIFESTYLE_SURVEY_HOW_MUCH_TV);
		setAttributeFromSurveyResultJson(jsonObject, "how_much_computer", user, NoomUserAttribute.LIFESTYLE_SURVEY_HOW_MUCH_COMPUTER);
		setAttributeFromSurveyResultJson(jsonObject, "self_image", user, NoomUserAttribute.LIFESTYLE_SURVEY_SELF_IMAGE);
	}

	public static void loadUserPersonalSurveyInformation(NoomUser user, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		// The personal survey owns these attributes, so it writes them without a freshness check.
		// This is the same two-key goal merge used by the health questionnaire.
		Set<String> goals1 = extractSurveyResultFromJson(jsonObject, "health_wellness_goals", user);
		Set<String> goals2 = extractSurveyResultFromJson(jsonObject, "health_wellness_goals_other", user);
		if ((goals1 != null && !goals1.isEmpty()) || (goals2 != null && !goals2.isEmpty())) {
			Set<String> goals = new LinkedHashSet<String>();
			if (goals1 != null) {
				goals.addAll(goals1);
			}
			if (goals2 != null) {
				goals.addAll(goals2);
			}

			user.setAttribute(NoomUserAttribute.PERSONAL_SURVEY_GOALS, goals);
		}
		setAttributeFromSurveyResultJson(jsonObject, "who_do_you_live_with", user, NoomUserAttribute.PERSONAL_SURVEY_LIVE_WITH);
		setAttributeFromSurveyResultJson(jsonObject, "self_discipline", user, NoomUserAttribute.PERSONAL_SURVEY_SELF_DISCLIPLINE);
		setAttributeFromSurveyResultJson(jsonObject, "motivation", user, NoomUserAttribute.PERSONAL_SURVEY_MOTIVATION);
		setAttributeFromSurveyResultJson(jsonObject, "weight_change_last_month", user, NoomUserAttribute.PERSONAL_SURVEY_WEIGHT_CHANGE);
		setAttributeFromSurveyResultJson(jsonObject, "weight_loss_obstacle", user, NoomUserAttribute.PERSONAL_SURVEY_PREVENTING_FACTORS);
		setAttributeFromSurveyResultJson(jsonObject, "physical_health_portion", user, NoomUserAttribute.PERSONAL_SURVEY_PHYSICAL);
		setAttributeFromSurveyResultJson(jsonObject, "temporary_injury", user, NoomUserAttribute.PERSONAL_SURVEY_INJURY);
	}

	private static void setAttributeFromSurveyResultJson(JSONObject jsonObject, String jsonKey, NoomUser user, NoomUserAttribute userAttributeName) {
		// Values are written only when something was extracted; a null result leaves the existing
		// attribute in place.
		Set<String> values = extractSurveyResultFromJson(jsonObject, jsonKey, user);
		if (values != null) {
			user.setAttribute(userAttributeName, values);
		}
	}

}
