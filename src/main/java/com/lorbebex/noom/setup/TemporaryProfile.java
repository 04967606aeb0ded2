/*
 * Keeps one shared profile, created on first use, that holds the values entered during setup,
 * seeded from Constants defaults. Its fields are public and mutable, so everyone who calls
 * getInstance() sees the same edits.
 */
package com.lorbebex.noom.setup;

import com.solveren.model.profile.NoomProfile;

public class TemporaryProfile {

    private static TemporaryProfile instance;

    public int age;
    public NoomProfile.Gender gender;
    public float heightCm;
    public float weightKg;
    public float targetWeightKg;
    public float weightLossPerWeekKg;
    public boolean doSmartDefaults = true;
    public boolean isFinished;

    private TemporaryProfile() {
        this.age = Constants.getDefaultAge();
        this.gender = Constants.getDefaultGender();
        // Only MALE selects the male default height, and any other gender, including null, gets
        // the female one.
        this.heightCm = this.gender == NoomProfile.Gender.MALE ? Constants.getDefaultHeightMaleCm() : Constants.getDefaultHeightFemaleCm();
        this.weightKg = Constants.getDefaultWeightKg();
        this.targetWeightKg = Constants.getDefaultTargetWeightKg();
        this.weightLossPerWeekKg = Constants.getDefaultWlPerWeekKg();
        this.isFinished = false;
    }

    public static TemporaryProfile getInstance() {
        // The first call builds the profile from Constants, so Constants.initializeFromResources
        // must have run before it. Later calls return the same object.
        if (instance == null) {
            instance = new TemporaryProfile();
        }
        return TemporaryProfile.instance;
    }
}
