package com.lorbebex.common.unitConversion;

import android.content.Context;

import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.units.UnitConversionUtilsKt;
import com.solveren.util.ContextExtensionsKt;

import java.text.DecimalFormat;

public class WeightConversionUtils {

    // This is 0.5 pounds.
    public static final float WEIGHT_THRESHOLD_IN_KG = convertPoundsToKilograms(0.5f);

    private static final float ONE_KG_IN_POUNDS = 2.2046225f;

    public static final int POUNDS_PER_STONE = 14;


    /**
     * For POUNDS and STONES the weight holds pounds. The stone split happens only when formatting.
     */
    public static class WeightWithUnit {
        public float weight;
        public WeightUnitType unitType;

        public WeightWithUnit(float weight, WeightUnitType unitType) {
            this.weight = weight;
            this.unitType = unitType;
        }

        public String getFormattedAsValueAndUnit(Context ctx) {
            return formatWeightForUnit(ctx, weight, unitType);
        }

        public float getWeight() { return weight;}
    }

    /**
     * Convert from pounds to kg
     * @deprecated: use the Kotlin version (convertPoundsToKilograms in UnitConversionUtils.kt) explicitly if you need Float.
     */
    @Deprecated
    public static float convertPoundsToKilograms(float poundsInKg) {
        // The Kotlin result is narrowed back to float, so precision is lost.
        return (float) UnitConversionUtilsKt.convertPoundsToKilograms(poundsInKg);
    }

    /**
     * Convert from kg to pounds
     * @deprecated: use the Kotlin version (convertKilogramsToPounds in UnitConversionUtils.kt) explicitly if you need Float.
     */
    @Deprecated
    public static float convertKilogramsToPounds(float kgInPounds) {
        return (float) UnitConversionUtilsKt.convertKilogramsToPounds(kgInPounds);
    }

    /**
     * Convert from kg to the display unit type
     * @param kgWeight weight in kg
     * @param usePounds whether to convert to pounds instead of keeping kg
     */
    @Deprecated
    public static WeightWithUnit convertFromKg(float kgWeight, boolean usePounds) {
        if (usePounds) {
            return new WeightWithUnit(convertKilogramsToPounds(kgWeight), WeightUnitType.POUNDS);
        } else {
            return new WeightWithUnit(kgWeight, WeightUnitType.KILOGRAMS);
        }
    }

    /**
     * Convert from kg to the display unit type
     * @param kgWeight weight in kg
     */
    public static WeightWithUnit convertFromKg(float kgWeight, WeightUnitType toUnitType) {
        // Any unit other than KILOGRAMS, including STONES, gets the value in pounds, which
        // formatWeightForUnit expects.
        if (toUnitType == WeightUnitType.KILOGRAMS) {
            return new WeightWithUnit(kgWeight, WeightUnitType.KILOGRAMS);
        } else {
            return new WeightWithUnit(convertKilogramsToPounds(kgWeight), toUnitType);
        }
    }

    /**
     * Convert weight to kg, based on the unit type.
     * @param weightWithUnit weight in the given unit type
     * @param unitType unit type of the weight
     */
    public static WeightWithUnit convertToKg(float weightWithUnit, WeightUnitType unitType) {
        // The result is always in KILOGRAMS. A STONES input is treated as pounds.
        if (unitType == WeightUnitType.KILOGRAMS) {
            return new WeightWithUnit(weightWithUnit, WeightUnitType.KILOGRAMS);
        } else {
            return new WeightWithUnit(convertPoundsToKilograms(weightWithUnit), WeightUnitType.KILOGRAMS);
        }
    }
    
    /**
     * Convert weight to string, with one point after the decimal dot.
     */
    public static String formatWeight(float weight) {
        // Drops the decimal when the value is within 0.05 of a whole number. 70.03 gives "70",
        // 70.96 gives "71" and 70.5 stays "70.5".
        DecimalFormat df = new DecimalFormat("#0.0");
        double frac = weight - Math.floor(weight);
        double difFromCeil = Math.ceil(weight) - weight;
        if(frac<0.05 || difFromCeil<=0.05)
            df = new DecimalFormat("#0");
         return df.format(weight);
     }
    
    public static String formatWeightForUnit(Context ctx, float value, WeightUnitType unit) {
    	if (unit == WeightUnitType.STONES) {
    		// The fraction of a pound is truncated. 200.7 lb becomes 200, which is 14 stones and 4
    		// pounds. 196 lb prints only "14" and the abbreviation.
    		int pounds = (int) value;
    		int stones = pounds / POUNDS_PER_STONE;
    		int actualPounds = pounds % POUNDS_PER_STONE;
    		if (actualPounds < 1) {
    			return String.format("%d %s", stones, WeightUnitType.getAbbreviatedUnitStringForUnitType(ctx, unit));
    		} else {
    			return String.format("%d %s %d", stones, WeightUnitType.getAbbreviatedUnitStringForUnitType(ctx, unit), actualPounds);
    		}
    	} else {
    		return String.format("%s %s", formatWeight(value), WeightUnitType.getAbbreviatedUnitStringForUnitType(ctx, unit));
    	}
    }

    public static String getGoalWeightFormatted(Context context) {
        Goal.WeightLoss latestGoal = WeightLossGoalServiceKt.latestBlocking(
                ContextExtensionsKt.serviceLocator(context).weightLossGoalService());

        // No weight loss goal gives an empty string rather than a value.
        if (latestGoal == null) {
            return "";
        }

        float goalWeightInKilograms = WeightLossGoalExtensionsJavaKt.getTargetInKgFloatJava(latestGoal);
        // The goal is held in kilograms and is shown in the user's weight unit setting.
        return WeightConversionUtils.convertFromKg(goalWeightInKilograms, ContextExtensionsKt.serviceLocator(context).userSettings().weightUnit())
                .getFormattedAsValueAndUnit(context);
    }

    /**
     * @deprecated: use the Kotlin version (calculateBMI in UnitConversionUtils.kt) instead
     */
    @Deprecated
    public static double calculateBMI(double weightInKg, double heightInCentimeters) {
        return UnitConversionUtilsKt.calculateBMI(weightInKg, heightInCentimeters);
    }


}
