/*
 * Turns stored food-log rows into display rows, and into a per-ingredient list for calorie
 * breakdowns. decorateFoodEntries loads all referenced master foods and recipes in one batch by
 * UUID, along with the category names and the custom-food rows. It then picks one decorate method
 * per entry by a fixed order. getFoodEntriesForBreakdown loads only recipes and replaces each
 * recipe entry with one entry per ingredient. Both public paths share
 * getMasterFoodsUuidsFromEntries and the key builders, which key each loaded object by its own
 * UUID so an entry can find its match through its master-food UUID.
 */
package com.solveren.android.foodlogging.models;

import android.content.Context;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.RecipeLoader;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.recipes.models.RecipeIngredientDetails;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.food.FoodCategory;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DisplayableFoodEntryFactory {
	/**
	 * Keys each loaded food by its own UUID and ignores the index, so an entry's master-food UUID
	 * can be looked up directly in the resulting map.
	 */
	private static final CollectionUtils.KeyBuilder<UUID, DisplayableFood> FOOD_KEY_BUILDER = new CollectionUtils.KeyBuilder<UUID, DisplayableFood>() {
		@Override
		public UUID getKey(int idx, DisplayableFood value) {
			return value.getUuid();
		}
	};
	/**
	 * Same keying as FOOD_KEY_BUILDER, for recipes loaded from the same set of master-food UUIDs.
	 */
	private static final CollectionUtils.KeyBuilder<UUID, Recipe> RECIPE_KEY_BUILDER = new CollectionUtils.KeyBuilder<UUID, Recipe>() {
		@Override
		public UUID getKey(int idx, Recipe value) {
			return value.getUuid();
		}
	};

	/**
	 * Fallback for an entry that is not a skip marker and has no loaded food, custom-food row or
	 * recipe. Its text comes from the row's own stored fields plus the category lookup map.
	 */
	private static DisplayableFoodEntry decorateBasicFoodEntry(Context context, FoodEntry foodEntry,
			Map<String, String> categoryNameByCodeMap) {
		// Null when the entry has no category code or the code is not in the map;
		// getCategoryNameOrColor then falls back to a color label.
		String categoryName = categoryNameByCodeMap.get(foodEntry.getFoodCategoryCode());

		String name = foodEntry.getStoredBrandAndName();
		String secondaryText = null;

		// A matched search term becomes the title, and the category name (or color label) moves to
		// the second line. If both texts are equal, the second line is dropped so the same words
		// are not shown twice.
		if (foodEntry.getMatchedSearchTerm() != null) {
			name = foodEntry.getMatchedSearchTerm();
			secondaryText = getCategoryNameOrColor(context, foodEntry.getFoodType(), categoryName);
			if (name.equals(secondaryText)) {
				secondaryText = null;
			}
		}
		else if (StringUtils.isEmpty(name)) {
			name = getCategoryNameOrColor(context, foodEntry.getFoodType(), categoryName);
		}

		Integer calories = foodEntry.getCaloriesForFoodEntry();
		String servingsText = foodEntry.getServingsText();
		Map<FoodType, Integer> caloriesPerFoodTypeMap = foodEntry.getCaloriesPerFoodTypeMap();
		boolean isCustomFood = foodEntry.getCustomFoodUuid() != null;
		
		return new DisplayableFoodEntry(foodEntry.getRowId(), caloriesPerFoodTypeMap, calories, name, secondaryText,
				servingsText, isCustomFood, foodEntry.needsAdditionalCustomFoodDetails(), foodEntry.submittedCustomFoodDetails(), false, false);
	}

	/**
	 * The name falls back in three steps: the entry's own stored name, then the name on the
	 * custom-food row that shares its custom-food UUID, then a color label. The null category
	 * always forces the color label. The second line is always null.
	 */
	private static DisplayableFoodEntry decorateCustomFood(Context context, FoodEntry entry, FoodEntry customFoodRow) {
		String name = entry.getStoredBrandAndName();
		if (name == null) {
			name = customFoodRow.getStoredBrandAndName();
		}
		if (name == null) {
			name = getCategoryNameOrColor(context, entry.getFoodType(), null);
		}

		Integer calories = entry.getCaloriesForFoodEntry();
		String servingsText = entry.getServingsText();
		Map<FoodType, Integer> caloriesPerFoodTypeMap = entry.getCaloriesPerFoodTypeMap();
		boolean isCustomFood = entry.getCustomFoodUuid() != null;

		return new DisplayableFoodEntry(entry.getRowId(), caloriesPerFoodTypeMap, calories, name, null,
				servingsText, isCustomFood, entry.needsAdditionalCustomFoodDetails(), entry.submittedCustomFoodDetails(), false, false);
	}

	/**
	 * Title and second line come from the loaded master food. Calories, servings text and flags
	 * still come from the logged entry, so the entry's own calorie count is what is shown.
	 */
	private static DisplayableFoodEntry decorateFood(Context context, FoodEntry foodEntry, DisplayableFood food) {
		String name = food.getName();
		String secondaryText = food.getCategoryName();

		Integer calories = foodEntry.getCaloriesForFoodEntry();
		String servingsText = foodEntry.getServingsText();
		Map<FoodType, Integer> caloriesPerFoodTypeMap = foodEntry.getCaloriesPerFoodTypeMap();
		boolean isCustomFood = foodEntry.getCustomFoodUuid() != null;

		return new DisplayableFoodEntry(foodEntry.getRowId(), caloriesPerFoodTypeMap, calories, name, secondaryText,
				servingsText, isCustomFood, foodEntry.needsAdditionalCustomFoodDetails(), foodEntry.submittedCustomFoodDetails(), false, false);

	}

	/**
	 * All lookups are loaded once for the whole collection instead of once per entry. The returned
	 * list follows the iteration order of rawFoodEntries.
	 */
	public static List<DisplayableFoodEntry> decorateFoodEntries(Context context,
			PreloadedDatabase<MasterFoodsDatabaseDefinition> nalLibDb,
			Collection<FoodEntry> rawFoodEntries) {
		ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
		FoodColorSystem foodColorSystem = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getFoodColorSystem();
		DisplayableFoodFactory foodFactory = new DisplayableFoodFactory(nalLibDb, foodResources, foodColorSystem);
		RecipeLoader recipeLoader = new RecipeLoader(nalLibDb, foodResources, foodColorSystem);

		Set<UUID> masterFoodsUuids = getMasterFoodsUuidsFromEntries(rawFoodEntries);
		Map<UUID, DisplayableFood> foodsByExternalId = CollectionUtils.mapFromCollection(foodFactory.loadByUuids(masterFoodsUuids),
				FOOD_KEY_BUILDER);
		Map<UUID, Recipe> recipesByExternalId = CollectionUtils.mapFromCollection(recipeLoader.loadByUuids(masterFoodsUuids),
				RECIPE_KEY_BUILDER);
		Map<String, String> categoryNameByCodeLookupMap = getCategoryNameByCodeLookupMap(nalLibDb);
		Map<UUID, FoodEntry> customFoodEntry = getCustomFoodEntryMap(context, rawFoodEntries);

		List<DisplayableFoodEntry> list = new ArrayList<DisplayableFoodEntry>(rawFoodEntries.size());
		for (FoodEntry entry : rawFoodEntries) {
			DisplayableFoodEntry result = null;
			// Order of precedence: skip marker, then master food, then custom food, then recipe,
			// then the basic fallback. Because foods are checked before recipes, a UUID found in
			// both maps is shown as a food.
			if (entry.isSkippedMealMarker()) {
				result = decorateSkippedMeal(context, entry);
			} else if (foodsByExternalId.containsKey(entry.getMasterFoodUuid())) {
				result = decorateFood(context, entry, foodsByExternalId.get(entry.getMasterFoodUuid()));
			} else if (customFoodEntry.containsKey(entry.getCustomFoodUuid())) {
				result = decorateCustomFood(context, entry, customFoodEntry.get(entry.getCustomFoodUuid()));
			} else if (recipesByExternalId.containsKey(entry.getMasterFoodUuid())) {
				result = decorateRecipe(context, entry, recipesByExternalId.get(entry.getMasterFoodUuid()));
			} else {
				result = decorateBasicFoodEntry(context, entry, categoryNameByCodeLookupMap);
			}
			if (result != null) {
				list.add(result);
			}
		}
		return list;
	}

	/**
	 * Servings come from the entry's extra data under "servings", defaulting to "0", so a missing
	 * value gives 0 calories; a non-numeric value makes Double.parseDouble throw
	 * NumberFormatException. Calories are the per-serving value times servings, truncated toward
	 * zero: 250 per serving at "1.5" gives 375. The same string fills the recipe_servings_format
	 * second line.
	 */
	private static DisplayableFoodEntry decorateRecipe(Context context, FoodEntry entry, Recipe recipe) {
		String name = recipe.getRecipeName();
		String servingsStr = entry.getExtraDataValue("servings", "0");
		String secondaryText = context.getString(R.string.recipe_servings_format, servingsStr);
		Map<FoodType, Integer> caloriesPerFoodTypeMap = entry.getCaloriesPerFoodTypeMap();
		double servings = Double.parseDouble(servingsStr);
		int calories = (int)(recipe.getCaloriesPerServing() * servings);
		String foodEntryServingText = entry.getServingsText();
		return new DisplayableFoodEntry(entry.getRowId(), caloriesPerFoodTypeMap, calories, name, secondaryText, foodEntryServingText,
				false, false, false, true, false);
	}

	/**
	 * The message names the slot in lowercase long form. The row carries an empty per-type map and
	 * 0 calories, with no second line and no servings text.
	 */
	private static DisplayableFoodEntry decorateSkippedMeal(Context context, FoodEntry entry) {
		String message = context.getString(R.string.skip_meal_item_text,
				TimeSlotUtils.getSlotLongNameLowerCase(entry.getTimeSlot(), context));
		Map<FoodType, Integer> caloriesPerFoodTypeMap = Collections.emptyMap();
		return new DisplayableFoodEntry(entry.getRowId(), caloriesPerFoodTypeMap, 0, message, null, null, false, false, false, false, true);
	}

	/**
	 * Builds a fresh code-to-name map from the shared category cache on each call; if two
	 * categories share a code, the later one overwrites the earlier.
	 */
	private static Map<String, String> getCategoryNameByCodeLookupMap(PreloadedDatabase<MasterFoodsDatabaseDefinition> nalLibDb) {
		Map<String, String> map = new HashMap<String, String>();
		Collection<FoodCategory> categoryList = FoodCategoryCache.getInstance(nalLibDb).getCategories();
		for (FoodCategory category : categoryList) {
			map.put(category.getCode(), category.getName());
		}
		return map;
	}

	/**
	 * A non-empty category always wins. Otherwise the label for GREEN, YELLOW, RED or WATER is
	 * used, and a null type or any other value falls through to the unknown label.
	 */
	private static String getCategoryNameOrColor(Context context, FoodType foodType, String category) {
		if (!StringUtils.isEmpty(category)) {
			return category;
		} else if (foodType != null) {
			switch (foodType) {
			case GREEN:
				return context.getString(R.string.food_type_green);
			case YELLOW:
				return context.getString(R.string.food_type_yellow);
			case RED:
				return context.getString(R.string.food_type_red);
			case WATER:
				return context.getString(R.string.food_type_water);
			default:
				break;
			}
		}

		return context.getString(R.string.food_type_unknown);
	}

	/**
	 * Gathers the distinct custom-food UUIDs, skipping nulls, so all custom foods come from one
	 * query. The result is keyed by each returned row's custom-food UUID, and a later row with the
	 * same UUID replaces an earlier one.
	 */
	private static Map<UUID, FoodEntry> getCustomFoodEntryMap(Context context, Collection<FoodEntry> rawFoodEntries) {
		Set<UUID> customUuids = new HashSet<UUID>();
		for (FoodEntry entry : rawFoodEntries) {
			if (entry.getCustomFoodUuid() != null) {
				customUuids.add(entry.getCustomFoodUuid());
			}
		}
		List<FoodEntry> rawCustomFoods = FoodEntriesTable.createInstance(context).getCustomFoods(customUuids);
		Map<UUID, FoodEntry> customFoodEntry = new HashMap<UUID, FoodEntry>(customUuids.size());
		for (FoodEntry row : rawCustomFoods) {
			customFoodEntry.put(row.getCustomFoodUuid(), row);
		}
		return customFoodEntry;
	}

	/**
	 * Only recipes are loaded here, not master foods. Skip markers are dropped entirely, and
	 * non-recipe entries are passed through as the same objects.
	 */
	public static List<FoodEntry> getFoodEntriesForBreakdown(Context context,
			PreloadedDatabase<MasterFoodsDatabaseDefinition> nalLibDb,
			Collection<FoodEntry> rawFoodEntries) {

		ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
		FoodColorSystem foodColorSystem = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getFoodColorSystem();
		RecipeLoader recipeLoader = new RecipeLoader(nalLibDb, foodResources, foodColorSystem);

		Set<UUID> masterFoodsUuids = getMasterFoodsUuidsFromEntries(rawFoodEntries);
		Map<UUID, Recipe> recipesByExternalId = CollectionUtils.mapFromCollection(recipeLoader.loadByUuids(masterFoodsUuids),
				RECIPE_KEY_BUILDER);

		// Go over the entries, expand the recipe ones to list the ingredients, and replace the food entry with one
		// entry per ingredient, each with the ingredient UUID, its own color and calories scaled by the servings.
		List<FoodEntry> list = new ArrayList<FoodEntry>(rawFoodEntries.size());
		for (FoodEntry entry : rawFoodEntries) {
			if (entry.isSkippedMealMarker()) {
				continue;
			}
			
			if (recipesByExternalId.containsKey(entry.getMasterFoodUuid())) {
				Recipe recipe = recipesByExternalId.get(entry.getMasterFoodUuid());
				List<RecipeIngredientDetails> ingredients = recipe.getComposition();
				for(RecipeIngredientDetails ingredient : ingredients) {
					double servings = entry.getServings();
					// Ingredient calories times the entry's servings, truncated: 120 at 2.5
					// servings gives 300. Servings here come from getServings, not from the
					// "servings" extra-data value that decorateRecipe reads.
					int calories = (int)(ingredient.getCalories() * servings);
					FoodEntry ingredientEntry = getFoodEntry(entry, ingredient.getColor(), calories, ingredient.getUuid());
					list.add(ingredientEntry);
				}
			} else {
				list.add(entry);
			}
		}
		return list;
	}
	
	/**
	 * The new entry takes the source's insert time, date, slot, category code, search term,
	 * servings, custom-food UUID and extra data. Type, calories and master-food UUID come from the
	 * ingredient instead.
	 */
	private static FoodEntry getFoodEntry(FoodEntry sourceFoodEntry, FoodType foodType, int calories, UUID masterFoodUuid) {
		return FoodEntry.getFoodEntry(
				sourceFoodEntry.getTimeInserted(), 
				sourceFoodEntry.getDateConsumed(), 
				sourceFoodEntry.getTimeSlot(), 
				foodType, 
				null, 
				sourceFoodEntry.getFoodCategoryCode(), 
				sourceFoodEntry.getMatchedSearchTerm(), 
				calories, 
				sourceFoodEntry.getServings(), 
				masterFoodUuid, 
				sourceFoodEntry.getCustomFoodUuid(), 
				sourceFoodEntry.getExtraDataJson());
	}
	
	/**
	 * Entries without a master-food UUID are skipped and duplicates collapse; an empty input gives
	 * an empty set.
	 */
	public static Set<UUID> getMasterFoodsUuidsFromEntries(Collection<FoodEntry> rawFoodEntries) {
		Set<UUID> masterFoodsUuids = new HashSet<UUID>();
		for (FoodEntry entry : rawFoodEntries) {
			if (entry.getMasterFoodUuid() != null) {
				masterFoodsUuids.add(entry.getMasterFoodUuid());
			}
		}
		return masterFoodsUuids;
	}
}
