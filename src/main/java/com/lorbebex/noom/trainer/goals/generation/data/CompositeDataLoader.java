/*
 * Derives summary attributes from ones already on the user. Five boolean flags come from rules
 * built once in the static block, each an OR of attribute-equals tests, and are evaluated against
 * the user's current attributes. Two numbers are computed from the calorie and weight attributes.
 * Everything is read at call time, so populateAttributes has to run after the survey and
 * buy-screen attributes it reads have been set.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.NoomUserRuleBuilder;
import com.lorbebex.noom.trainer.goals.generation.NoomUserRuleEvaluator;

public class CompositeDataLoader implements DataLoader {

	private static final String HAS_CHILD_RULE;
	private static final String HAS_SIGNIFICANT_OTHER_RULE;
	private static final String USER_COOKS_RULE;
	private static final String SOCIAL_USER_RULE;
	private static final String IS_WEEKEND_RULE;

	static {
		HAS_CHILD_RULE = NoomUserRuleBuilder.newRule().attribute(NoomUserAttribute.PERSONAL_SURVEY_LIVE_WITH).equals("children").rule();
		// Either attribute matching is enough, so a significant other named only as motivation
		// still sets the flag.
		HAS_SIGNIFICANT_OTHER_RULE = NoomUserRuleBuilder.newRule().attribute(NoomUserAttribute.PERSONAL_SURVEY_LIVE_WITH).equals("significantOther").or().attribute(NoomUserAttribute.PERSONAL_SURVEY_MOTIVATION).equals("significantOther").rule();
		USER_COOKS_RULE = NoomUserRuleBuilder.newRule().attribute(NoomUserAttribute.BUY_SCREEN_FAVORITE_ACTIVITIES).equals("cooking").or().attribute(NoomUserAttribute.DIET_SURVEY_WHO_COOKS).equals("myself").rule();
		SOCIAL_USER_RULE = NoomUserRuleBuilder.newRule().attribute(NoomUserAttribute.BUY_SCREEN_FAVORITE_ACTIVITIES).equals("teamSports").or()
				.attribute(NoomUserAttribute.DIET_SURVEY_WHO_COOKS).equals("restaurant").or()
				.attribute(NoomUserAttribute.PERSONAL_SURVEY_LIVE_WITH).equals("roommates").or()
				.attribute(NoomUserAttribute.PERSONAL_SURVEY_MOTIVATION).equals("friends").or()
				.attribute(NoomUserAttribute.PERSONAL_SURVEY_MOTIVATION).equals("teamwork").rule();
		IS_WEEKEND_RULE = NoomUserRuleBuilder.newRule().attribute(NoomUserAttribute.CLIENT_DAY_OF_WEEK).equals("1").or().attribute(NoomUserAttribute.CLIENT_DAY_OF_WEEK).equals("7").rule();
	}

	private void applyBooleanRule(NoomUser user, NoomUserAttribute userAttribute, String rule) {
		// Only the boolean is stored. Any exception carried in the evaluator's result is not
		// examined here.
		user.setAttribute(userAttribute, NoomUserRuleEvaluator.doesRuleMatchUser(user, rule).booleanValue);
	}

	@Override
	public void populateAttributes(NoomUser user) {
		applyBooleanRule(user, NoomUserAttribute.HAS_CHILD, CompositeDataLoader.HAS_CHILD_RULE);
		applyBooleanRule(user, NoomUserAttribute.HAS_SIGNIFICANT_OTHER, CompositeDataLoader.HAS_SIGNIFICANT_OTHER_RULE);
		applyBooleanRule(user, NoomUserAttribute.USER_COOKS, CompositeDataLoader.USER_COOKS_RULE);
		applyBooleanRule(user, NoomUserAttribute.SOCIAL_USER, CompositeDataLoader.SOCIAL_USER_RULE);
		applyBooleanRule(user, NoomUserAttribute.IS_WEEKEND, CompositeDataLoader.IS_WEEKEND_RULE);

		Integer yesterdayCalories = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.YESTERDAY_CALORIES), Integer.class);
		Double calorieBudget = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.YESTERDAY_CALORIE_BUDGET), Double.class);
		// Both values must be present and the budget nonzero. For example, 1800 calories against a
		// 1500 budget stores 1.2.
		if (yesterdayCalories != null && calorieBudget != null && calorieBudget != 0) {
			double value = yesterdayCalories / calorieBudget;
			user.setAttribute(NoomUserAttribute.CALORIE_BUDGET_VS_CALORIES_CONSUMED, value);
		}
		
		Double weight = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.WEIGHT_IN_LBS), Double.class);
		Double previousWeighIn = DataLoaderUtils.coerceToType(user.getAttributeValue(NoomUserAttribute.PREVIOUS_WEIGH_IN_IN_LBS), Double.class);
		// A negative result means weight went down: 180 now after 182.5 stores -2.5. Nothing is
		// stored if either weigh-in is missing.
		if (weight != null && previousWeighIn != null) {
			double value = weight - previousWeighIn;
			user.setAttribute(NoomUserAttribute.WEIGHT_CHANGE_SINCE_PREVIOUS_WEIGH_IN, value);
		}
	}

}
