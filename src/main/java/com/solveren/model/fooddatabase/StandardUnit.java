/*
 * Lists the measuring units on offer, each with a unit type, a string resource id and one or more
 * UnitDefinitions. A definition gives the factor to the type's base unit (gram, millilitre or
 * calorie) for some set of locales. Lookups walk a unit's definitions in declared order and take
 * the first one whose locale rules admit the given locale, so order matters when rules overlap.
 * getSiUnit maps a type to its base unit, and CUSTOM has none.
 */
package com.solveren.model.fooddatabase;

import com.solveren.android.foodlogging.fooddatabase.R;
import com.solveren.common.utils.CollectionUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public enum StandardUnit {
    G(UnitType.WEIGHT, R.string.unit_name_grams, simple(1)),
    /**
     * Excluded only for en_US; every other locale gets factor 1000.
     */
    KG(UnitType.WEIGHT, R.string.unit_name_kilograms, exceptLocales(1000, new Locale("en", "US"))),

    OZ(UnitType.WEIGHT, R.string.unit_name_ounces,
            forLocales(28.3495, Locale.US, Locale.CANADA, Locale.UK)),
    LB(UnitType.WEIGHT, R.string.unit_name_pounds,
            forLocales(454.0, Locale.US, Locale.CANADA, Locale.UK)),

    ML(UnitType.VOLUME, R.string.unit_name_milliliter, simple(1)),
    L(UnitType.VOLUME, R.string.unit_name_liter, simple(1000)),
    TSP(UnitType.VOLUME, R.string.unit_name_teaspoons, simple(5)),
    /**
     * The two definitions split locales between them: en_AU gets 20 and every other locale gets
     * 15.
     */
    TBSP(UnitType.VOLUME, R.string.unit_name_tablespoons,
            exceptLocales(15, new Locale("en", "AU")),
            forLocales(20.0, new Locale("en", "AU"))),
    /**
     * The first match wins: en_US gives 240, en_CA and en_GB give 284, and ja_JP gives 200. de_DE
     * matches none of the four definitions, so it gets null and isAllowedForLocale is false.
     */
    CUP(UnitType.VOLUME, R.string.unit_name_cups,
            forLocales(240.0, Locale.US),
            forLocales(284.0, Locale.CANADA, Locale.UK),
            forLocales(200.0, Locale.JAPAN),
            exceptLocales(250.0, Locale.JAPAN, Locale.GERMANY, Locale.US, Locale.CANADA, Locale.UK)
            ),
    FL_OZ(UnitType.VOLUME, R.string.unit_name_fluid_ounces,
            forLocales(29.5735, Locale.US),
            forLocales(28.4131, Locale.CANADA, Locale.UK)),
    PINT(UnitType.VOLUME, R.string.unit_name_pints,
            forLocales(473.173, Locale.US),
            forLocales(568.261, Locale.CANADA, Locale.UK)),

    CALORIE(UnitType.ENERGY, R.string.unit_name_calories, simple(1)),
    /**
     * Factor to the CALORIE base unit; for the five listed locales no definition applies, so
     * lookups return null.
     */
    KILOJOULES(UnitType.ENERGY, R.string.unit_name_kilojoules,
            exceptLocales(0.239005736, Locale.US, Locale.KOREA, Locale.CANADA, Locale.CANADA_FRENCH, Locale.JAPAN)),

    TENNIS_BALL(UnitType.VOLUME, R.string.unit_name_tennisball, simple(134.374)),
    PING_PONG_BALL(UnitType.VOLUME, R.string.unit_name_ping_pong_ball, simple(32.7741)),
    DECK_OF_CARDS(UnitType.VOLUME, R.string.unit_name_deck_of_cards, simple(71.61147)),

    /**
     * SERVING and SERVINGS are CUSTOM, which SI_UNIT_MAP leaves out, so getSiUnit returns null for
     * them.
     */
    SERVING(UnitType.CUSTOM, R.string.unit_name_serving, simple(1)),
    SERVINGS(UnitType.CUSTOM, R.string.unit_name_servings, simple(1)),
    ;

    private static final Map<UnitType, StandardUnit> SI_UNIT_MAP = CollectionUtils
            .createMapBuilderAndPut(UnitType.ENERGY, StandardUnit.CALORIE)
            .put(UnitType.WEIGHT, StandardUnit.G)
            .put(UnitType.VOLUME, StandardUnit.ML)
            .getMap();
    private final UnitType unitType;
    private final int resourceId;
    private final UnitDefinition[] definitions;

    public static class UnitDefinition {
        private double siConversionFactor;
        private Set<Locale> allowedLocales;
        private Set<Locale> disallowedLocales;

        public UnitDefinition(double siConversionFactor) {
            this.siConversionFactor = siConversionFactor;
            allowedLocales = new HashSet<>();
            disallowedLocales = new HashSet<>();
        }

        /**
         * A locale in disallowedLocales is always rejected. Otherwise an empty allowed set admits
         * every locale, and a non-empty one admits only its members. Locale equality is exact, so
         * plain en does not match en_US.
         */
        public boolean isAllowed(Locale locale) {
            return !disallowedLocales.contains(locale) && (allowedLocales.contains(locale) || allowedLocales.isEmpty());
        }
    }

    public enum UnitType {
        ENERGY, WEIGHT, VOLUME, CUSTOM
    }

    private static UnitDefinition exceptLocales(double siConversionFactor, Locale... locales) {
        UnitDefinition unitDefinition = new UnitDefinition(siConversionFactor);
        unitDefinition.disallowedLocales.addAll(Arrays.asList(locales));
        return unitDefinition;
    }

    private static UnitDefinition forLocales(double siConversionFactor, Locale... locales) {
        UnitDefinition unitDefinition = new UnitDefinition(siConversionFactor);
        unitDefinition.allowedLocales.addAll(Arrays.asList(locales));
        return unitDefinition;
    }

    /**
     * Returns null for null or unknown names instead of throwing; the match is exact, case
     * included.
     */
    public static StandardUnit safeValueOf(final String name) {
        if (name == null){
            return null;
        }
        try {
            return StandardUnit.valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    private static UnitDefinition simple(double siConversionFactor) {
        return new UnitDefinition(siConversionFactor);
    }

    StandardUnit(UnitType unitType, int resourceId, UnitDefinition... definitions) {
        this.unitType = unitType;
        this.resourceId = resourceId;
        this.definitions = definitions;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Returns the factor of the first definition that admits the locale, or null when none does.
     * For example, TBSP with en_AU skips the first definition and returns 20.0.
     */
    public Double getSiConversionFactor(Locale locale) {
        for (UnitDefinition definition : definitions) {
            if (definition.isAllowed(locale)) {
                return definition.siConversionFactor;
            }
        }
        return null;
    }

    public StandardUnit getSiUnit() {
        return SI_UNIT_MAP.get(unitType);
    }

    public UnitType getUnitType() {
        return unitType;
    }

    /**
     * True exactly when getSiConversionFactor would return non-null for the same locale.
     */
    public boolean isAllowedForLocale(Locale locale) {
        for (UnitDefinition definition : definitions) {
            if (definition.isAllowed(locale)) {
                return true;
            }
        }
        return false;
    }
}
