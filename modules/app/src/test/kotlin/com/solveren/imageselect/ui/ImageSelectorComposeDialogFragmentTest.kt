/*
 * Shows the photo or video chooser over a plain FragmentActivity, recreates the activity, and
 * checks that the recreated activity's fragment manager no longer holds the dialog tagged
 * "image_dialog". The chooser call runs in a coroutine on the main thread. It is cancelled at the
 * end, before the activity is destroyed.
 */
package com.solveren.imageselect.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The photo or video chooser's dialog, shown over a screen that is then turned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageSelectorComposeDialogFragmentTest {
    @Test
    fun theChooserShownWhenTheScreenTurnsCloses() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Main.immediate starts the launched body at once on the test's main thread. SupervisorJob
        // keeps a failing child from cancelling the scope.
        val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
        scope.launch { screen.get().takeOrChoosePhoto(scope) }
        // Idling commits the dialog's fragment transaction before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("image_dialog"))

        // After recreate, screen.get() returns the new activity instance, which is the one checked
        // below.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("image_dialog"))
        // Ends the takeOrChoosePhoto call that is still suspended.
        scope.cancel()
        screen.pause().stop().destroy()
        // Runs the work queued by the destroy before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
