package com.lorbebex.noom.measurements;

import com.lorbebex.noom.setup.Constants;

/**
 * The body measurements a user logs, each with the range an entry may take, in kilograms for
 * weight and centimeters for waist.
 */
public enum MeasurementType {
    WEIGHT,
    WAIST;

    public float getMin() {
        return this == WEIGHT ? Constants.getMinWeightKg() : Constants.getMinWaistCm();
    }

    public float getMax() {
        return this == WEIGHT ? Constants.getMaxWeightKg() : Constants.getMaxWaistCm();
    }
}
