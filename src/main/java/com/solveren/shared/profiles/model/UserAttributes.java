/*
 * Plain holder for a user's access code, height, gender, age and update time. It is filled only
 * through the five-argument constructor and read through getters, since it has no setters.
 */
package com.solveren.shared.profiles.model;

import com.solveren.model.profile.NoomProfile.Gender;

import java.util.Calendar;

public class UserAttributes {
    private String accessCode;
    private float heightInCm;
    private Gender gender;
    private int age;
    private Calendar timeUpdated;


    /**
     * Leaves every field at its default: null references, and 0 for age and height.
     */
    public UserAttributes() { }

    public UserAttributes(String accessCode, float heightInCm, Gender gender, int age, Calendar timeUpdated) {
        this.accessCode = accessCode;
        this.heightInCm = heightInCm;
        this.gender = gender;
        this.age = age;
        this.timeUpdated = timeUpdated;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public int getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public float getHeightInCm() {
        return heightInCm;
    }

    public Calendar getTimeUpdated() {
        return timeUpdated;
    }
}
