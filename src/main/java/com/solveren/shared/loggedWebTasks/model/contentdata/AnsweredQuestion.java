package com.solveren.shared.loggedWebTasks.model.contentdata;

/**
 * A question answered in a web task's challenge or survey.
 */
public class AnsweredQuestion {
}
