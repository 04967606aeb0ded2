package com.solveren.model.datasync.operation;

/**
 * Note that the enum names are used for CRUD operation JSON serialization and deserialization.
 */
public enum CrudOperation {
  /**
   * Renaming or removing a constant changes the accepted JSON values.
   */
  UPSERT,
  DELETE
}
