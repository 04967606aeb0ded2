/*
 * Lazily creates one shared profile whose public fields start from AppDefaults values and are then
 * read and written directly by callers. The constructor reads AppDefaults, so the first
 * getInstance call must come after AppDefaults.initializeFromResources.
 */
package com.lorbebex.setup;

import com.solveren.buyflow.Gender;

public class TemporaryProfile {

    private static TemporaryProfile instance = null;
    public Gender gender;
    public int age;
    public float heightCm;
    public float weightKg;
    public float targetWeightKg;
    public float weightLossPerWeekKg;

    public boolean doSmartDefaults;

    public boolean isFinished;

    private TemporaryProfile() {
        gender = AppDefaults.getDefaultGender();
        age = AppDefaults.getDefaultAge();
        // The height is picked by the default gender from AppDefaults, which is the same value
        // just stored in the gender field.
        heightCm = AppDefaults.getDefaultGender() == Gender.MALE ?
                AppDefaults.getDefaultHeightMaleCm() : AppDefaults.getDefaultHeightFemaleCm();
        weightKg = AppDefaults.getDefaultWeightKg();
        targetWeightKg = AppDefaults.getDefaultTargetWeightKg();
        weightLossPerWeekKg = AppDefaults.getDefaultWlPerWeekKg();

        doSmartDefaults = true;
        isFinished = false;

    }

    /**
     * Every later call returns the same object, and nothing here resets it, so values set by one
     * caller persist for all others.
     */
    public static TemporaryProfile getInstance() {
        if (instance == null) {
            instance = new TemporaryProfile();
        }
        return instance;
    }
}
