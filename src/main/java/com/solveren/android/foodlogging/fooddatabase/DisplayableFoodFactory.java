/*
 * Turns food rows and food categories from the bundled search database into DisplayableFood
 * objects for the UI. A food's category is looked up in the shared FoodCategoryCache and supplies
 * the category fields, plus a fallback name and color. The food's raw unit data is wrapped in
 * FoodUnits, and getPreciseUnits builds the selectable units from it: standard units for each unit
 * type the food has calories for, adjusted by the food's include and exclude lists and filtered by
 * locale, then merged with custom units and sorted. loadByUuids reads foods from FoodTable first
 * and resolves any UUIDs still missing through the category cache.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.foodlogging.FoodUnitRenderer;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction.FoodResources;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.food.FoodCategory;
import com.solveren.food.FoodType;
import com.solveren.food.RawFoodUnits;
import com.solveren.food.data.SearchDatabase;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.Food;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.model.fooddatabase.FoodUnits;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.model.fooddatabase.StandardUnit.UnitType;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction.onAndroid;
import static com.solveren.model.fooddatabase.StandardUnit.CALORIE;
import static com.solveren.model.fooddatabase.StandardUnit.CUP;
import static com.solveren.model.fooddatabase.StandardUnit.KILOJOULES;
import static com.solveren.model.fooddatabase.StandardUnit.ML;
import static com.solveren.model.fooddatabase.StandardUnit.UnitType.CUSTOM;

/*
 * This class uses both the static food table database, and the food category cache, and is configured to translate
 * <code>Food</code> and <code>FoodCategory</code> objects from the database or category cache into
 * <code>DisplayableFood</code> objects, which are subsequently exposed to the UX, and are used for calculating
 * calories and displaying UUIDS and names of foods.
 */
public class DisplayableFoodFactory {
    /**
     * Food rows are read through this table, which is built over the same SearchDatabase as the
     * category cache.
     */
    private final FoodTable foodTable;
    private final FoodCategoryCache foodCategoryCache;
    private final FoodResources foodResources;

    /**
     * The two standard units offered for each unit type; a type's pair becomes a candidate only
     * when hasCaloriesForUnitType holds for that type.
     */
    private static final Map<UnitType, List<StandardUnit>> DISPLAY_UNITS = CollectionUtils.<UnitType,
            List<StandardUnit>>createMapBuilderAndPut(UnitType.WEIGHT, Arrays.asList(StandardUnit.G, StandardUnit.OZ))
            .put(UnitType.VOLUME, Arrays.asList(ML, CUP))
            .put(UnitType.ENERGY, Arrays.asList(CALORIE, KILOJOULES)).getMap();

    /**
     * Unwraps the preloaded database into a SearchDatabase with onAndroid and delegates to the
     * main constructor.
     */
    public DisplayableFoodFactory(PreloadedDatabase<MasterFoodsDatabaseDefinition> foodDatabase,
                                  FoodResources foodResources, FoodColorSystem foodColorSystem) {
        this(onAndroid(foodDatabase.getDatabase()), foodResources, foodColorSystem);
    }

    public DisplayableFoodFactory(SearchDatabase foodDatabase, FoodResources foodResources,
                                  FoodColorSystem foodColorSystem) {
        foodTable = new FoodTable(foodDatabase, foodColorSystem);
        // The cache is a process-wide singleton, so this database is used to fill it only if no
        // instance exists yet; otherwise the existing cache is shared.
        foodCategoryCache = FoodCategoryCache.getInstance(foodDatabase);
        this.foodResources = foodResources;
    }

    /**
     * Adds the food's included units first and removes its excluded units second, so a unit listed
     * in both ends up excluded.
     */
    private void applyUnitIncludeExclude(FoodUnits foodUnits, Set<StandardUnit> units) {
        units.addAll(foodUnits.getIncludedUnits());
        units.removeAll(foodUnits.getExcludedUnits());
    }

    /**
     * A unit survives only if isUnitAllowed holds; each one is built with the calorie factor of
     * its own unit type, so G and OZ share the per-gram value.
     */
    private List<PreciseUnit> convertStandardToPreciseUnits(FoodUnits foodUnits, Collection<StandardUnit> units) {
        List<PreciseUnit> preciseUnits = new ArrayList<>();

        for (StandardUnit standardUnit : units) {
            if (isUnitAllowed(foodUnits, standardUnit)) {
                double calPerUnit = getCaloriesPerSiUnit(foodUnits, standardUnit.getUnitType());
                PreciseUnit newUnit = PreciseUnit.fromStandardUnit(standardUnit, foodResources, calPerUnit);
                preciseUnits.add(newUnit);
            }
        }
        return preciseUnits;
    }


    /**
     * Caller must check hasCaloriesForUnitType first; a type that fails that check, including any
     * type beyond the three handled, ends in the IllegalStateException below.
     */
    private double getCaloriesPerSiUnit(FoodUnits foodUnits, UnitType type) {
        if (hasCaloriesForUnitType(foodUnits, type)) {
            switch (type) {
                case WEIGHT:
                    return foodUnits.getRawUnits().getCaloriesPerGram();
                case VOLUME:
                    return foodUnits.getRawUnits().getCaloriesPerMilliliter();
                case ENERGY:
                    // Energy units need no food data, so the factor is a plain 1.
                    return 1;
                default:
                    throw new IllegalArgumentException("Invalid UnitType " + type.name() + " provided");
            }
        }

        throw new IllegalStateException("Invalid call to getCaloriesPerSiUnit with type " + type.name() + ". " +
                "Validate the type by calling hasCaloriesForUnitType first.");
    }

    /**
     * Normalises a missing easy-unit list to an empty one, so DisplayableFood never receives null
     * for it.
     */
    private List<DisplayableFoodUnit> getEasyUnits(FoodUnits foodUnits) {
        List<DisplayableFoodUnit> easyUnits = foodUnits.getEasyUnits();
        return easyUnits == null ? Collections.<DisplayableFoodUnit>emptyList() : easyUnits;
    }

    /**
     * The food's own color wins; the category color is used only when the food has none. Null
     * results from both being absent, and buildDisplayableFoodsFromFoods then drops the food.
     */
    private FoodType getFoodColor(Food food, FoodCategory cachedCategory) {
        FoodType foodColor = food.getColor();
        if (foodColor == null && cachedCategory != null) {
            foodColor = cachedCategory.getColor();
        }
        return foodColor;
    }

    private String getFoodName(Food food, FoodCategory cachedCategory) {
        String foodName = food.getBrandAndName();
        if (cachedCategory != null && StringUtilsKt.isEmpty(foodName)) {
            // Fall back to the category name when the food has no name.
            foodName = cachedCategory.getName();
        }

        return foodName;
    }

    /**
     * Example: a food with calories per gram but none per milliliter gets G, OZ, CALORIE and
     * KILOJOULES. An included CUP is added, then dropped in conversion because VOLUME has no
     * calories. Excluded units are removed before conversion.
     */
    private List<PreciseUnit> getPreciseUnits(FoodUnits foodUnits) {
        Set<StandardUnit> standardUnits = new HashSet<>();
        for (Map.Entry<UnitType, List<StandardUnit>> entry : DISPLAY_UNITS.entrySet()) {
            if (hasCaloriesForUnitType(foodUnits, entry.getKey())) {
                standardUnits.addAll(entry.getValue());
            }
        }
        applyUnitIncludeExclude(foodUnits, standardUnits);
        List<PreciseUnit> preciseUnits = convertStandardToPreciseUnits(foodUnits, standardUnits);

        // Rendered names of the standard units, used to keep custom units from duplicating a name
        // already shown.
        Set<String> displayName = new HashSet<>(preciseUnits.size());

        for (PreciseUnit preciseUnit : preciseUnits) {
            displayName.add(preciseUnit.getName());
        }

        FoodUnitRenderer renderer = new FoodUnitRenderer(foodResources);
        // We also convert and add the custom units here (such as "banana" or "scoop")
        // They are simpler to handle than regular units, we just use the number of calories as is, no need
        // for conversion
        if (foodUnits.getCustomUnits() != null) {
            for (DisplayableFoodUnit customUnit : foodUnits.getCustomUnits()) {
                String rendererName = renderer.render(customUnit.getName());
                // The first unit with a given rendered name wins; later custom units with the same
                // name are skipped.
                if (!displayName.contains(rendererName)) {
                    preciseUnits.add(new PreciseUnit(rendererName, customUnit.getCalories(), CUSTOM));
                    displayName.add(rendererName);
                }
            }
        }

        // The HashSet gave no fixed order, so this sort sets the final order of standard and
        // custom units together.
        Collections.sort(preciseUnits, PreciseUnit.DISPLAY_COMPARATOR);

        return preciseUnits;
    }

    /**
     * WEIGHT and VOLUME depend on whether the raw per-gram or per-milliliter value is present;
     * ENERGY always counts; any other type returns false.
     */
    private boolean hasCaloriesForUnitType(FoodUnits foodUnits, UnitType unitType) {
        switch (unitType) {
            case WEIGHT:
                return foodUnits.getRawUnits().getCaloriesPerGram() != null;
            case VOLUME:
                return foodUnits.getRawUnits().getCaloriesPerMilliliter() != null;
            case ENERGY:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * The locale is read from Locale.getDefault on each call, so the allowed units follow the
     * current default locale.
     */
    private boolean isUnitAllowed(FoodUnits foodUnits, StandardUnit standardUnit) {
        boolean isCalorieDefinedForUnit = hasCaloriesForUnitType(foodUnits, standardUnit.getUnitType());
        // The unit has to be allowed for the default locale
        boolean isUnitSupportedInLanguage = standardUnit.isAllowedForLocale(Locale.getDefault());
        return isUnitSupportedInLanguage && isCalorieDefinedForUnit;
    }

    /**
     * Category UUID, code and name stay null when the food has no category UUID or the cache has
     * no entry for it.
     */
    public DisplayableFood buildDisplayableFoodFromFood(Food food) {
        FoodCategory cachedCategory = null;
        UUID foodCategoryUuid = null;
        String foodCategoryCode = null, foodCategoryName = null;
        // Category data is taken from the cache; it also supplies the color when the food has none.
        if (food.getCategoryUuid() != null) {
            cachedCategory = foodCategoryCache.getCategory(food.getCategoryUuid());
        }
        if (cachedCategory != null) {
            foodCategoryUuid = cachedCategory.getUuid();
            foodCategoryCode = cachedCategory.getCode();
            foodCategoryName = cachedCategory.getName();
        }

        RawFoodUnits rawUnits = food.getRawFoodUnits();
        // One FoodUnits wrapper serves both the easy units and the precise units built below.
        FoodUnits foodUnits = new FoodUnits(rawUnits);

        FoodType foodColor = getFoodColor(food, cachedCategory);
        return new DisplayableFood(food.getUuid(), getFoodName(food, cachedCategory), foodColor,
                foodCategoryUuid, foodCategoryCode, foodCategoryName, getEasyUnits(foodUnits),
                getPreciseUnits(foodUnits), food.getNutritionalData(), food.isHighProtein(), food.isVerified());
    }

    /**
     * Each food is built on its own; an exception is logged with the food's UUID, name and
     * language and that food is left out, so the result can be shorter than the input.
     */
    public List<DisplayableFood> buildDisplayableFoodsFromFoods(List<Food> foods) {
        List<DisplayableFood> results = new ArrayList<>(foods.size());
        for (Food food : foods) {
            try {
                DisplayableFood displayableFood = buildDisplayableFoodFromFood(food);
                // Foods without a color are skipped
                if (displayableFood.getColor() != null) {
                    results.add(displayableFood);
                }
            } catch (Exception e) {
                String errorString = String.format("Error parsing food with uuid: %s, name: %s, language: %s",
                        food.getUuid(), food.getName(), LocaleUtils.getCurrentLanguage());
                CrashLogger.logException(new RuntimeException(errorString, e));
            }
        }
        return results;
    }


    /**
     * A category is shown as a food with no food UUID; its name fills both the food name and the
     * category name, and nutritional data, high-protein and verified flags are null.
     */
    public DisplayableFood convertFoodCategoryToDisplayableFood(FoodCategory foodCategory) {
        FoodUnits foodUnits = new FoodUnits(foodCategory.getRawFoodUnits());
        return new DisplayableFood(null, foodCategory.getName(), foodCategory.getColor(),
                foodCategory.getUuid(), foodCategory.getCode(), foodCategory.getName(),
                getEasyUnits(foodUnits), getPreciseUnits(foodUnits), null, null, null);
    }

    /**
     * Returns null when nothing is found for the UUID, and throws if the lookup yields more than
     * one entry.
     */
    public DisplayableFood loadByUuid(UUID uuid) {
        List<DisplayableFood> result = loadByUuids(Collections.singletonList(uuid));
        if (result.isEmpty()) {
            return null;
        }
        if (result.size() != 1) {
            throw new IllegalStateException("Got two entries for one UUID, how could this be? uuid = " + uuid);
        }
        return result.get(0);
    }

    /**
     * This will also find a FoodCategory by the provided UUID.
     */
    public List<DisplayableFood> loadByUuids(Collection<UUID> uuids) {
        // When every UUID resolved to a food, the list from the table is returned as is.
        List<DisplayableFood> displayableFoods = buildDisplayableFoodsFromFoods(foodTable.findAllByUuids(uuids));
        if (displayableFoods.size() == uuids.size()) {
            return displayableFoods;
        }
        // Some of the UUIDs may be categories, which are looked up separately.
        Map<UUID, DisplayableFood> map = CollectionUtils.mapFromCollection(displayableFoods, new CollectionUtils
                .KeyBuilder<UUID, DisplayableFood>() {
            @Override
            public UUID getKey(int index, DisplayableFood displayableFood) {
                return displayableFood.getUuid();
            }
        });
        List<DisplayableFood> loadedFoods = new ArrayList<>(uuids.size());
        for (UUID uuid : uuids) {
            DisplayableFood displayableFood = map.get(uuid);
            if (displayableFood == null) {
                // Special case for food categories.
                FoodCategory category = foodCategoryCache.getCategory(uuid);
                if (category != null) {
                    // A category that fails to convert is logged and skipped, like a food that
                    // fails in buildDisplayableFoodsFromFoods.
                    try {
                        displayableFood = convertFoodCategoryToDisplayableFood(category);
                    } catch (Exception e) {
                        String errorString = String.format("Error parsing category with uuid: %s, name: %s, language: %s",
                                uuid, category.getName(), LocaleUtils.getCurrentLanguage());
                        CrashLogger.logException(new RuntimeException(errorString, e));
                    }
                }
            }
            // UUIDs that are neither a food nor a known category add nothing, so the result can be
            // shorter than the input.
            if (displayableFood != null) {
                loadedFoods.add(displayableFood);
            }
        }
        return loadedFoods;
    }
}
