/*
 * Unchecked validation failure; because it is an Error, catch blocks for Exception do not catch
 * it.
 */
package com.solveren.shared.datastore.migrator.validator;

public class MigrationValidationException extends Error {

    public MigrationValidationException(String message) {
        super(message);
    }
}
