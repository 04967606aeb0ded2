/*
 * Subclasses implement filter to read one day's converted actions and assignments and store what
 * they keep through the protected setters. Callers then read the results from the getters.
 */
package com.solveren.shared.datastore.migrator.filter;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Reduces the actions and assignments converted for one day; filter sets what is kept.
 */
public abstract class MigrationFilter {

	/**
	 * Both lists stay null until a subclass sets them, so the getters return null before filter
	 * runs.
	 */
	private List<Action> filteredActions;
	private List<Assignment> filteredAssignments;

	public abstract void filter(@Nonnull List<Action> convertedActions, @Nonnull List<Assignment> convertedAssignments);

	public List<Action> getFilteredActions() {
		return filteredActions;
	}

	public List<Assignment> getFilteredAssignments() {
		return filteredAssignments;
	}

	protected void setFilteredActions(List<Action> filteredActions) {
		this.filteredActions = filteredActions;
	}

	protected void setFilteredAssignments(List<Assignment> filteredAssignments) {
		this.filteredAssignments = filteredAssignments;
	}
}
