/*
 * Lets Room store LocalDate and ZonedDateTime columns as ISO-8601 text, using each type's own
 * toString and parse.
 */
package com.solveren.repository.database

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class ThreeTenConverters {

    /**
     * parse throws on text not in the yyyy-MM-dd form.
     */
    @TypeConverter
    fun toLocalDate(localDate: String): LocalDate = LocalDate.parse(localDate)

    @TypeConverter
    fun toString(localDate: LocalDate): String = localDate.toString()

    @TypeConverter
    fun toZonedDateTime(zonedDateTime: String): ZonedDateTime = ZonedDateTime.parse(zonedDateTime)

    @TypeConverter
    fun toString(zonedDateTime: ZonedDateTime): String = zonedDateTime.toString()
}
