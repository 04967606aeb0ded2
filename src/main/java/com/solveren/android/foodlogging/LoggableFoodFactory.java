/*
 * Builds the LoggableFood for a logging source by choosing one of three private subclasses: a
 * master database food, a custom food rebuilt from an earlier logged entry, or a recipe.
 * getLoggableFood checks the master food UUID first, then the custom-food flag, then the recipe
 * UUID, and rejects a source that matches none. Each subclass sends logging to a different
 * controller call and records its own session or analytics event. The subclasses also differ in
 * which units they offer: master foods carry easy and precise units, while custom foods and
 * recipes offer only the precise units the factory builds for them.
 */
package com.solveren.android.foodlogging;

import android.content.Context;

import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.RecipeLoader;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.sessions.FoodLoggingEvent;
import com.solveren.android.foodlogging.sessions.FoodLoggingSessionManager;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.utils.FlurryHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class LoggableFoodFactory
{
	/**
	 * Adapts a DisplayableFood loaded from the master database; the name, units, color and
	 * nutritional data all come from that object.
	 */
	private static class MasterFoodsLoggableFood extends LoggableFood
	{
		private DisplayableFood food;
		
		public MasterFoodsLoggableFood(FoodLoggingSource foodLoggingSource, DisplayableFood displayableFood)
		{
			super(foodLoggingSource);
			this.food = displayableFood;
		}
		
		@Override
		public List<PreciseUnit> getPreciseUnits()
		{
			return food.getPreciseUnits();
		}
		
		@Override
		public String getName()
		{
			return food.getName();
		}
		
		@Override
		public FoodType getFoodColor()
		{
			// The food's color value is mapped to a FoodType through FoodTypeUtils.
			return FoodTypeUtils.fromFoodColor(food.getColor());
		}
		
		@Override
		public List<DisplayableFoodUnit> getEasyUnits()
		{
			return food.getEasyUnits();
		}
		
		@Override
		public void log(Context context, FoodLoggingController foodLoggingController, int roundedCalories, Double servings, Map<String, String> extraData)
		{
			// The session event records the short hex form of the master UUID before the
			// controller call.
			FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.ITEM_LOGGED, "uuid", UuidUtils.toShortHex(source.getMasterFoodUuid()));

			FoodType foodColor = getFoodColor();
			String categoryCode = food.getCategoryCode();
			UUID masterFoodUUID = source.getMasterFoodUuid();
			// Passes the category code and master UUID with a null custom UUID, plus the food's
			// nutritional data alongside the extra data.
			foodLoggingController.logFoodFromMasterOrCustomFood(foodColor, categoryCode, masterFoodUUID, null, roundedCalories, servings, extraData, food.getNutritionalData());
		}
		
		@Override
		public JSONObject getNutritionalData()
		{
			return food.getNutritionalData();
		}
	}
	
	/**
	 * Describes a custom food with no database record; its name, color and precise units are
	 * handed in by getCustomFoodsLoggableFood, taken from a stored entry.
	 */
	private static class CustomFoodsLoggableFood extends LoggableFood
	{
		private FoodEntry firstLoggedEntry;
		private List<PreciseUnit> preciseUnits;
		private String name;
		private FoodType customFoodColor;
		
		public CustomFoodsLoggableFood(FoodLoggingSource foodLoggingSource, FoodEntry firstLoggedEntry, String name, List<PreciseUnit> preciseUnits, FoodType customFoodColor)
		{
			super(foodLoggingSource);
			this.firstLoggedEntry = firstLoggedEntry;
			this.name = name;
			this.preciseUnits = preciseUnits;
			this.customFoodColor = customFoodColor;
		}
		
		@Override
		public List<PreciseUnit> getPreciseUnits()
		{
			return preciseUnits;
		}
		
		@Override
		public String getName()
		{
			return name;
		}	
		
		@Override
		public FoodType getFoodColor()
		{
			return customFoodColor;
		}
		
		@Override
		public void log(Context context, FoodLoggingController foodLoggingController, int roundedCalories, Double servings, Map<String, String> extraData)
		{
			FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.ITEM_LOGGED, "uuid", UuidUtils.toShortHex(source.getCustomFoodUuid()));

			// Always use the food color of the first logged entry
			FoodType foodColor = customFoodColor;
			// Writes the name into the caller's extra-data map so the new entry carries it.
			extraData.put("name", name);
			// The category code, master UUID and nutritional data are null here; only the custom
			// UUID identifies the food.
			foodLoggingController.logFoodFromMasterOrCustomFood(foodColor, null, null, source.getCustomFoodUuid(), roundedCalories, servings, extraData, null);
		}
		
		@Override
		public List<DisplayableFoodUnit> getEasyUnits()
		{
			// Custom foods offer only the SERVINGS and CALORIE precise units built by the factory.
			return Collections.emptyList();
		}
	}
	
	/**
	 * Describes a recipe; its only unit is a single SERVING precise unit sized to the recipe's
	 * calories per serving.
	 */
	private static class RecipeLoggableFood extends LoggableFood
	{
		private List<PreciseUnit> preciseUnits;
		private Recipe recipe;
		
		public RecipeLoggableFood(FoodLoggingSource foodLoggingSource, Recipe recipe, List<PreciseUnit> preciseUnits)
		{
			super(foodLoggingSource);
			this.recipe = recipe;
			this.preciseUnits = preciseUnits;
		}
		
		@Override
		public List<PreciseUnit> getPreciseUnits()
		{
			return preciseUnits;
		}
		
		@Override
		public String getName()
		{
			return recipe.getRecipeName();
		}
		
		@Override
		public FoodType getFoodColor()
		{
			// A recipe has no single color; its calories are split per color in updateExtras
			// instead.
			return null;
		}
		
		@Override
		public List<DisplayableFoodUnit> getEasyUnits()
		{
			return Collections.emptyList();
		}
		
		
		/**
		 * Calculates and updates the following after the user corrected the amount/units:
		 * <ul>
		 * 	<li>The number of servings</li>
		 * 	<li>The number of calories from each food type</li>
		 * </ul>
		 * 
		 * @param roundedCalories
		 * @param extraData
		 */
		private void updateExtras(int roundedCalories, Map<String, String> extraData) {
			// Servings are derived from the calorie total, not taken from the servings argument,
			// and each color's share is truncated by the int cast. For example, 450 calories at
			// 300 per serving gives 1.5 servings, and a green share of 133 per serving becomes
			// 199, not 199.5.
			double servings = ((double) roundedCalories / recipe.getCaloriesPerServing());
			int caloriesFromGreen = (int) (servings * recipe.getCaloriesForFoodType(FoodType.GREEN));
			int caloriesFromYellow = (int) (servings * recipe.getCaloriesForFoodType(FoodType.YELLOW));
			int caloriesFromRed = (int) (servings * recipe.getCaloriesForFoodType(FoodType.RED));
			
			// Update all the computed (corrected) values
			extraData.put("servings", Double.toString(servings));
			extraData.put("caloriesGreen", Integer.toString(caloriesFromGreen));
			extraData.put("caloriesYellow", Integer.toString(caloriesFromYellow));
			extraData.put("caloriesRed", Integer.toString(caloriesFromRed));
		}
		
		@Override
		public void log(Context context, FoodLoggingController foodLoggingController, int roundedCalories, Double servings, Map<String, String> extraData)
		{
			// The extras are filled before logRecipe, so the logged data carries the derived
			// servings and per-color calories; the servings argument itself is passed on
			// unchanged.
			updateExtras(roundedCalories, extraData);
			foodLoggingController.logRecipe(recipe, roundedCalories, servings, extraData);
			
			FlurryHelper.mealLoggingEvent("User logs a food item")
				.withParam("method", "Logs a recipe").log();
		}
		
		@Override
		public void update(FoodEntry foodEntry, FoodLoggingController foodLoggingController, int calories, Double servings, Map<String, String> loggingExtraDataMap)
		{
			// The extras are recomputed first because super.update stores the map on the entry and
			// then passes the entry to the controller.
			updateExtras(calories, loggingExtraDataMap);
			super.update(foodEntry, foodLoggingController, calories, servings, loggingExtraDataMap);
		}
	}
	
	/**
	 * The factory for master foods is built on every call, even when the source turns out to be a
	 * custom food or a recipe.
	 */
	public static LoggableFood getLoggableFood(Context context, PreloadedDatabase<MasterFoodsDatabaseDefinition> database, FoodLoggingSource source)
	{
		ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
		FoodColorSystem foodColorSystem = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getFoodColorSystem();
		
		DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(database, foodResources, foodColorSystem);
		
		LoggableFood loggableFood;
		// The order of checks decides the type: a source with a master UUID becomes a master food
		// even if it is also flagged custom or has a recipe UUID.
		if (source.getMasterFoodUuid() != null) 
		{
			loggableFood = getMasterFoodsLoggableFood(displayableFoodFactory, source);
		} 
		else if (source.isCustomFood()) 
		{
			loggableFood = getCustomFoodsLoggableFood(context, source, foodResources);
		} 
		else if (source.getRecipeUuid() != null) 
		{
			loggableFood = getRecipeLoggableFood(context, source, database, foodResources);
		} 
		else 
		{
			throw new IllegalArgumentException("Got a source we cannot log.");
		}
		
		return loggableFood;
	}
	
    private static LoggableFood getMasterFoodsLoggableFood(DisplayableFoodFactory displayableFoodFactory, FoodLoggingSource source)
    {		
		// Whatever loadByUuid returns is wrapped as is, with no null check here.
		DisplayableFood displayableFood = displayableFoodFactory.loadByUuid(source.getMasterFoodUuid());
		return new MasterFoodsLoggableFood(source, displayableFood);
    }

	private static LoggableFood getCustomFoodsLoggableFood(Context context, FoodLoggingSource source, ResourceAbstraction.FoodResources foodResources)
	{		
		UUID foodItemUuid = source.getCustomFoodUuid();
		FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
		// The query gets a single-element UUID list, and element 0 of the result serves as the
		// template for name, color and calories.
		List<FoodEntry> foodEntries = foodEntriesTable.getCustomFoods(Collections.singletonList(foodItemUuid));
		
		if (foodEntries.isEmpty())
		{
			// With no stored entry there is nothing to rebuild the food from, so this fails
			// instead of returning an empty food.
			throw new IllegalStateException("Custom food not found: " + foodItemUuid);
		}
		
		FoodEntry firstLoggedEntry = foodEntries.get(0);
		
		String name = firstLoggedEntry.getExtraDataValue("name", null);
		FoodType customFoodColor = firstLoggedEntry.getFoodType();
		
		Integer calories = firstLoggedEntry.getCalories();
		// A missing calorie value falls back to 1. For example, an entry stored with 250 calories
		// builds the SERVINGS unit with 250 and the CALORIE unit with 1.0.
		int caloriesPerServing = (calories != null) ? calories : 1;
		List<PreciseUnit> supportedUnits = Arrays.asList(
			PreciseUnit.fromStandardUnit(StandardUnit.SERVINGS, foodResources, caloriesPerServing),
			PreciseUnit.fromStandardUnit(StandardUnit.CALORIE, foodResources, 1.0));
		
		LoggableFood loggableFood = new CustomFoodsLoggableFood(source, firstLoggedEntry, 
			name, supportedUnits, customFoodColor);

		return loggableFood;
	}
	
	private static LoggableFood getRecipeLoggableFood(Context context, FoodLoggingSource source, PreloadedDatabase<MasterFoodsDatabaseDefinition> database, ResourceAbstraction.FoodResources foodResources)
	{
		// The food color system is read again from the curriculum configuration, the same way
		// getLoggableFood reads it.
		FoodColorSystem foodColorSystem = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getFoodColorSystem();
		
		RecipeLoader recipeLoader = new RecipeLoader(database, foodResources, foodColorSystem);
		Recipe recipe = recipeLoader.loadByUuid(source.getRecipeUuid());
		
		// The recipe's calories per serving size its one SERVING unit, and updateExtras divides by
		// the same value.
		List<PreciseUnit> supportedUnits = Collections.singletonList(
			PreciseUnit.fromStandardUnit(StandardUnit.SERVING, foodResources, recipe.getCaloriesPerServing()));
		
		return new RecipeLoggableFood(source, recipe, supportedUnits);
	}
}
