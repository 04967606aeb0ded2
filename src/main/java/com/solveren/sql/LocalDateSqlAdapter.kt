/*
 * Stores a LocalDate as ISO yyyy-MM-dd text. For four-digit years, string order matches date
 * order.
 */
package com.solveren.sql

import com.solveren.util.time.coerceSafe
import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object LocalDateSqlAdapter : ColumnAdapter<LocalDate, String> {

    override fun decode(databaseValue: String): LocalDate {
        return LocalDate.parse(databaseValue, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    override fun encode(value: LocalDate): String {
        // Only encode passes the value through coerceSafe; decode parses the stored text exactly
        // as it is.
        return value.coerceSafe.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
