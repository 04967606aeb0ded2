package com.solveren.food.data

/**
 * Database interface for search repository.
 */
interface SearchDatabase {

  /**
   * Executes a non-returning [sql] statement.
   */
  fun execSql(sql: String)

  /**
   * This function runs the query and returns the result as a cursor.
   *
   * @param query the SQL query.
   * @param parameters values bound to the ?s in the query.
   * @return a [SearchCursor] over the result.
   */
  fun query(query: String, parameters: Array<String>? = null): SearchCursor
}
