/*
 * Holds the result of one migration run: two read-only lists of operations, one on Actions and one
 * on Assignments, where each operation pairs a CREATE, UPDATE or REMOVE kind with its operand.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;

import java.util.Collections;
import java.util.List;

public class MigrationOperations {

	public final List<Operation<Action>> actions;
	
	public final List<Operation<Assignment>> assignments;

	public MigrationOperations(List<Operation<Action>> actions, List<Operation<Assignment>> assignments) {
		// unmodifiableList returns a read-only view, so later changes made to the passed-in list
		// still show through.
		this.actions = Collections.unmodifiableList(actions);
		this.assignments = Collections.unmodifiableList(assignments);
	}
	
	public enum OperationType {
		CREATE,
		UPDATE,
		REMOVE
	}
	
	public static final class Operation<TOperandType> {
		public final OperationType type; 
		public final TOperandType operand;
		public Operation(OperationType type, TOperandType operand) {
			this.type = type;
			this.operand = operand;
		}
	}
	
}
