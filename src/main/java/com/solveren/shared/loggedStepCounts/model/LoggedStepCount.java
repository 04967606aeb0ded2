package com.solveren.shared.loggedStepCounts.model;

/**
 * The step count of a logged day, as a coach's day summary carries it.
 */
public class LoggedStepCount {
}
