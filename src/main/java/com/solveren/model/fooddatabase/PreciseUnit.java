/*
 * Describes a unit for logging food with a display name, a calorie value, a unit type and, when
 * built from a StandardUnit, that source unit. fromStandardUnit renders the name and scales
 * calories from a StandardUnit, and DISPLAY_COMPARATOR sorts units by type group and then by name.
 */
package com.solveren.model.fooddatabase;

import com.solveren.android.foodlogging.FoodUnitRenderer;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.common.utils.CollectionUtils;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public class PreciseUnit {
    private String name;
    private double calories;
    private StandardUnit.UnitType type;
    private StandardUnit originalStandardUnit;

    public PreciseUnit(String name, double calories, StandardUnit.UnitType type) {
        this(name, calories, type, null);
    }

    public PreciseUnit(String name, double calories, StandardUnit.UnitType type, StandardUnit originalStandardUnit) {
        this.name = name;
        this.calories = calories;
        this.type = type;
        this.originalStandardUnit = originalStandardUnit;
    }

    public static final Comparator<PreciseUnit> DISPLAY_COMPARATOR = new Comparator<PreciseUnit>() {

        // Holds an Integer rank for each of the four listed types; a type outside this list gets
        // null from get, and the compareTo below then throws NullPointerException.
        private final Map<StandardUnit.UnitType, Integer> typeOrder =
                CollectionUtils.arrayToIndexMap(new StandardUnit.UnitType[] {
                        StandardUnit.UnitType.CUSTOM,
                        StandardUnit.UnitType.VOLUME,
                        StandardUnit.UnitType.WEIGHT,
                        StandardUnit.UnitType.ENERGY,
                });

        @Override
        public int compare(PreciseUnit o1, PreciseUnit o2) {
            Integer type1Order = typeOrder.get(PreciseUnit.typeOf(o1));
            Integer type2Order = typeOrder.get(PreciseUnit.typeOf(o2));
            // Types decide the order first; units of the same type fall back to plain String order
            // of their names, which is case-sensitive.
            int typeResult = type1Order.compareTo(type2Order);
            if (typeResult == 0) {
                return PreciseUnit.nameOf(o1).compareTo(PreciseUnit.nameOf(o2));
            }
            return typeResult;
        }
    };

    static String nameOf(PreciseUnit unit) {
        return unit.name;
    }

    static StandardUnit.UnitType typeOf(PreciseUnit unit) {
        return unit.type;
    }

    /**
     * Renders the name with FoodUnitRenderer and sets calories to amount times the unit's SI
     * conversion factor for the default locale, e.g. 0.5 × 240 = 120; the source StandardUnit is
     * kept for getOriginalStandardUnit.
     */
    public static PreciseUnit fromStandardUnit(StandardUnit standardUnit, ResourceAbstraction.FoodResources foodResources, double amount) {
        String displayedName = new FoodUnitRenderer(foodResources).render(standardUnit);
        StandardUnit.UnitType standardUnitType = standardUnit.getUnitType();
        double calories = amount * standardUnit.getSiConversionFactor(Locale.getDefault());
        return new PreciseUnit(displayedName, calories, standardUnitType, standardUnit);
    }

    public double getCalories() {
        return calories;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the unit came from the three-argument constructor.
     */
    public StandardUnit getOriginalStandardUnit() {
        return originalStandardUnit;
    }

    public StandardUnit.UnitType getUnitType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
