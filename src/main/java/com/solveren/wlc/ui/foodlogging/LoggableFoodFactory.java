/*
 * Builds a LoggableFood from a FoodLoggingSource by checking which UUID the source carries, in the
 * order master food, food category, then recipe, and wrapping the loaded data in one of three
 * private subclasses. Each subclass supplies the name, easy and precise units and color that the
 * logging UI shows, and implements log to pass calories and an extra-data map to the
 * FoodLoggingController. The master-food and category variants record an ITEM_LOGGED session event
 * before logging. The recipe variant instead adds per-color calories scaled to the logged amount.
 * The static map helpers build the extra-data map that callers hand to log or update.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.DisplayableFoodUnit;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.foodlogging.FoodLoggingEvent;
import com.solveren.wlc.foodlogging.FoodLoggingSessionManager;
import com.solveren.wlc.foodlogging.FoodUnitRenderer;
import com.solveren.wlc.foodlogging.PreciseUnit;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.foodlogging.StandardUnit;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.noom.fooddatabase.DisplayableFoodFactory;
import com.lorbebex.noom.fooddatabase.FoodCategoryCache;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LoggableFoodFactory {

	/**
	 * A source with more than one UUID set takes the first matching branch, so a master food UUID
	 * wins over a category or recipe UUID. A source with none of the three set throws
	 * IllegalArgumentException.
	 */
	public static LoggableFood getLoggableFood(Context context, 
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
			FoodLoggingSource source) {
		
		// The resources are wrapped once here and shared by the displayable factory and, on the
		// recipe branch, by the recipe loader and unit renderer.
		ResourceAbstraction.FoodResources resources = ResourceAbstraction.onAndroid(context.getResources());
		// This factory is built on every call, although the recipe branch never uses it.
		DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(masterFoodsDatabase, resources);
		
		LoggableFood loggableFood; 
		if (source.getMasterFoodUuid() != null) {
			loggableFood = getMasterFoodsLoggableFood(displayableFoodFactory, source);
		} else if (source.getCategoryMasterFoodUuid() != null) {
			loggableFood = getFoodCategoryLoggableFood(displayableFoodFactory, source, masterFoodsDatabase);
		} else if (source.getRecipeUuid() != null) {
			loggableFood = getRecipeLoggableFood(context, source, masterFoodsDatabase, resources);
		} else {
			throw new IllegalArgumentException("Got a source we cannot log.");
		}
		
		return loggableFood;
	}

	private static LoggableFood getMasterFoodsLoggableFood(DisplayableFoodFactory displayableFoodFactory, FoodLoggingSource source) {
		DisplayableFood displayableFood = displayableFoodFactory.loadByUuid(source.getMasterFoodUuid());
		return new MasterFoodsLoggableFood(source, displayableFood);
	}
	
	private static LoggableFood getFoodCategoryLoggableFood(DisplayableFoodFactory displayableFoodFactory, FoodLoggingSource source, 
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		// The category comes from the cache instance tied to this database rather than from the
		// displayable factory. The raw FoodCategory is kept because logging needs its code.
		FoodCategory category = FoodCategoryCache.getInstance(masterFoodsDatabase).getCategory(source.getCategoryMasterFoodUuid());
		DisplayableFood displayableCategory = displayableFoodFactory.convertFoodCategoryToDisplayableFood(category);
		return new FoodCategoryLoggableFood(source, category, displayableCategory);
	}
	
	private static LoggableFood getRecipeLoggableFood(Context context, FoodLoggingSource source, 
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
			ResourceAbstraction.FoodResources resources) {
		RecipeLoader recipeLoader = new RecipeLoader(masterFoodsDatabase, resources);
		Recipe recipe = recipeLoader.loadByUuid(source.getRecipeUuid());
		
		FoodUnitRenderer foodUnitRenderer = new FoodUnitRenderer(resources);
		// A recipe offers exactly one precise unit, servings, whose calorie value is the recipe's
		// calories per serving. For example, at 250 per serving, two servings log 500 calories.
		PreciseUnit servingsUnit = new PreciseUnit(foodUnitRenderer.render(StandardUnit.SERVINGS), recipe.getCaloriesPerServing(),
				StandardUnit.UnitType.CUSTOM);
		List<PreciseUnit> preciseUnits = Collections.singletonList(servingsUnit);
		return new RecipeLoggableFood(source, recipe, preciseUnits);
	}
	
	/**
	 * Easy units pass no standard unit, so the resulting map has no "standardUnit" key.
	 */
	public static Map<String, String> getLoggingExtraDataMapWithEasyUnit(DisplayableFoodUnit easyUnit, FoodLoggingSource source, Long editFoodEntryId) {
		return getLoggingExtraDataMap("easy", easyUnit.getName(), null, source, editFoodEntryId);
	}
	
	public static Map<String, String> getLoggingExtraDataMapWithPreciseUnit(PreciseUnit preciseUnit, FoodLoggingSource source, Long editFoodEntryId) {
		return getLoggingExtraDataMap("precise", preciseUnit.getName(), preciseUnit.getOriginalStandardUnit(), source, editFoodEntryId);
	}
	
	/**
	 * The map always holds "unitType" and "unitName" and, when a standard unit is given,
	 * "standardUnit" with its enum name. For example, "precise", "servings" and SERVINGS give
	 * unitType=precise, unitName=servings, standardUnit=SERVINGS. Source fields are copied in only
	 * for new entries, when editFoodEntryId is null. When editing an existing entry they are left
	 * out.
	 */
	public static Map<String, String> getLoggingExtraDataMap (String unitType, String unitName, StandardUnit originalStandardUnit, 
			FoodLoggingSource source, Long editFoodEntryId) {
		// The builder's map must accept later puts, because the optional keys and the source
		// fields are added to it afterwards.
		Map<String, String> map = CollectionUtils.createMapBuilderAndPut("unitType", unitType).put("unitName", unitName).getMap();
		if (originalStandardUnit != null) {
			map.put("standardUnit", originalStandardUnit.name());
		}
		if(editFoodEntryId == null)
		{
			source.copyToFoodEntryExtraDataMap(map);
		}
		return map;
	}
	
	/**
	 * Delegates display data to a DisplayableFood loaded from the master foods database by the
	 * source's master food UUID.
	 */
	private static class MasterFoodsLoggableFood extends LoggableFood {
		
		private DisplayableFood food;
		
		public MasterFoodsLoggableFood(FoodLoggingSource source, DisplayableFood food) {
			super(source);
			this.food = food;
		}
		
		@Override
		public String getName() {
			return food.getName();
		}
		
		@Override
		public List<DisplayableFoodUnit> getEasyUnits() {
			return food.getEasyUnits();
		}
		
		@Override
		public List<PreciseUnit> getPreciseUnits() {
			return food.getPreciseUnits();
		}
		
		@Override
		public FoodType getFoodColor() {
			return food.getColor();
		}
		
		@Override
		public void log(Context context, FoodLoggingController foodLoggingController, int calories, Map<String, String> extraDataMap) {
			FoodLoggingSessionManager foodLoggingSessionManager = FoodLoggingSessionManager.getInstance();
			foodLoggingSessionManager.addEvent(FoodLoggingEvent.EventType.ITEM_LOGGED, "uuid", UuidUtils.toShortHex(source.getMasterFoodUuid()));
			
			foodLoggingController.logFoodFromMasterOrCustomFood(getFoodColor(), food.getCategoryCode(), source.getMasterFoodUuid(), 
					null, calories, extraDataMap);
		}
	}
	
	/**
	 * Logs a whole recipe. It has no easy units and no color, and its only precise unit is the
	 * servings unit built by the factory.
	 */
	private static class RecipeLoggableFood extends LoggableFood {
		
		private Recipe recipe;
		private List<PreciseUnit> preciseUnits;
		
		public RecipeLoggableFood(FoodLoggingSource source, Recipe recipe, List<PreciseUnit> preciseUnits) {
			super(source);
			this.recipe = recipe;
			this.preciseUnits = preciseUnits;
		}
		
		@Override
		public String getName() {
			return recipe.getRecipeName();
		}
		
		@Override
		public List<DisplayableFoodUnit> getEasyUnits() {
			return Collections.emptyList();
		}
		
		@Override
		public List<PreciseUnit> getPreciseUnits() {
			return preciseUnits;
		}
		
		@Override
		public FoodType getFoodColor() {
			return null;
		}
		
		/**
		 * The extras are written before the controller call so that the logged entry carries the
		 * servings and per-color calories.
		 */
		@Override
		public void log(Context context, FoodLoggingController foodLoggingController, int calories, Map<String, String> extraDataMap) {
			updateExtras(calories, extraDataMap);
			foodLoggingController.logRecipe(recipe, calories, extraDataMap);
		}
		
		@Override
		public void update(FoodEntry editingFoodEntry, Context context, FoodLoggingController foodLoggingController,
				int calories, Map<String, String> extraDataMap) {
			updateExtras(calories, extraDataMap);
			super.update(editingFoodEntry, context, foodLoggingController, calories, extraDataMap);
		}

		/**
		 * Servings come from dividing the logged calories by calories per serving. Each color's
		 * per-serving calories are then scaled by that amount and truncated by the int cast. For
		 * example, 333 logged at 250 per serving gives 1.332 servings, and 100 green calories per
		 * serving become 133.
		 */
		private void updateExtras(int calories, Map<String, String> extraDataMap) {
			double servings = (double) calories / recipe.getCaloriesPerServing();
			int caloriesGreen = (int) (recipe.getCaloriesForFoodType(FoodType.GREEN) * servings);
			int caloriesYellow = (int) (recipe.getCaloriesForFoodType(FoodType.YELLOW) * servings);
			int caloriesRed = (int) (recipe.getCaloriesForFoodType(FoodType.RED) * servings);
			
			extraDataMap.put("servings", Double.toString(servings));
			extraDataMap.put("caloriesGreen", Integer.toString(caloriesGreen));
			extraDataMap.put("caloriesYellow", Integer.toString(caloriesYellow));
			extraDataMap.put("caloriesRed", Integer.toString(caloriesRed));
		}
	}
	
	/**
	 * Logs a generic food category. It displays the category converted to a DisplayableFood and
	 * logs with the category's code.
	 */
	private static class FoodCategoryLoggableFood extends LoggableFood {
		
		private FoodCategory category;
		private DisplayableFood displayableCategory;
		
		public FoodCategoryLoggableFood(FoodLoggingSource source, FoodCategory category, DisplayableFood displayableCategory) {
			super(source);
			this.category = category;
			this.displayableCategory = displayableCategory;
		}
		
		@Override
		public String getName() {
			return displayableCategory.getName();
		}
		
		@Override
		public List<DisplayableFoodUnit> getEasyUnits() {
			return displayableCategory.getEasyUnits();
		}
		
		@Override
		public List<PreciseUnit> getPreciseUnits() {
			return displayableCategory.getPreciseUnits();
		}
		
		@Override
		public FoodType getFoodColor() {
			return displayableCategory.getColor();
		}
		
		@Override
		public void log(Context context, FoodLoggingController foodLoggingController, int calories, Map<String, String> extraDataMap) {
			FoodLoggingSessionManager foodLoggingSessionManager = FoodLoggingSessionManager.getInstance();
			// The event uses the key "category_uuid", not "uuid", so category logs can be told
			// apart from master food logs.
			foodLoggingSessionManager.addEvent(FoodLoggingEvent.EventType.ITEM_LOGGED, "category_uuid", UuidUtils.toShortHex(source.getCategoryMasterFoodUuid()));
			foodLoggingController.logFoodFromCategory(getFoodColor(), category.getCode(), calories, extraDataMap);
		}
	}
	
}
