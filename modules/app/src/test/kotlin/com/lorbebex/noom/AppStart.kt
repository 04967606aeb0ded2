package com.lorbebex.noom

import ai.ixreno.IxrenoInitProvider
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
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
 * The README's start command: the manifest's launcher activity starts under the manifest's
 * application (NoomCoachApplication, whose onCreate builds the Dagger graph and initializes
 * WorkManager itself). The launch activity picks the next screen on start; when it starts one,
 * that screen is built too, and what shows is saved to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Providers the platform creates at process start and Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        var activity: Activity = Robolectric.buildActivity(NoomLaunchActivity::class.java).setup().get()
        // The startup chain (startup tasks, consent, deep-link params) runs on Rx's worker threads
        // and hands its result to the main looper: idle it until a screen is started or time is up.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next = app.nextStartedActivity
        val end = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = app.nextStartedActivity
        }
        val target = next?.component?.className?.let { Class.forName(it) }
        if (target != null && Activity::class.java.isAssignableFrom(target)) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(target as Class<Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val screen = File("../../target/start.png").apply { parentFile.mkdirs() }
        screen.outputStream().use { activity.window.decorView.screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(screen.length() > 0)
    }

    private fun View.screenshot(): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { draw(Canvas(it)) }
}
