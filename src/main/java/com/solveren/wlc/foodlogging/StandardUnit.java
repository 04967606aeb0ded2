/*
 * Maps each unit the user can log to a category, a display string and one or more conversion
 * factors to the base unit of that category (G for weight, ML for volume, CALORIE for energy),
 * each factor limited to certain locales. The definitions of a unit are checked in declared order,
 * and the first whose locale rule matches supplies the factor, so one unit can carry different
 * sizes per locale. getSiUnit returns the base unit of the category from a static map, which has
 * no entry for CUSTOM.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.CollectionUtils;
import com.lorbebex.resources.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public enum StandardUnit {
    G(UnitType.WEIGHT, R.string.unit_name_grams, simple(1)),
    /**
     * exceptLocales makes kilograms available in every locale but Locale.US.
     */
    KG(UnitType.WEIGHT, R.string.unit_name_kilograms, exceptLocales(1000, Locale.US)),
    /**
     * forLocales matches by exact Locale equality, so en_US matches but es_US or plain "en" does
     * not.
     */
    OZ(UnitType.WEIGHT, R.string.unit_name_ounces, forLocales(28.3495, Locale.US, Locale.CANADA, Locale.UK)),
    LB(UnitType.WEIGHT, R.string.unit_name_pounds, forLocales(454, Locale.US, Locale.CANADA, Locale.UK)),
    ML(UnitType.VOLUME, R.string.unit_name_milliliter, simple(1)),
    L(UnitType.VOLUME, R.string.unit_name_liter, simple(1000)),
    TSP(UnitType.VOLUME, R.string.unit_name_teaspoons, simple(5)),
    /**
     * Order matters here: en_AU fails the first definition and falls through to the second, giving
     * 20, while every other locale gets 15.
     */
    TBSP(UnitType.VOLUME, R.string.unit_name_tablespoons, exceptLocales(15, new Locale("en", "AU")), forLocales(20, new Locale("en", "AU"))),
    /**
     * Traced in order: en_US gives 240, en_CA and en_GB give 284, ja_JP gives 200, fr_FR gives
     * 250. de_DE is excluded from the last definition and listed in no other, so no definition
     * matches it.
     */
    CUP(UnitType.VOLUME, R.string.unit_name_cups, forLocales(240, Locale.US), forLocales(284, Locale.CANADA, Locale.UK), forLocales(200, Locale.JAPAN),
            exceptLocales(250, Locale.CANADA, Locale.GERMANY, Locale.JAPAN, Locale.UK, Locale.US)),
    FL_OZ(UnitType.VOLUME, R.string.unit_name_fluid_ounces, forLocales(29.5735, Locale.US), forLocales(28.4131, Locale.CANADA, Locale.UK)),
    PINT(UnitType.VOLUME, R.string.unit_name_pints, forLocales(473.173, Locale.US), forLocales(568.261, Locale.CANADA, Locale.UK)),
    CALORIE(UnitType.ENERGY, R.string.unit_name_calories, simple(1)),
    /**
     * The factor is relative to CALORIE, the base unit of the ENERGY category.
     */
    KILOJOULES(UnitType.ENERGY, R.string.unit_name_kilojoules, exceptLocales(0.239005736, Locale.US, Locale.KOREA, Locale.CANADA, Locale.CANADA_FRENCH, Locale.JAPAN)),
    TENNIS_BALL(UnitType.VOLUME, R.string.unit_name_tennisball, simple(134.374)),
    PING_PONG_BALL(UnitType.VOLUME, R.string.unit_name_ping_pong_ball, simple(32.7741)),
    DECK_OF_CARDS(UnitType.VOLUME, R.string.unit_name_deck_of_cards, simple(71.61147)),
    /**
     * No definitions, so getSiConversionFactor returns null and isAllowedForLocale returns false
     * for every locale.
     */
    SERVING(UnitType.CUSTOM, R.string.unit_name_serving),
    SERVINGS(UnitType.CUSTOM, R.string.unit_name_servings);

    /**
     * Returns null both for a null value and for any string that is not an exact, case-sensitive
     * constant name, so "g" gives null while "G" gives G.
     */
    public static StandardUnit safeValueOf(String value) {
        StandardUnit result = null;
        if (value != null) {
            try {
                result = StandardUnit.valueOf(value);
            } catch (IllegalArgumentException iae) {
                // value is not an actual enum name
            }
        }
        return result;
    }

    private final UnitType unitType;
    private final int resourceId;
    /**
     * Ordered; the first definition that allows a locale wins.
     */
    private final UnitDefinition[] definitions;

    StandardUnit(UnitType unitType, int displayResourceId, UnitDefinition... definitions) {
        this.unitType = unitType;
        resourceId = displayResourceId;
        this.definitions = definitions;
    }

    private static UnitDefinition simple(double siConversionFactor) {
        return new UnitDefinition(siConversionFactor);
    }

    /**
     * Builds an allowlist definition: only the given locales may use this factor.
     */
    private static UnitDefinition forLocales(double siConversionFactor, Locale ... allowedLocales) {
        UnitDefinition result = new UnitDefinition(siConversionFactor);
        result.allowedLocales.addAll(Arrays.asList(allowedLocales));
        return result;
    }

    /**
     * Builds a denylist definition: every locale except the given ones may use this factor.
     */
    private static UnitDefinition exceptLocales(double siConversionFactor, Locale ... disallowedLocales) {
        UnitDefinition result = new UnitDefinition(siConversionFactor);
        result.disallowedLocales.addAll(Arrays.asList(disallowedLocales));
        return result;
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Returns a boxed Double so that null can report that no definition matches the locale, for
     * example CUP with Locale.GERMANY.
     */
    public Double getSiConversionFactor(Locale locale) {
        Double factor = null;
        for (UnitDefinition def : definitions) {
            if (def.isAllowed(locale)) {
                factor = def.siConversionFactor;
                break;
            }
        }
        return factor;
    }

    /**
    * Checks if this unit is used for a certain locale (language).
    *
    */
    public boolean isAllowedForLocale(Locale locale) {
        // Uses the same first-match test as getSiConversionFactor, so this is true exactly when
        // that method returns non-null.
        boolean allowed = false;
        for (UnitDefinition def : definitions) {
            if (def.isAllowed(locale)) {
                allowed = true;
                break;
            }
        }
        return allowed;
    }

    public StandardUnit getSiUnit() {
        return SI_UNIT_MAP.get(unitType);
    }

    private static final Map<UnitType, StandardUnit> SI_UNIT_MAP;
    static {
        SI_UNIT_MAP = CollectionUtils.createMapBuilderAndPut(UnitType.ENERGY, StandardUnit.CALORIE).
                put(UnitType.WEIGHT, StandardUnit.G).
                put(UnitType.VOLUME, StandardUnit.ML).getMap();
    }

    public enum UnitType {
        ENERGY,
        WEIGHT,
        VOLUME,
        CUSTOM,
    }

    public static class UnitDefinition {
        private double siConversionFactor;
        private Set<Locale> allowedLocales;
        private Set<Locale> disallowedLocales;

        public UnitDefinition(double siConversionFactor) {
            this.siConversionFactor = siConversionFactor;
            allowedLocales = new HashSet<Locale>();
            disallowedLocales = new HashSet<Locale>();
        }
        public boolean isAllowed(Locale locale) {
            // The denylist is checked first and wins; an empty allowlist means all locales.
            // Example: KG with Locale.US is denied, and with Locale.FRANCE it is allowed because
            // its allowlist is empty.
            return !disallowedLocales.contains(locale) && (allowedLocales.contains(locale) || allowedLocales.isEmpty());
        }
    }

}
