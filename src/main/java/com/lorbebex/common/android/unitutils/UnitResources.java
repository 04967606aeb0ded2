/*
 * Turns distance unit types into localized unit names through Android string resources. Full names
 * come as singular or plural, and getUnitString picks the form from a distance's value.
 * Abbreviations are returned alone or added after a distance's own formatted string. Each lookup
 * is a chain of equality tests on the unit type.
 */
package com.lorbebex.common.android.unitutils;

import android.content.Context;

import com.solveren.android.common.R;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils.DistanceWithUnit;
import com.lorbebex.common.unitConversion.DistanceConversionUtils.UnitType;

public class UnitResources {
	
	/**
	 * The flag only chooses between the mile and kilometer abbreviations.
	 */
	public static String getAbbreviatedKmOrMiString( Context context, boolean inMiles ) {
		return (inMiles) ? getAbbreviatedUnitStringForUnitType( context, UnitType.MILE ) :
						   getAbbreviatedUnitStringForUnitType( context, UnitType.KILOMETER );
	}
	
	/**
	 * A unit type the chain does not match, including null, falls through to foot or feet, so a
	 * new unit type needs its own branch in both halves.
	 */
	public static String getUnitStringForUnitType( Context context, UnitType unitType, boolean singular ) {
		return context.getString( singular ? ( unitType == UnitType.METER ? R.string.meter : 
										 	  (unitType == UnitType.YARD ? R.string.yard : 
										 	  (unitType == UnitType.KILOMETER ? R.string.kilometer : 
										 	  (unitType == UnitType.MILE ? R.string.mile : 
										 	  (unitType == UnitType.CENTIMETER ? R.string.centimeter : 
											  (unitType == UnitType.INCH ? R.string.inch : R.string.foot ))))) ) :
									   		( unitType == UnitType.METER ? R.string.meters :
												 (unitType == UnitType.YARD ? R.string.yards : 
												 (unitType == UnitType.KILOMETER ? R.string.kilometers : 
												 (unitType == UnitType.MILE ? R.string.miles : 
											     (unitType == UnitType.CENTIMETER ? R.string.centimeters : 
												 (unitType == UnitType.INCH ? R.string.inches : R.string.feet ))))) ) );
	}
	
	public static String getUnitString( Context context, DistanceWithUnit distance ) {
		double truncatedDistance = DistanceConversionUtils.truncateSecondDecimalPlace( distance.getDistance() );
		int firstNum = ( int ) Math.floor( truncatedDistance );
		// Takes the first decimal digit. For a truncated value of 1.5, firstNum is 1 and secondNum
		// is floor(0.5 * 10) = 5, so the plural is used. For 1.0 they are 1 and 0, so the singular
		// is used.
		int secondNum = ( int ) Math.floor( ( truncatedDistance - firstNum ) * 10 );
		boolean singular = ( firstNum == 1 ) && ( secondNum == 0 );
		return getUnitStringForUnitType( context, distance.getUnitType(), singular );
	}
	
	/**
	 * As with the full names, an unmatched unit type yields the feet abbreviation.
	 */
	public static String getAbbreviatedUnitStringForUnitType( Context context, UnitType unitType ) {
		return context.getString( unitType == UnitType.METER ? R.string.meters_abbr : 
								 (unitType == UnitType.YARD ? R.string.yards_abbr : 
								 (unitType == UnitType.KILOMETER ? R.string.kilometers_abbr : 
								 (unitType == UnitType.MILE ? R.string.miles_abbr : 
								 (unitType == UnitType.CENTIMETER ? R.string.centimeters_abbr : 
								 (unitType == UnitType.INCH ? R.string.inches_abbr : R.string.feet_abbr )))) ) );
	}
	
	public static String getDistanceWithAbbreviatedUnitString( Context context, DistanceWithUnit distance ) {
		return distance.getDistanceString() + " " + getAbbreviatedUnitStringForUnitType( context, distance.getUnitType() );
	}

}
