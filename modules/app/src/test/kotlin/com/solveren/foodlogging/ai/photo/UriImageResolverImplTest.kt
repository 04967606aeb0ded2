package com.solveren.foodlogging.ai.photo

import android.app.Application
import android.net.Uri
import com.solveren.foodlogging.ai.AiConfigRepo
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The photo logging's image, read from the URI the user picked or the camera wrote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UriImageResolverImplTest {
    @Test
    fun aPictureRemovedBeforeItIsReadGivesNone() {
        val app = RuntimeEnvironment.getApplication()
        // The picked photo, since removed from the phone.
        val removed = File(app.cacheDir, "meal.jpg")
        val noConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AiConfigRepo::class.java)) { _, _, _ -> error("no image to size") } as AiConfigRepo
        assertNull(runBlocking { UriImageResolverImpl(noConfig, app.contentResolver).getImage(Uri.fromFile(removed)) })
    }
}
