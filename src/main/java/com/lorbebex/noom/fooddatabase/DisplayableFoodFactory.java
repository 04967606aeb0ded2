/*
 * Turns Food rows and food categories into DisplayableFood values. Foods come from a FoodTable and
 * categories from the shared FoodCategoryCache, both built on the same search database. When a
 * food lacks its own name, color, easy units or precise-unit definitions, its category's values
 * fill in. getPreciseUnits starts from the DISPLAY_UNITS groups whose calorie data exists and
 * applies the category's and then the food's include/exclude lists. It then filters by locale and
 * calorie data, adds custom units and sorts the result.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.CollectionUtils;
import com.solveren.common.CollectionUtils.KeyBuilder;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.DisplayableFoodUnit;
import com.solveren.wlc.foodlogging.Food;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.foodlogging.FoodUnitRenderer;
import com.solveren.wlc.foodlogging.FoodUnits;
import com.solveren.wlc.foodlogging.PreciseUnit;
import com.solveren.wlc.foodlogging.RawFoodUnits;
import com.solveren.wlc.foodlogging.StandardUnit;
import com.solveren.wlc.foodlogging.StandardUnit.UnitType;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction.FoodResources;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import static com.solveren.common.CollectionUtils.mapFromCollection;
import static com.solveren.wlc.foodlogging.StandardUnit.CALORIE;
import static com.solveren.wlc.foodlogging.StandardUnit.CUP;
import static com.solveren.wlc.foodlogging.StandardUnit.G;
import static com.solveren.wlc.foodlogging.StandardUnit.KILOJOULES;
import static com.solveren.wlc.foodlogging.StandardUnit.ML;
import static com.solveren.wlc.foodlogging.StandardUnit.OZ;
import static com.solveren.wlc.foodlogging.StandardUnit.UnitType.ENERGY;
import static com.solveren.wlc.foodlogging.StandardUnit.UnitType.VOLUME;

public class DisplayableFoodFactory {
    /**
     * Default standard units per unit type. A whole group is offered only when the food's calorie
     * data covers that type, as decided by hasCaloriesForUnitType.
     */
    private static final Map<UnitType, List<StandardUnit>> DISPLAY_UNITS = CollectionUtils.<UnitType, List<StandardUnit>>createMapBuilderAndPut(UnitType.WEIGHT, Arrays.asList(G, OZ))
                                                                                          .put(VOLUME, Arrays.asList(ML, CUP))
                                                                                          .put(ENERGY, Arrays.asList(CALORIE, KILOJOULES))
                                                                                          .getMap();

    private final FoodTable foodTable;
    private final FoodCategoryCache foodCategoryCache;
    private final FoodResources foodResources;

    public DisplayableFoodFactory(SearchDatabase searchDatabase, FoodResources foodResources) {
        this.foodTable = new FoodTable(searchDatabase);
        // The cache is a process-wide singleton, so if it already exists the database passed here
        // is not used for categories.
        this.foodCategoryCache = FoodCategoryCache.getInstance(searchDatabase);
        this.foodResources = foodResources;
    }

    public DisplayableFoodFactory(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoods, FoodResources foodResources) {
        this(SqliteAbstraction.onAndroid(masterFoods.getDatabase()), foodResources);
    }

    /**
     * Returns null when the UUID matches neither a displayable food nor a category, and throws if
     * more than one entry comes back.
     */
    public DisplayableFood loadByUuid(UUID uuid) {
        List<DisplayableFood> displayableFoods = loadByUuids(Collections.singletonList(uuid));
        DisplayableFood displayableFood = null;
        if (!displayableFoods.isEmpty()) {
            if (displayableFoods.size() == 1) {
                displayableFood = displayableFoods.get(0);
            } else {
                throw new IllegalStateException("Got two entries for one UUID, how could this be? uuid = " + uuid);
            }
        }

        return displayableFood;
    }

    /**
     * When the sizes match, the list keeps the order that findAllByUuids gave. Otherwise it is
     * rebuilt in the caller's UUID order, each UUID without a food is tried as a category UUID,
     * and UUIDs that match neither are left out. Example: for [A, B] with A a food and B a
     * category, only A comes back from the table, sizes 1 and 2 differ, and the result is [food A,
     * category B].
     */
    public List<DisplayableFood> loadByUuids(Collection<UUID> uuids) {
        List<Food> foods = foodTable.findAllByUuids(uuids);
        List<DisplayableFood> displayableFoods = buildDisplayableFoodsFromFoods(foods);

        // Sizes can differ when a UUID names a category, has no row at all, or belongs to a food
        // dropped for having no color.
        if (displayableFoods.size() != uuids.size()) {
            Map<UUID, DisplayableFood> displayableFoodsByUuid = mapFromCollection(
                displayableFoods,
                new KeyBuilder<UUID, DisplayableFood>(){
                    @Override
                    public UUID getKey(int index, DisplayableFood displayableFood) {
                        return displayableFood.getUuid();
                    }
                }
            );

            List<DisplayableFood> newDisplayFoods = new ArrayList<DisplayableFood>(uuids.size());
            for (UUID uuid : uuids) {
                DisplayableFood displayableFood = displayableFoodsByUuid.get(uuid);
                if (displayableFood == null) {
                    FoodCategory category = foodCategoryCache.getCategory(uuid);
                    if (category != null) {
                        displayableFood = convertFoodCategoryToDisplayableFood(category);
                    }
                }

                if (displayableFood != null) {
                    newDisplayFoods.add(displayableFood);
                }
            }

            displayableFoods = newDisplayFoods;
        }

        return displayableFoods;
    }

    /**
     * Returns null when no food matches, or when the matched food has no color of its own or from
     * its category.
     */
    public DisplayableFood loadFoodByBarcodeAndAlternativeBarcode(String barcode) {
        Food food = foodTable.findByBarcodeAndAlternativeBarcode(barcode);
        DisplayableFood displayFood = null;
        if (food != null) {
            List<DisplayableFood> displayableFoods = buildDisplayableFoodsFromFoods(Collections.singletonList(food));
            if (!displayableFoods.isEmpty()) {
                displayFood = displayableFoods.get(0);
            }
        }
        return displayFood;
    }

    /**
     * A category shown as a food has no food UUID and uses its name both as display name and as
     * category name. It has no further category to fall back on.
     */
    public DisplayableFood convertFoodCategoryToDisplayableFood(FoodCategory category) {
        FoodUnits categoryUnits = new FoodUnits(category.getRawFoodUnits());
        return new DisplayableFood(
            null,
            category.getName(),
            category.getColor(),
            category.getUuid(),
            category.getCode(),
            category.getName(),
            getEasyUnits(categoryUnits, null),
            getPreciseUnits(categoryUnits, null)
       );
    }

    /**
     * Foods whose color can't be resolved from the food or its category are skipped, so the result
     * can be shorter than the input. The category fields stay null when the food has no category
     * UUID or the cache doesn't know it.
     */
    public List<DisplayableFood> buildDisplayableFoodsFromFoods(List<Food> foods) {
        List<DisplayableFood> displayableFoods = new ArrayList<DisplayableFood>(foods.size());
        for (Food food : foods) {
            FoodCategory category = null;
            UUID categoryUuid = null;
            String categoryCode = null;
            String categoryName = null;

            if (food.getCategoryUuid() != null) {
                category = foodCategoryCache.getCategory(food.getCategoryUuid());
            }
            if (category != null) {
                categoryUuid = category.getUuid();
                categoryCode = category.getCode();
                categoryName = category.getName();
            }

            RawFoodUnits rawFoodUnits = food.getRawFoodUnits();
            FoodUnits foodUnits = new FoodUnits(rawFoodUnits);

            FoodUnits categoryUnits = null;
            if (category != null) {
                categoryUnits = new FoodUnits(category.getRawFoodUnits());
            }

            FoodType color = getFoodColor(food, category);
            if (color != null) {
                DisplayableFood displayableFood = new DisplayableFood(
                    food.getUuid(),
                    getFoodName(food, category),
                    color,
                    categoryUuid,
                    categoryCode,
                    categoryName,
                    getEasyUnits(foodUnits, categoryUnits),
                    getPreciseUnits(foodUnits, categoryUnits)
                );
                displayableFoods.add(displayableFood);
            }
        }
        return displayableFoods;
    }

    /**
     * An empty brand-and-name falls back to the category name when a category exists; otherwise
     * the food's own value, possibly empty or null, is kept.
     */
    private String getFoodName(Food food, FoodCategory category) {
        String name = food.getBrandAndName();
        if (category != null && StringUtils.isEmpty(name)) {
            name = category.getName();
        }
        return name;
    }

    private FoodType getFoodColor(Food food, FoodCategory category) {
        FoodType color = food.getColor();
        if (color == null && category != null) {
            color = category.getColor();
        }
        return color;
    }

    /**
     * Falls back to the category only when the food's easy units are null, not when they are an
     * empty list, and never returns null.
     */
    private List<DisplayableFoodUnit> getEasyUnits(FoodUnits foodUnits, FoodUnits categoryUnits) {
        List<DisplayableFoodUnit> easyUnits = foodUnits.getEasyUnits();
        if (easyUnits == null && categoryUnits != null) {
            easyUnits = categoryUnits.getEasyUnits();
        }
        if (easyUnits == null) {
           easyUnits = Collections.emptyList();
        }
        return easyUnits;
    }

    /**
     * The food's own units are used unless it defines no precise units and has a category. The
     * category's include/exclude lists are applied before the chosen units' lists, so the item
     * wins a conflict: if the category excludes OZ and the food includes it, OZ is shown. When the
     * category units were chosen, their lists are applied twice, with the same outcome.
     */
    private List<PreciseUnit> getPreciseUnits(FoodUnits foodUnits, FoodUnits categoryUnits) {
        FoodUnits unitsToUse = foodUnits;
        if (!unitsToUse.getRawUnits().hasPreciseUnitsDefinitions() && categoryUnits != null) {
            unitsToUse = categoryUnits;
        }

        Set<StandardUnit> standardUnitsToShow = new HashSet<StandardUnit>();
        for (Entry<UnitType, List<StandardUnit>> unitTypeWithUnits : DISPLAY_UNITS.entrySet()) {
            if (hasCaloriesForUnitType(unitsToUse, unitTypeWithUnits.getKey())) {
                standardUnitsToShow.addAll(unitTypeWithUnits.getValue());
            }
        }

        // first, apply categories, if they are present...
        if (categoryUnits != null) {
            applyUnitIncludeExclude(categoryUnits, standardUnitsToShow);
        }

        // then apply the actual items settings
        applyUnitIncludeExclude(unitsToUse, standardUnitsToShow);

        // Units added through an include list still drop out here if the locale forbids them or
        // their type has no calorie data.
        List<PreciseUnit> preciseUnits = convertStandardToPreciseUnits(unitsToUse, standardUnitsToShow);
        Set<String> preciseUnitNames = new HashSet<String>(preciseUnits.size());
        for (PreciseUnit preciseUnit : preciseUnits) {
            preciseUnitNames.add(preciseUnit.getName());
        }

        FoodUnitRenderer unitRenderer = new FoodUnitRenderer(foodResources);
        // Custom units are matched by rendered name, so one whose name equals a standard unit's
        // name or an earlier custom unit's name is skipped.
        if (unitsToUse.getCustomUnits() != null) {
            for (DisplayableFoodUnit displayableFoodUnit : unitsToUse.getCustomUnits()) {
                String name = unitRenderer.render(displayableFoodUnit.getName());
                if (!preciseUnitNames.contains(name)) {
                    preciseUnits.add(new PreciseUnit(name, displayableFoodUnit.getCalories(), UnitType.CUSTOM));
                    preciseUnitNames.add(name);
                }
            }
        }

        Collections.sort(preciseUnits, PreciseUnit.DISPLAY_COMPARATOR);
        return preciseUnits;
    }

    private List<PreciseUnit> convertStandardToPreciseUnits(final FoodUnits units, Collection<StandardUnit> standardUnits) {
        List<PreciseUnit> preciseUnits = new ArrayList<PreciseUnit>();
        for (StandardUnit standardUnit : standardUnits) {
            if (isUnitAllowed(units, standardUnit)) {
                double caloriesPerSiUnit = getCaloriesPerSiUnit(units, standardUnit.getUnitType());
                preciseUnits.add(PreciseUnit.fromStandardUnit(standardUnit, foodResources, caloriesPerSiUnit));
            }
        }
        return preciseUnits;
    }

    /**
     * Exclusions are applied after inclusions, so a unit in both lists ends up hidden.
     */
    private void applyUnitIncludeExclude(FoodUnits units, Set<StandardUnit> standardUnitsToShow) {
        standardUnitsToShow.addAll(units.getIncludedUnits());
        standardUnitsToShow.removeAll(units.getExcludedUnits());
    }

    /**
     * units are NOT allowed if
     * - it is not allowed for the current Locale
     * - the foods' calorie info doesn't contain an entry for that unit type
     */
    private boolean isUnitAllowed(FoodUnits units, StandardUnit standardUnit) {
        boolean allowed = standardUnit.isAllowedForLocale(Locale.getDefault());
        allowed = allowed && hasCaloriesForUnitType(units, standardUnit.getUnitType());
        return allowed;
    }

    /**
     * Callers must check hasCaloriesForUnitType first. Besides avoiding the exception, that check
     * keeps a null per-gram or per-milliliter value from being unboxed into the double.
     */
    private double getCaloriesPerSiUnit(FoodUnits units, UnitType unitType) {
        if (!hasCaloriesForUnitType(units, unitType)) {
            throw new IllegalStateException(
                "Invalid call to getCaloriesPerSiUnit with type " + unitType.name() +
                ". Validate the type by calling hasCaloriesForUnitType first."
            );
        }

        double caloriesPerBase;
        switch (unitType) {
            case WEIGHT:
                caloriesPerBase = units.getRawUnits().getCaloriesPerGram();
                break;
            case VOLUME:
                caloriesPerBase = units.getRawUnits().getCaloriesPerMilliliter();
                break;
            case ENERGY:
                // Energy units are priced directly in calories, so one base unit equals one
                // calorie.
                caloriesPerBase = 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid UnitType " + unitType.name() + " provided");
        }

        return caloriesPerBase;
    }

    /**
     * Energy always counts as available. Weight and volume need a non-null per-gram or
     * per-milliliter value, and any other type, such as CUSTOM, counts as unavailable.
     */
    private boolean hasCaloriesForUnitType(FoodUnits units, UnitType unitType) {
        boolean hasCalories = true;
        switch (unitType) {
            case WEIGHT:
                if (units.getRawUnits().getCaloriesPerGram() == null) {
                    hasCalories = false;
                }
                break;
            case VOLUME:
                if (units.getRawUnits().getCaloriesPerMilliliter() == null) {
                    hasCalories = false;
                }
                break;
            case ENERGY:
                break;
            default:
                hasCalories = false;
                break;
        }
        return hasCalories;
    }
}
