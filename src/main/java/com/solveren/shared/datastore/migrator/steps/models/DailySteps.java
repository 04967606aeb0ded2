package com.solveren.shared.datastore.migrator.steps.models;

import java.time.LocalDate;
import java.util.UUID;

/**
 * A legacy day's step total, as the migration reads it.
 */
public class DailySteps {

    public final UUID uuid;
    public final LocalDate date;
    public final int steps;

    public DailySteps(UUID uuid, LocalDate date, int steps) {
        this.uuid = uuid;
        this.date = date;
        this.steps = steps;
    }
}
