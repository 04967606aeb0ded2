package com.solveren.food.data

/**
 * Allows access to the results of a query.
 */
interface SearchCursor {

  /**
   * Returns the number of rows in the cursor.
   */
  val count: Int

  /**
   * Returns the index for the given column name.
   */
  fun getColumnIndex(columnName: String): Int

  /**
   * These getters take an index from getColumnIndex and read the current row; getString and
   * getBlob may return null.
   */
  fun getType(index: Int): Int

  fun getLong(index: Int): Long

  fun getDouble(index: Int): Double

  fun getFloat(index: Int): Float

  fun getInt(index: Int): Int

  fun getString(index: Int): String?

  fun getBlob(index: Int): ByteArray?

  fun isNull(index: Int): Boolean

  /**
   * Move the cursor to the next row.
   *
   * @return whether the move succeeded.
   */
  fun moveToNext(): Boolean

  /**
   * Closes the Cursor, releasing its resources.
   */
  fun close()
}
