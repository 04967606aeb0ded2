/*
 * Opens the support widget the way an app would, through Ixreno.setup and show, under Robolectric
 * with native graphics. It then draws the activity's window into a bitmap and saves it as a PNG.
 */
package ai.ixreno

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: until the app joins the build, the program starts as the support
 * widget, opened by Ixreno.setup and show, and what it shows is saved to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IxrenoStart {

    @Test
    fun start() {
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        // The key comes from the ixreno.key system property, with a fallback.
        Ixreno.setup(System.getProperty("ixreno.key", "demo-key"), null)
        Ixreno.dataParameters = mapOf("Widget-Accessed-From" to "android")
        Ixreno.show()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(IxrenoActivity::class.java, intent).setup().get()

        // The path is relative to the working directory, two levels up, and its folders are
        // created first.
        val screen = File("../../target/start.png").apply { parentFile.mkdirs() }
        screen.outputStream().use { activity.window.decorView.screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(screen.length() > 0)
    }

    /**
     * The bitmap takes the view's laid-out size; Bitmap.createBitmap throws
     * IllegalArgumentException if either side is 0.
     */
    private fun View.screenshot(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}
