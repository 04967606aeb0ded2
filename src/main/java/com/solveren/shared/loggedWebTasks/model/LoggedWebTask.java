package com.solveren.shared.loggedWebTasks.model;

/**
 * A web task (article, survey) done on a logged day, as a coach's day summary carries it.
 */
public class LoggedWebTask {
}
