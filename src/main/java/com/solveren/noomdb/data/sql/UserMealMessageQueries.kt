/*
 * Declares the writes for user meal messages: clearing the table and inserting a row, with
 * transactions inherited from SQLDelight's Transacter.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import java.time.LocalDate
import java.util.UUID

public interface UserMealMessageQueries : Transacter {
  public fun clear()

  /**
   * Every parameter is nullable, so a row can be inserted with any of these values missing.
   */
  public fun insert(
    userMessageUuid: UUID?,
    mealDate: LocalDate?,
    timeslot: TimeSlotSql?,
    accessCode: String?
  )

  override fun <Result> transactionWithResult(noEnclosing: Boolean, bodyWithReturn:
      TransactionWithReturn<Result>.() -> Result): Result

  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
}
