/*
 * Turns stored food entries into display rows and, separately, into a flat list in which each
 * logged recipe is broken into its ingredients. Both paths collect the entries' master-food UUIDs
 * and load the matching database foods and recipes in bulk into UUID-keyed maps. Each entry is
 * then looked up in those maps instead of being queried one at a time. Custom foods are looked up
 * by their own UUID in the food entries table. Category names come from the category cache keyed
 * by category code.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.foodlogging.RecipeIngredientDetails;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.DisplayableFoodFactory;
import com.lorbebex.noom.fooddatabase.FoodCategoryCache;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DisplayableFoodEntryFactory {

	/**
	 * Keys each loaded food by its UUID so that mapFromCollection can build a lookup map. The
	 * index argument is ignored.
	 */
	private static final CollectionUtils.KeyBuilder<UUID,DisplayableFood> FOOD_KEY_BUILDER
			= new CollectionUtils.KeyBuilder<UUID, DisplayableFood>() {
		@Override
		public UUID getKey(int index, DisplayableFood value) {
			return value.getUuid();
		}
	};

	/**
	 * Recipes are keyed by UUID in the same way, so a master-food UUID can be checked against
	 * either map.
	 */
	private static final CollectionUtils.KeyBuilder<UUID,Recipe> RECIPE_KEY_BUILDER
			= new CollectionUtils.KeyBuilder<UUID, Recipe>() {
		@Override
		public UUID getKey(int index, Recipe value) {
			return value.getUuid();
		}
	};

	/**
	 * Gives one display row per entry, in input order. The branch order decides which kind wins. A
	 * skipped-meal marker goes first. A UUID found among both foods and recipes is shown as a
	 * food, because the foods check comes before the recipes check. Anything not matched falls to
	 * the basic category-based row.
	 */
	public static List<DisplayableFoodEntry> decorateFoodEntries(
			Context context,
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb,
			Collection<FoodEntry> foodEntries
	) {
		ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());

		DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(masterFoodsDb, foodResources);
		RecipeLoader recipeLoader = new RecipeLoader(masterFoodsDb, foodResources);

		// The same UUID set feeds both bulk loads, since a master UUID may name either a food or a
		// recipe.
		Collection<UUID> masterFoodsUuids = getMasterFoodsUuidsFromEntries(foodEntries);

		Map<UUID,DisplayableFood> foodsMap = CollectionUtils.mapFromCollection(displayableFoodFactory.loadByUuids(masterFoodsUuids), FOOD_KEY_BUILDER);
		Map<UUID,Recipe> recipeMap = CollectionUtils.mapFromCollection(recipeLoader.loadByUuids(masterFoodsUuids), RECIPE_KEY_BUILDER);
		Map<String,String> categoryNameLookup = getCategoryNameByCodeLookupMap(masterFoodsDb);
		Map<UUID,FoodEntry> customFoodsMap = getCustomFoodEntryMap(context, foodEntries);

		List<DisplayableFoodEntry> decorators = new ArrayList<DisplayableFoodEntry>(foodEntries.size());

		for (FoodEntry entry : foodEntries) {
			// create the displayable entry based on what kind of food was logged
			DisplayableFoodEntry decorator;
			if (entry.isSkippedMealMarker()) {
				decorator = decorateSkippedMeal(context, entry);
			} else if (foodsMap.containsKey(entry.getMasterFoodUuid())) {
				decorator = decorateFood(context, entry, foodsMap.get(entry.getMasterFoodUuid()));
			} else if (customFoodsMap.containsKey(entry.getCustomFoodUuid())) {
				decorator = decorateCustomFood(context, entry, customFoodsMap.get(entry.getCustomFoodUuid()));
			} else if (recipeMap.containsKey(entry.getMasterFoodUuid())) {
				decorator = decorateRecipe(context, entry, recipeMap.get(entry.getMasterFoodUuid()));
			} else {
				decorator = decorateBasicFoodEntry(context, entry, categoryNameLookup);
			}
			if (decorator != null) {
				decorators.add(decorator);
			}
		}

		return decorators;
	}

	/**
	 * Skipped-meal markers are dropped. A recipe entry is replaced by one entry per ingredient,
	 * each scaled by how many recipe servings the logged calories stand for. All other entries
	 * pass through as they are. For example, 300 logged calories on a recipe of 150 calories per
	 * serving gives 2 servings, so an ingredient worth 45 calories becomes a 90-calorie entry.
	 */
	public static List<FoodEntry> getFoodEntriesForBreakdown(
			Context context,
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb,
			Collection<FoodEntry> foodEntries
	) {
		ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());

		RecipeLoader recipeLoader = new RecipeLoader(masterFoodsDb, foodResources);

		Collection<UUID> masterFoodsUuids = getMasterFoodsUuidsFromEntries(foodEntries);

		Map<UUID,Recipe> recipeMap = CollectionUtils.mapFromCollection(recipeLoader.loadByUuids(masterFoodsUuids), RECIPE_KEY_BUILDER);

		List<FoodEntry> allFoodEntries = new ArrayList<>(foodEntries.size());

		for (FoodEntry entry : foodEntries) {
			if (entry.isSkippedMealMarker()) {
				continue;
			}
			if (recipeMap.containsKey(entry.getMasterFoodUuid())) {
				// split the recipe into its ingredients, scaled to the logged calories
				Recipe recipe = recipeMap.get(entry.getMasterFoodUuid());
				for (RecipeIngredientDetails ingredientDetail : recipe.getComposition()) {
					double servings = entry.getCaloriesForFoodEntry() / recipe.getCaloriesPerServing();

					// The int cast drops any fractional calories from each ingredient. The
					// ingredient's color becomes the new entry's food type, and its UUID takes the
					// master-food slot.
					FoodEntry foodEntry = getFoodEntry(entry, ingredientDetail.getColor(), (int)(ingredientDetail.getCalories() * servings),
							ingredientDetail.getUuid());
					allFoodEntries.add(foodEntry);
				}
			} else {
				allFoodEntries.add(entry);
			}
		}

		return allFoodEntries;
	}

	/**
	 * Copies the parent entry's time, date, slot, category, search term, servings, custom UUID and
	 * extra data. It replaces the food type, calories and master UUID and leaves the amount null.
	 */
	private static FoodEntry getFoodEntry(FoodEntry parentEntry, FoodType foodType, int calories, UUID foodUuid) {
		return FoodEntry.getFoodEntry(parentEntry.getTimeInserted(), parentEntry.getDateConsumed(),
				parentEntry.getTimeSlot(), foodType, null, parentEntry.getFoodCategoryCode(),
				parentEntry.getMatchedSearchTerm(), calories, parentEntry.getServings(), foodUuid,
				parentEntry.getCustomFoodUuid(), parentEntry.getExtraDataJson());
	}

	/**
	 * Entries without a master UUID are skipped, and the set removes duplicates, so each UUID is
	 * loaded only once.
	 */
	public static Set<UUID> getMasterFoodsUuidsFromEntries(Collection<FoodEntry> foodEntries) {
		Set<UUID> uuids = new HashSet<>();
		for (FoodEntry e : foodEntries) {
			if (e.getMasterFoodUuid() != null) {
				uuids.add(e.getMasterFoodUuid());
			}
		}
		return uuids;
	}

	/**
	 * If two categories share a code, the later one's name replaces the earlier one.
	 */
	private static Map<String,String> getCategoryNameByCodeLookupMap(
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
		Map<String,String> categoryNameLookup = new HashMap<String,String>();

		FoodCategoryCache foodCategoryCache = FoodCategoryCache.getInstance(masterFoodsDb);
		Collection<FoodCategory> categories = foodCategoryCache.getCategories();
		for (FoodCategory category : categories) {
			categoryNameLookup.put(category.getCode(), category.getName());
		}
		return categoryNameLookup;
	}

	/**
	 * Gathers the distinct non-null custom UUIDs and loads those custom foods in one table query.
	 * The result is keyed by custom UUID, so if two returned rows share a UUID, the last one wins.
	 */
	private static Map<UUID,FoodEntry> getCustomFoodEntryMap(Context context,
			Collection<FoodEntry> foodEntries) {

		Set<UUID> uuids = new HashSet<>();
		for (FoodEntry entry : foodEntries) {
			if (entry.getCustomFoodUuid() != null) {
				uuids.add(entry.getCustomFoodUuid());
			}
		}

		FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
		List<FoodEntry> entries = foodEntriesTable.getCustomFoods(uuids);

		Map<UUID,FoodEntry> entryMap = new HashMap<>(uuids.size());
		for (FoodEntry entry : entries) {
			entryMap.put(entry.getCustomFoodUuid(), entry);
		}

		return entryMap;
	}

	private static DisplayableFoodEntry decorateSkippedMeal(Context context, FoodEntry foodEntry) {
		// The meal name is built from the entry's stored slot, for use inside the skip-meal
		// sentence.
		String mealName = TimeSlotUtils.getSlotLongName(TimeSlot.from(foodEntry.getTimeSlot()), context);
		// German nouns keep their capitalization
		if (!LocaleUtils.isLanguage(Locale.GERMAN.getLanguage())) {
			mealName = mealName.toLowerCase(Locale.getDefault());
		}

		String skipMealText = context.getString(R.string.skip_meal_item_text, mealName);
		Map<FoodType,Integer> percentMap = Collections.emptyMap();
		// Skipped meals show zero calories, an empty color breakdown, no subtitle, and only the
		// last of the positional flags set.
		return new DisplayableFoodEntry(foodEntry.getRowId(), percentMap, 0,
				skipMealText, null, null, false, false, false, false, true);
	}

	private static DisplayableFoodEntry decorateBasicFoodEntry(Context context, FoodEntry entry,
			Map<String,String> categoryNameLookup) {

		// A missing code or an unknown category gives null here, and the color name is then used
		// instead.
		String categoryName = categoryNameLookup.get(entry.getFoodCategoryCode());

		String title;
		String subtitle = null;
		String userProvidedName = entry.getStoredBrandAndName();

		if (entry.getMatchedSearchTerm() != null) {
			// display the user's search term
			title = entry.getMatchedSearchTerm();
			// The subtitle is dropped when it matches the title, for example when the search term
			// and the category are both "Apple", so the same text is not shown twice.
			subtitle = getCategoryNameOrColor(context, entry.getFoodType(), categoryName);
			if (title.equals(subtitle)) {
				subtitle = null;
			}
		} else if (!StringUtils.isEmpty(userProvidedName)) {
			// user entered name
			title = userProvidedName;
		} else {
			// fall back to displaying the food category name
			title = getCategoryNameOrColor(context, entry.getFoodType(), categoryName);
		}

		int calories = entry.getCaloriesForFoodEntry();
		Map<FoodType, Integer> percentMap = entry.getCaloriesPerFoodTypeMap();
		return new DisplayableFoodEntry(entry.getRowId(), percentMap, calories,
				title, subtitle, null, false, false, false, false, false);
	}

	private static DisplayableFoodEntry decorateFood(Context context, FoodEntry foodEntry, DisplayableFood food) {
		String title = food.getName();
		String subtitle = food.getCategoryName();
		int calories = foodEntry.getCaloriesForFoodEntry();
		Map<FoodType,Integer> percentMap = foodEntry.getCaloriesPerFoodTypeMap();
		return new DisplayableFoodEntry(foodEntry.getRowId(), percentMap, calories,
				title, subtitle, null, false, false, false, false, false);
	}

	private static DisplayableFoodEntry decorateCustomFood(Context context, FoodEntry entry,
			FoodEntry customFoodEntry) {
		// The name stored on the logged entry comes first, then the custom food's own stored name,
		// then the color name. Each step is used only when the one before it is null.
		String title = entry.getStoredBrandAndName();
		if (title == null) {
			// fall back to getting the name from the template food
			title = customFoodEntry.getStoredBrandAndName();
		}
		if (title == null) {
			// fall back to getting the color name
			title = getCategoryNameOrColor(context, entry.getFoodType(), null);
		}
		int calories = entry.getCaloriesForFoodEntry();
		Map<FoodType,Integer> percentMap = entry.getCaloriesPerFoodTypeMap();
		// Custom foods have no subtitle, and only the first positional flag is set.
		return new DisplayableFoodEntry(entry.getRowId(), percentMap, calories,
				title, null, null, true, false, false, false, false);
	}		

	private static DisplayableFoodEntry decorateRecipe(Context context, FoodEntry entry,
			Recipe recipe) {

		String title = recipe.getRecipeName();
		// If no "servings" value is stored, "0" is used, so such a recipe shows 0 servings and 0
		// calories.
		String numberOfServingsString = entry.getExtraDataValue("servings", "0");
		String subtitle = context.getString(R.string.recipe_servings_format, numberOfServingsString);

		Map<FoodType, Integer> percentMap = entry.getCaloriesPerFoodTypeMap();

		// for recipes, the calories shown are computed from the number of servings the user
		//  entered, which is stored in the entry's extra data
		double numberOfServings = Double.parseDouble(numberOfServingsString);
		double calories = recipe.getCaloriesPerServing() * numberOfServings;

		// Recipes have the fourth positional flag set. The calories come from the servings, not
		// from the entry's stored calories.
		return new DisplayableFoodEntry(entry.getRowId(), percentMap, (int)calories,
				title, subtitle, null, false, false, false, true, false);
	}

	/**
	 * A non-empty category name is returned as is. Otherwise the food's color gives the label, and
	 * a null type or any other enum value gives the unknown label.
	 */
	private static String getCategoryNameOrColor(Context context, FoodType foodType, String categoryName) {
		if (StringUtils.isEmpty(categoryName)) {
			// Show the color of the food if we don't have a category name available
			if (foodType != null) {
				switch (foodType) {
					case GREEN:
						categoryName = context.getString(R.string.food_type_green);
						break;
					case YELLOW:
						categoryName = context.getString(R.string.food_type_yellow);
						break;
					case RED:
						categoryName = context.getString(R.string.food_type_red);
						break;
					case WATER:
						categoryName = context.getString(R.string.food_type_water);
						break;
					default:
						categoryName = context.getString(R.string.food_type_unknown);
						break;
				}
			} else {
				categoryName = context.getString(R.string.food_type_unknown);
			}
		}
		return categoryName;
	}
}
