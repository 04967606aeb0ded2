package com.solveren.messaging.sendbird.channel.linkpreview

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A chat message's link preview, whose image address comes from the linked page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkPreviewTest {

    @Test
    fun aPreviewWhoseImageUrlIsNotAUriShowsWithoutItsImage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            LinkPreview(LinkPreview.DisplayData("Stretches", "Simple stretches.", "https://www.acme.example/img/stretch 1.jpg", "www.acme.example"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
    }
}
