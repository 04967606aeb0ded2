/*
 * Sorts purchase product ids into Noom Pro, recipe, Program and Platinum kinds, and looks up how
 * many months or recipes an id grants. Pro and recipe checks are exact lookups in fixed maps,
 * while Program and Platinum checks match string prefixes plus one promo id each.
 * isLikelyNoomProProduct builds on these checks to accept any "noom_" id that is not Program or
 * Platinum. The int getters unbox the map result, so they need an id the map holds: for an unknown
 * id, get returns null and the unboxing throws NullPointerException.
 */
package com.lorbebex.noom.trainer.shared;

import com.solveren.common.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class NoomCoachConstants {

	// Noom product ids
	private static final String NOOM_PLATINUM_PRODUCT_ID_PREFIX = "noom_platinum";
	private static final String NOOM_PROGRAM_POSTCORE_PRODUCT_ID_PREFIX = "noom_postcore";
	private static final String NOOM_PROGRAM_PRODUCT_ID_PREFIX = "noom_program";
	/**
	 * The Platinum, Program and postcore prefixes above all start with this one, so
	 * isLikelyNoomProProduct must rule out Program and Platinum ids after matching it.
	 */
	private static final String NOOM_STANDARDIZED_PRODUCT_ID_PREFIX = "noom_";

	/**
	 * isPlatinumProduct and isProgramProduct match these promo ids exactly, alongside their
	 * prefixes.
	 */
	public static final String NOOM_PLATINUM_PROMO_PRODUCT_ID = "PROMO_PLATINUM";
	public static final String NOOM_PROGRAM_PROMO_PRODUCT_ID = "PROMO_PROGRAM";
	/**
	 * isNoomProProduct accepts this id by exact match, although NOOM_PRO_PRODUCT_MAP has no entry
	 * for it. So a true result there does not promise that getNoomProDurationInMonths can answer.
	 */
	public static final String NOOM_PRO_PROMO_PRODUCT_ID = "PROMO_PRO";
	public static final String RECIPE_FIVE_PACK_PRODUCT_ID = "noom_recipes_one_time_5";

	/**
	 * 120 months is also the count the Pro map gives ids such as noom_pro_4999_life.
	 */
	public static final int RECIPE_PRODUCT_EXPIRY_IN_MONTHS = 120;

	// A map of product ID to number of months the Noom Pro product grants premium benefits.
	private static final Map<String, Integer> NOOM_PRO_PRODUCT_MAP = new HashMap<String, Integer>() {
		{
			// Korea Google Play In-App Purchases
			put("noom_pro_3_month_subscription_korea_unmanaged", 3);
			// Values are months of access, drawn from 1, 3, 4, 12 and 120. The map is an anonymous
			// HashMap subclass filled in its instance initializer, so it is built once when the
			// class loads, and nothing in this class changes it afterwards.
			put("korea_3500_one_month_unmanaged", 1);
			put("korea_14500_one_year_unmanaged", 12);
			put("korea_29500_lifetime_unmanaged", 120);
			put("noom_pro_499_one_month", 1);
			put("korea_5500_one_month", 1);
			put("korea_9900_one_month", 1);
			put("korea_14500_three_months", 3);
			put("korea_29900_lifetime", 120);
			put("korea_22800_one_year", 12);
			put("korea_29900_one_year", 12);
			put("korea_49500_lifetime", 120);
			put("korea_4400_one_month_repurchase", 1);
			put("korea_10150_three_months_repurchase", 3);

			put("noom_pro_4999_lifetime_subscription_unmanaged", 120);
			put("noom_pro_1999_lifetime_subscription_promo_unmanaged", 120);
			put("noom_pro_3_month_subscription_2_plus_1", 3);
			put("noom_pro_4_months_1999", 4);
			put("noom_pro_4_months_3999", 4);
			put("noom_pro_new_1799_3month", 3);
			put("noom_pro_new_4999_year", 12);
			put("noom_pro_old_999_1month", 1);
			put("noom_pro_old_2999_4month", 4);
			put("noom_pro_old_6999_year", 12);
			put("noom_pro_new_999_year", 12);
			put("noom_pro_1999_lifetime_subscription_unmanaged", 120);
			put("noom_pro_old_2999_year_inapp", 12);
			put("noom_pro_999_lifetime_subscription_unmanaged", 120);
			put("noom_pro_old_1799_3month", 3);
			put("web_noom_pro_old_2999_year", 12);
			put("web_noom_pro_old_1799_3month", 3);
			put("web_noom_pro_old_6999_year", 12);
			put("noom_pro_new_699_year", 12);
			put("noom_pro_new_1499_life", 120);
			put("noom_pro_new_1499_year", 12);
			put("noom_pro_new_2999_life", 120);
			put("noom_pro_old_1999_year", 12);
			put("noom_pro_old_3999_life", 12);
			put("noom_pro_299_month", 1);
			put("noom_pro_old_999_3month", 3);
			put("noom_pro_old_999_life", 120);
			put("web_noom_pro_old_1999_year", 12);
			put("web_noom_pro_old_3999_year", 12);
			put("web_noom_pro_299_month", 1);
			put("web_noom_pro_old_999_3month", 3);
			put("web_noom_pro_old_999_life", 120);
			put("noom_pro_26th_2999_year", 12);
			put("noom_pro_28th_1999_year", 12);
			put("web_noom_pro_26th_2999_year", 12);
			put("web_noom_pro_28th_1999_year", 12);
			put("noom_pro_3999_year", 12);
			put("noom_pro_6999_life", 120);
			put("noom_pro_2999_year", 12);
			put("noom_pro_4999_life", 120);
			put("noom_pro_4999_year", 12);
			put("noom_pro_new_years_1999_year", 12);
			put("web_noom_pro_3999_year", 12);
			put("web_noom_pro_4999_year", 12);
			put("web_noom_pro_6999_year", 120);
			put("web_noom_pro_9999_year", 120);
			put("noom_pro_vday_1999_year", 12);
			put("noom_pro_vday_3999_life", 120);
			put("noom_pro_march_1999_year", 12);
			put("noom_pro_march_3999_life", 120);
			put("noom_pro_memorial_1999_year", 12);
			put("noom_pro_memorial_3999_life", 120);
			put("noom_pro_july_1999_year", 12);
			put("noom_pro_july_3999_life", 120);

			// Japan Google Play In-App Purchases
			put("japan_pro_390_one_month", 1);
			put("japan_pro_990_three_months", 3);
			put("japan_pro_2990_one_year", 12);
			// Germany specific Google Play In-App purchases
			put("germany_pro_2271_one_year", 12);
			put("germany_pro_3876_lifetime", 120);
			put("noom_pro_3_month_1999", 3);
			// This key was already put with 12 above; HashMap.put replaces the value, so the entry
			// stays 12.
			put("noom_pro_4999_year", 12);
			put("noom_pro_9999_life", 120);
			put("noom_pro_1499_year_october", 12);
			put("noom_pro_2499_life_october", 120);
			put("noom_pro_2499_year_october", 12);
			put("noom_pro_4999_life_october", 120);
			put("noom_pro_1499_year_october_v2", 12);
			put("noom_pro_2499_year_october_v2", 12);
			put("noom_pro_1499_year_november", 12);
			put("noom_pro_2499_life_november", 120);
			put("noom_pro_2499_year_november", 12);
			put("noom_pro_4999_life_november", 120);
			put("noom_pro_999_1_month_2013_12_16", 1);
			put("noom_pro_1999_3_month_2013_12_16", 3);
			put("noom_pro_4999_1_year_2013_12_16", 12);
			put("noom_pro_599_1_month_play_store_featuring_discount_2013_12_16", 1);
			put("noom_pro_1299_3_month_play_store_featuring_discount_2013_12_16", 3);
			put("noom_pro_2999_1_year_play_store_featuring_discount_2013_12_16", 12);
			put("noom_pro_499_per_month_promo_2013_12_27", 1);
			put("noom_pro_999_3_month_promo_2013_12_27", 3);
			put("noom_pro_2499_1_year_promo_2013_12_27", 12);
			put("noom_pro_29999_1_life_2014_01_16", 120);
			put("noom_pro_499_1_month_promo_2014_01_15", 1);
			put("noom_pro_999_3_month_promo_2014_01_15", 3);
			put("noom_pro_2999_1_year_promo_2014_01_15", 12);
			put("noom_pro_1999_3_month_baseline_2014_02_06", 3);
			put("noom_pro_8999_lifetime_sane_anchor_highlight_monthly_2014_02_06", 120);
			put("noom_pro_8999_lifetime_sane_anchor_highlight_annual_2014_02_06", 120);
			put("noom_pro_999_3_month_onetime_obnoxious_sale_2014_02_20", 3);
			put("noom_pro_2999_1_year_onetime_obnoxious_sale_2014_02_20", 12);
			put("noom_pro_1999_3_month_onetime_no_promo_promo_2014_02_20", 3);
			put("noom_pro_4999_1_year_onetime_no_promo_promo_2014_02_20", 12);
		}
	};

	// A map of recipe product IDs to number of recipes to grant access for.
	private static final Map<String, Integer> RECIPE_PRODUCT_MAP = CollectionUtils.createMapBuilderAndPut(RECIPE_FIVE_PACK_PRODUCT_ID, 5).getMap();

	/**
	 * None of these five ids is in NOOM_PRO_PRODUCT_MAP. So isNoomProProduct and
	 * isGooglePlayInAppProduct return false for them, while isLikelyNoomProProduct returns true
	 * through the "noom_" prefix.
	 */
	private static final Map<String, Integer> NOOM_PRO_PLAY_SUBSCRIPTION_MAP = CollectionUtils.createMapBuilderAndPut("noom_pro_new_4799_year", 12).put("noom_pro_new_7199_year", 12)
			.put("noom_pro_old_2999_year", 12).put("noom_pro_2999_year_subscription", 12).put("noom_pro_4999_per_year", 12).getMap();

	/**
	 * @param productId the product ID
	 * @return the number of months the Noom Pro product grants access for
	 */
	public static int getNoomProDurationInMonths(String productId) {
		// Unboxing throws NullPointerException for any id not in the map, including null and
		// NOOM_PRO_PROMO_PRODUCT_ID; for example, noom_pro_299_month gives 1.
		return NOOM_PRO_PRODUCT_MAP.get(productId);
	}

	public static int getNoomProGooglePlaySubscriptionDurationInMonths(String productId) {
		// Only the five subscription ids answer; any in-app Pro id makes get return null, and the
		// unboxing throws.
		return NOOM_PRO_PLAY_SUBSCRIPTION_MAP.get(productId);
	}

	/**
	 * @param productId the product ID
	 * @return the number of recipes to grant access for within the product
	 */
	public static int getNumberOfRecipesPurchasedForProduct(String productId) {
		// Only RECIPE_FIVE_PACK_PRODUCT_ID answers, with 5; any other id throws on unboxing.
		return RECIPE_PRODUCT_MAP.get(productId);
	}

	public static boolean isGooglePlayInAppProduct(String productId) {
		// Subscription ids are not covered: an id counts as in-app only if it is in the Pro map,
		// equals the Pro promo id, or is the recipe id.
		return isNoomProProduct(productId) || isRecipeProduct(productId);
	}

	public static boolean isLikelyNoomProProduct(String productId) {
		// The null check comes first, so startsWith is never called on null. For example, an id
		// starting with noom_program passes the prefix test but is rejected as a Program id. By
		// contrast, noom_pro_new_4799_year is absent from the Pro map but is accepted by the
		// prefix alone.
		return productId != null && (isNoomProProduct(productId) || (productId.startsWith(NOOM_STANDARDIZED_PRODUCT_ID_PREFIX) && !isProgramProduct(productId) && !isPlatinumProduct(
		                productId)));
	}

	public static boolean isNoomProGooglePlaySubscription(String productId) {
		return NOOM_PRO_PLAY_SUBSCRIPTION_MAP.containsKey(productId);
	}

	/**
	 * @param productId the product ID
	 * @return true if the product ID is a Noom Pro product
	 */
	public static boolean isNoomProProduct(String productId) {
		// containsKey on this HashMap returns false for null, and the null check guards the equals
		// call, so a null id gives false.
		return NOOM_PRO_PRODUCT_MAP.containsKey(productId) || (productId != null && productId.equals(NOOM_PRO_PROMO_PRODUCT_ID));
	}

	/**
	 * @param productId the product ID
	 * @return true if the product ID is a Platinum product
	 */
	public static boolean isPlatinumProduct(String productId) {
		// Any id beginning with noom_platinum matches, whatever follows, as does the exact
		// Platinum promo id.
		return productId != null && (productId.startsWith(NOOM_PLATINUM_PRODUCT_ID_PREFIX) || productId.equals(NOOM_PLATINUM_PROMO_PRODUCT_ID));
	}

	/**
	 * @param productId the product ID
	 * @return true if the product ID is a Program product
	 */
	public static boolean isProgramProduct(String productId) {
		// Program ids are those beginning with noom_program or noom_postcore, plus the exact
		// Program promo id. Both prefixes are tested because neither one is the start of the
		// other.
		return productId != null &&
		       (productId.startsWith(NOOM_PROGRAM_PRODUCT_ID_PREFIX) || productId.equals(NOOM_PROGRAM_PROMO_PRODUCT_ID) || productId.startsWith(NOOM_PROGRAM_POSTCORE_PRODUCT_ID_PREFIX));
	}

	/**
	 * @param productId the product ID
	 * @return true if the product ID is a recipe product
	 */
	public static boolean isRecipeProduct(String productId) {
		// Exact key lookup, so only the recipe five-pack id matches; prefixes play no part.
		return RECIPE_PRODUCT_MAP.containsKey(productId);
	}

}
