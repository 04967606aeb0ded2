/*
 * Holds only the table name for task content labels.
 */
package com.lorbebex.noom.trainer.database;

public class TaskContentLabelsTable {

	public static String TABLE_NAME = "TaskContentLabels";
	
}
