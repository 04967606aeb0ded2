/*
 * Three exertion levels, each tied to a fraction, plus a lookup that maps any float to the nearest
 * level.
 */
package com.lorbebex.CardioTrainer.manualinput;

public enum Intensity {
	low(0.16f),
	medium(0.50f),
	high(0.84f);

	public final float percentageOfExertion;

	Intensity(float percentageOfExertion) {
		this.percentageOfExertion = percentageOfExertion;
	}

	/**
	 * Keeps the first level with a strictly smaller distance, so ties go to the earlier level. For
	 * 0.7 the distances are 0.54, 0.20 and 0.14, giving high. NaN matches nothing and returns low.
	 */
	public static Intensity createIntensityFromFloatValue(float percentageOfExertion) {
		Intensity result = Intensity.low;
		float smallestDifference = Float.MAX_VALUE;

		Intensity[] allIntensities = Intensity.values();

		for (int i = 0; i < allIntensities.length; i++) {
			float currDifference = Math.abs(percentageOfExertion - allIntensities[i].percentageOfExertion);

			if (currDifference < smallestDifference) {
				smallestDifference = currDifference;
				result = allIntensities[i];
			}
		}

		return result;
	}
}
