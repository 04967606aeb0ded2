/*
 * Checks that a Neo bottom sheet shown with new content straight after a hide ends up holding that
 * new content. The sheet's content is a Text of its current value. The test shows "Water" and lets
 * a second of main-looper time pass. It then calls hide and show("Mood") back to back and lets
 * another second pass.
 */
package com.solveren.ui.neo.components

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import com.solveren.ui.neo.Neo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A Neo bottom sheet opened again before its hide has finished.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NeoBottomSheetTest {

    @Test
    fun aSheetShownAgainRightAfterItsHideKeepsItsNewContent() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        lateinit var sheet: NeoModalBottomSheetState<String>
        controller.get().setContent {
            // Assigned during composition, so sheet can only be used once the first idle below has
            // run that composition.
            sheet = rememberNeoBottomSheetState()
            Neo.BottomSheet(state = sheet) { Text(it) }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        sheet.show("Water")
        looper.idleFor(Duration.ofSeconds(1))
        // No idle separates hide from show, so the hide is still under way when show asks for the
        // new value.
        sheet.hide()
        sheet.show("Mood")
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals("Mood", sheet.currentValue)
        controller.pause().stop().destroy()
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        looper.idle()
    }
}
