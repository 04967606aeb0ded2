/*
 * Reads a twelve-hour date string through the app's JsonMapper into a Calendar while the default
 * locale is Korean, then puts the default back.
 */
package com.solveren.common.utils

import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Calendars read by the app's mapper from the server's text forms. */
class ParseAnyCalendarModuleTest {

    @Test
    fun twelveHourTimeKeepsItsMarkerOnANonEnglishDevice() {
        val deviceLocale = Locale.getDefault()
        // Korean is chosen because its AM/PM markers are not the English ones that appear in the
        // string.
        Locale.setDefault(Locale.KOREA)
        try {
            val calendar = JsonMapper().readValue("\"2024-03-05 03:15:00 PM\"", Calendar::class.java)
            // 03 with PM gives hour 15 on the 24-hour field.
            assertEquals(15, calendar.get(Calendar.HOUR_OF_DAY))
            assertEquals(15, calendar.get(Calendar.MINUTE))
        } finally {
            // The default is restored even when an assertion fails, so later tests keep the
            // original locale.
            Locale.setDefault(deviceLocale)
        }
    }
}
