package com.solveren.shared.devices.bodytrace;

/**
 * A reading of a BodyTrace scale: when it was taken, in epoch milliseconds, and the weight in
 * grams.
 */
public class WeighIn {

    public long timestamp;
    public int weightInGrams;
}
