/*
 * The two change kinds a sync operation carries: upsert or delete.
 */
package com.solveren.shared.datasync.operation;

public enum CrudOperation {
    UPSERT,
    DELETE
}
