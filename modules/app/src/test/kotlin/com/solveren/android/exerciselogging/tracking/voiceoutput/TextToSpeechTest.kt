/*
 * Checks how TextToSpeech.NumberDetails splits a number into its spoken parts: thousands,
 * hundreds, the rest below 100, and the first decimal.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput

import org.junit.Assert.assertEquals
import org.junit.Test

class TextToSpeechTest {

    @Test
    fun aDistanceIsSpokenWithItsFirstDecimal() {
        // 2.3 km, spoken "2 point 3"; 1234.5 as "1 thousand 2 hundred 34 point 5".
        val distance = TextToSpeech.NumberDetails(2.3)
        assertEquals(listOf(0, 0, 2, 3), listOf(distance.thousands, distance.hundreds, distance.zeroTo99, distance.firstDecimalPlace))
        val larger = TextToSpeech.NumberDetails(1234.5)
        // 1234 less 1 thousand and 2 hundreds leaves 34, and the .5 gives the first decimal, 5.
        assertEquals(listOf(1, 2, 34, 5), listOf(larger.thousands, larger.hundreds, larger.zeroTo99, larger.firstDecimalPlace))
    }
}
