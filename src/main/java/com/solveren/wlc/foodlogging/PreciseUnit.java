/*
 * Holds a unit's display name, calories per unit, unit type and, when it came from one, its
 * StandardUnit. fromStandardUnit localizes the name and scales calories per SI unit, and
 * DISPLAY_COMPARATOR orders units by type, then name.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.CollectionUtils;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public class PreciseUnit
{
    private String name;
    private double calories;
    private StandardUnit.UnitType type;
    /**
     * Null when built with the three-argument constructor.
     */
    private StandardUnit originalStandardUnit;

    public PreciseUnit(String name, double calories, StandardUnit.UnitType type, StandardUnit originalStandardUnit)
    {
        this.name = name;
        this.calories = calories;
        this.type = type;
        this.originalStandardUnit = originalStandardUnit;
    }

    public PreciseUnit(String name, double calories, StandardUnit.UnitType type)
    {
        this(name, calories, type, null);
    }

    public String getName()
    {
        return name;
    }

    public double getCalories()
    {
        return calories;
    }

    public StandardUnit getOriginalStandardUnit()
    {
        return originalStandardUnit;
    }

    public StandardUnit.UnitType getUnitType()
    {
        return type;
    }

    public static final Comparator<PreciseUnit> DISPLAY_COMPARATOR = new Comparator<PreciseUnit>()
    {
        // Ranks follow position in this array, so CUSTOM units sort first and ENERGY units last.
        private final Map<StandardUnit.UnitType, Integer> typeOrder = CollectionUtils.arrayToIndexMap(new StandardUnit.UnitType[]
        {
            StandardUnit.UnitType.CUSTOM, StandardUnit.UnitType.VOLUME, StandardUnit.UnitType.WEIGHT, StandardUnit.UnitType.ENERGY
        });

        @Override
        public int compare(PreciseUnit lhs, PreciseUnit rhs)
        {
            int diff = typeOrder.get(lhs.type).compareTo(typeOrder.get(rhs.type));
            if (diff == 0)
            {
                // String.compareTo is case-sensitive, so "Cup" sorts before "cup".
                diff = lhs.name.compareTo(rhs.name);
            }
            return diff;
        }
    };

    public static PreciseUnit fromStandardUnit(StandardUnit unit, ResourceAbstraction.FoodResources res, double caloriesPerSiUnit)
    {
        FoodUnitRenderer renderer = new FoodUnitRenderer(res);
        String name = renderer.render(unit);
        StandardUnit.UnitType type = unit.getUnitType();
        // The factor depends on the default locale, so one unit can give different calories; a
        // factor of 240 with 0.5 calories per SI unit gives 120.
        double conversionFactor = unit.getSiConversionFactor(Locale.getDefault());
        double calories = conversionFactor * caloriesPerSiUnit;
        return new PreciseUnit(name, calories, type, unit);
    }
}
