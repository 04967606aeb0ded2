package com.solveren.ui.compose

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.solveren.res.domain.ImageValue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Remote images as the app's screens render them through Glide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideImageRendererTest {

    @Test
    fun aRemoteImageWhoseUrlIsNotAUriRenders() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            GlideImageRenderer.Render(
                ImageValue.Remote("https://example.com/meal photo.jpg"),
                Modifier, null, Alignment.Center, ContentScale.Fit, 1f, null,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
    }
}
