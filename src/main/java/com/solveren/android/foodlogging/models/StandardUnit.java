/*
 * Lists the standard food units, each with a type, a string resource and one or more
 * locale-limited definitions. A definition says how many base units (grams, milliliters or
 * calories) the unit holds. For a given locale, the first definition that accepts it supplies the
 * conversion factor, and a unit that no definition accepts is unavailable there. getSiUnit maps a
 * unit to the base unit of its type, and safeValueOf parses a name without throwing.
 */
package com.solveren.android.foodlogging.models;

import com.solveren.android.foodlogging.fooddatabase.R;
import com.solveren.common.utils.CollectionUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public enum StandardUnit
{
	G(UnitType.WEIGHT, R.string.unit_name_grams, simple(1.0)),

	/**
	 * KG is offered in every locale except Locale.US.
	 */
	KG(UnitType.WEIGHT, R.string.unit_name_kilograms, exceptLocales(1000.0, Locale.US)),
	/**
	 * A forLocales definition applies only to the listed locales, so OZ and LB are unavailable
	 * everywhere else.
	 */
	OZ(UnitType.WEIGHT, R.string.unit_name_ounces, forLocales(28.3495, Locale.US, Locale.CANADA, Locale.UK)),
	LB(UnitType.WEIGHT, R.string.unit_name_pounds, forLocales(454.0, Locale.US, Locale.CANADA, Locale.UK)),

	ML(UnitType.VOLUME, R.string.unit_name_milliliter, simple(1.0)),
	L(UnitType.VOLUME, R.string.unit_name_liter, simple(1000.0)),
	TSP(UnitType.VOLUME, R.string.unit_name_teaspoons, simple(5.0)),
	//The Australian tablespoon is different, it's 20 ml instead of 15 ml. We use 20 only for locale en_AU, not the general English locale (en).
	TBSP(UnitType.VOLUME, R.string.unit_name_tablespoons, exceptLocales(15.0, new Locale("en", "AU")), forLocales(20.0, new Locale("en", "AU"))),
	/**
	 * Definitions are checked in order: US gets 240, Canada and UK get 284, Japan gets 200 and
	 * other locales get 250, but Germany is in none of them, so cups are not offered for
	 * Locale.GERMANY.
	 */
	CUP(UnitType.VOLUME, R.string.unit_name_cups,forLocales(240.0, Locale.US), forLocales(284.0, Locale.CANADA, Locale.UK),  forLocales(200.0, Locale.JAPAN), exceptLocales(250.0, Locale.CANADA, Locale.GERMANY, Locale.JAPAN, Locale.UK, Locale.US)),
	FL_OZ(UnitType.VOLUME, R.string.unit_name_fluid_ounces, forLocales(29.5735, Locale.US), forLocales(28.4131, Locale.CANADA, Locale.UK)),
	PINT(UnitType.VOLUME, R.string.unit_name_pints, forLocales(473.173, Locale.US), forLocales(568.261, Locale.CANADA, Locale.UK)),

	CALORIE(UnitType.ENERGY, R.string.unit_name_calories, simple(1.0)),
	/**
	 * The factor is the number of calories in one kilojoule, and the unit is withheld in the
	 * listed locales.
	 */
	KILOJOULES(UnitType.ENERGY, R.string.unit_name_kilojoules, exceptLocales(0.239005736, Locale.US, Locale.KOREA, Locale.CANADA, Locale.CANADA_FRENCH, Locale.JAPAN)),

	TENNIS_BALL(UnitType.VOLUME, R.string.unit_name_tennisball, simple(134.374)), // 134.374 ml, cm^3
	PING_PONG_BALL(UnitType.VOLUME, R.string.unit_name_ping_pong_ball, simple(32.7741)), // 32.7741 ml, cm^3
	DECK_OF_CARDS(UnitType.VOLUME, R.string.unit_name_deck_of_cards, simple(71.61147)), // 71.61147 ml, cm^3

	/**
	 * CUSTOM has no entry in SI_UNIT_MAP, so getSiUnit returns null for SERVING and SERVINGS.
	 */
	SERVING(UnitType.CUSTOM, R.string.unit_name_serving, simple(1.0)),
	SERVINGS(UnitType.CUSTOM, R.string.unit_name_servings, simple(1.0));

	public enum UnitType
	{
		ENERGY,
		WEIGHT,
		VOLUME,
		CUSTOM,
	}

	/**
	 * Only the energy, weight and volume types have a base unit.
	 */
	private static final Map<UnitType, StandardUnit> SI_UNIT_MAP =  CollectionUtils.<UnitType, StandardUnit>createMapBuilderAndPut(UnitType.ENERGY, CALORIE)
		.put(UnitType.WEIGHT, G).put(UnitType.VOLUME, ML).getMap();

	private final int resourceId;

	public static class UnitDefinition
	{
		private double siConversionFactor;
		private Set<Locale> disallowedLocales;
		private Set<Locale> allowedLocales;

		public UnitDefinition(double siConversionFactor)
		{
			this.siConversionFactor = siConversionFactor;
			this.allowedLocales = new HashSet<>();
			this.disallowedLocales = new HashSet<>();
		}

		public boolean isAllowed(Locale locale)
		{
			// Rules: a definition with both sets empty accepts every locale, and an excluded
			// locale is refused even if it is also listed as allowed. Matching uses Locale.equals,
			// so language, country and variant must all agree, and plain "en" does not match
			// Locale.US.
			return !disallowedLocales.contains(locale) && (allowedLocales.contains(locale) || allowedLocales.isEmpty());
		}
	}

	private final UnitDefinition[] definitions;
	private final UnitType unitType;

	StandardUnit(UnitType unitType, int resourceId, UnitDefinition... definitions)
	{
		this.unitType = unitType;
		this.resourceId = resourceId;
		this.definitions = definitions;
	}

	public int getResourceId()
	{
		return resourceId;
	}

	public Double getSiConversionFactor(Locale locale)
	{
		// The result is null when no definition accepts the locale, so callers must check it
		// before unboxing; CUP for Locale.US stops at the first definition, giving 240.
		Double conversionFactor = null;
		for (UnitDefinition definition : definitions)
		{
			if (definition.isAllowed(locale))
			{
				conversionFactor = definition.siConversionFactor;
				break;
			}
		}
		return conversionFactor;
	}

	public StandardUnit getSiUnit()
	{
		return SI_UNIT_MAP.get(unitType);
	}

	public UnitType getUnitType()
	{
		return unitType;
	}

	/**
	 * Uses the same scan as getSiConversionFactor and is true exactly when that method would
	 * return a non-null factor.
	 */
	public boolean isAllowedForLocale(Locale locale)
	{
		boolean isAllowed = false;
		for (UnitDefinition definition : definitions)
		{
			if (definition.isAllowed(locale))
			{
				isAllowed = true;
				break;
			}
		}
		return isAllowed;
	}

	public static StandardUnit safeValueOf(String value)
	{
		StandardUnit result = null;
		try
		{
			if (value != null)
			{
				// valueOf matches the exact constant name, case-sensitively, so "G" gives G while
				// "g" or null give null.
				result = valueOf(value);
			}
		}
		catch (IllegalArgumentException ignored)
		{
		}

		return result;
	}

	/**
	 * The listed locales go into the definition's disallowed set and its allowed set stays empty,
	 * so every other locale is accepted.
	 */
	private static UnitDefinition exceptLocales(double siConversionFactor, Locale... disallowedLocales)
	{
		UnitDefinition definition = new UnitDefinition(siConversionFactor);
		definition.disallowedLocales.addAll(Arrays.asList(disallowedLocales));
		return definition;
	}

	private static UnitDefinition forLocales(double siConversionFactor, Locale... allowedLocales)
	{
		UnitDefinition definition = new UnitDefinition(siConversionFactor);
		definition.allowedLocales.addAll(Arrays.asList(allowedLocales));
		return definition;
	}

	private static UnitDefinition simple(double siConversionFactor)
	{
		return new UnitDefinition(siConversionFactor);
	}
}
