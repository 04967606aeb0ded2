/*
 * Checks TextAllCapsTransformation's offset mapping on "Straße". Its ß becomes the two letters SS,
 * so the capitalised text is one character longer than the text typed.
 */
package com.solveren.ui.compose

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Text shown in capitals, where a capital can be longer than the letter typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextAllCapsTransformationTest {

    @Test
    fun aSharpSKeepsEveryOffsetWithinBothTexts() {
        val transformed = TextAllCapsTransformation.filter(AnnotatedString("Straße"))
        val mapping = transformed.offsetMapping

        assertEquals("STRASSE", transformed.text.text)
        // Offsets 0 to 4 map unchanged, offset 5 (after ß) maps to 6 (past both S's), and the end,
        // 6, maps to 7.
        assertEquals(listOf(0, 1, 2, 3, 4, 6, 7), (0..6).map(mapping::originalToTransformed))
        // Transformed offsets 4 and 5 both map back to 4, the start of ß. Offsets 6 and 7 map to 5
        // and 6.
        assertEquals(listOf(0, 1, 2, 3, 4, 4, 5, 6), (0..7).map(mapping::transformedToOriginal))
    }
}
