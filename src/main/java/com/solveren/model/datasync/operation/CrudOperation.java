package com.solveren.model.datasync.operation;

/**
 * Note that the enum names are used for CRUD operation JSON serialization and deserialization.
 */
public enum CrudOperation {
  /**
   * Renaming or removing a constant changes the accepted JSON values.
   */
  UPSERT,
  DELETE;

  /**
   * The same operation as the data-sync model's enum, which the operations' base class holds.
   */
  public com.solveren.datasync.model.CrudOperation toDataSync() {
    return com.solveren.datasync.model.CrudOperation.valueOf(name());
  }
}
