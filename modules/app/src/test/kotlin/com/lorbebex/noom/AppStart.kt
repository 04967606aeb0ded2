package com.lorbebex.noom

import ai.ixreno.IxrenoInitProvider
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.media3.session.MediaSessionService
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.solveren.account.flow.R
import com.solveren.mediaplayer.MediaPlayerService
import com.solveren.ui.account.AccountFlowActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowApplication
import standin.appserver.AppServer

/**
 * The README's start command: the manifest's launcher activity starts under the manifest's
 * application (NoomCoachApplication, whose onCreate builds the Dagger graph and initializes
 * WorkManager itself). The launch activity picks the next screen on start; each screen started
 * from there is built too, and what the last one shows is saved to target/start.png: for a new
 * user, the account flow's landing screen, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class AppStart {
    // The app's server, which the parameters' start waits on, stood in for on this machine.
    private val server = AppServer.start(Integer.getInteger("app.server.port", 0))

    private var media: ServiceController<MediaPlayerService>? = null

    @After
    fun tearDown() {
        server.close()
        // Its media session is released, as a session's id is unique in the process.
        media?.destroy()
        System.clearProperty("app.server.url")
        // The application initialized WorkManager, which outlives it in this JVM.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun start() {
        // The network module reads the server's URL when the application builds its graph.
        System.setProperty("app.server.url", server.url())
        // A phone has an ANDROID_ID from its first boot, which the network module sends as the
        // device id; Robolectric's settings start empty. Set before the application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Animations are off, as a phone's settings can have them: the next screen's endless
        // animations (Lottie's) show their last frame, else idling the looper would draw for ever.
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Providers the platform creates at process start and Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        // The launch activity holds its splash screen (its keep-on-screen condition is always true)
        // until it has started the next screen: it is created and resumed but not made visible,
        // as Robolectric's looper would redraw the held frame without end.
        var activity: Activity = Robolectric.buildActivity(NoomLaunchActivity::class.java)
            .create().start().postCreate(null).resume().get()
        // The platform creates a service that is bound and hands its binder over; Robolectric
        // hands over what it was given: the media session service that the screens' player binds.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val media = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(RuntimeEnvironment.getApplication(), MediaPlayerService::class.java.name)
        val binder = Robolectric.buildService(MediaPlayerService::class.java, media).create().also { this.media = it }.get().onBind(media)
        app.setComponentNameAndServiceForBindServiceForIntent(media, media.component, binder)
        // The startup chain (startup tasks, consent, deep-link params) runs on Rx's worker threads
        // and hands its result to the main looper. Each screen started is built in turn (the home
        // screen sends a start with no user on to the welcome flow) until none follows in time, ten
        // at most, so that screens sending each other on end too.
        var next = nextScreen(app, 60_000)
        var screens = 0
        while (next != null && screens++ < 10) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            next = nextScreen(app, 5_000)
        }

        val screen = File("../../target/start.png").apply { parentFile.mkdirs() }
        screen.outputStream().use { activity.window.decorView.screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(screen.length() > 0)
        assertEquals(AccountFlowActivity::class.java, activity.javaClass)
        val texts = activity.window.decorView.texts()
        val shown = listOf(R.string.known_string_we_use_psychology, R.string.known_string_try_7_days_risk_free)
        assertTrue("$texts", shown.all { activity.getString(it) in texts })
    }

    /** The texts the view's compositions show. */
    private fun View.texts(): List<String> = when (this) {
        is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** The next activity of the app started within the time, idling the main looper meanwhile. */
    private fun nextScreen(app: ShadowApplication, millis: Long): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = app.nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            val target = next.component?.className?.let { Class.forName(it) }
            if (target != null && Activity::class.java.isAssignableFrom(target)) return next
        }
        return null
    }

    private fun View.screenshot(): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { draw(Canvas(it)) }
}
