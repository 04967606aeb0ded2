/*
 * Records one weigh-in, with every field final and set once by the constructor. It carries the
 * user's access code, the Platform, the day it counts for and the times it was updated and
 * inserted. Only the uuid, weight, day and update time have getters.
 */
package com.solveren.shared.profiles.model;

import com.solveren.shared.Platform;

import java.util.Calendar;
import java.util.UUID;

/**
 * A weigh-in of a user: the day it counts for, its weight in kilograms and where it was logged.
 */
public class UserWeighIn {

    private final UUID uuid;
    private final Platform platform;
    private final String accessCode;
    /**
     * Stored in kilograms exactly as given; the constructor checks no range, so zero or negative
     * values are kept as they are.
     */
    private final float weightInKg;
    /**
     * The day the weigh-in counts for, kept apart from timeUpdated and timeInserted, which record
     * when the entry was changed and stored.
     */
    private final Calendar date;
    private final Calendar timeUpdated;
    private final Calendar timeInserted;

    public UserWeighIn(UUID uuid,
                       Platform platform,
                       String accessCode,
                       float weightInKg,
                       Calendar date,
                       Calendar timeUpdated,
                       Calendar timeInserted) {
        this.uuid = uuid;
        this.platform = platform;
        this.accessCode = accessCode;
        this.weightInKg = weightInKg;
        this.date = date;
        this.timeUpdated = timeUpdated;
        this.timeInserted = timeInserted;
    }

    public UUID getUuid() {
        return uuid;
    }


    public float getWeightInKg() {
        return weightInKg;
    }

    public Calendar getDate() {
        return date;
    }

    public Calendar getTimeUpdated() {
        return timeUpdated;
    }

}
