package com.sendbird.android.auth.pref

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app-lifecycle preferences, which outlive the local cache's. */
@RunWith(RobolectricTestRunner::class)
class AppLifecyclePrefsTest {
    /** The preferences are held JVM-wide: set back for the next test's application. */
    @After
    fun tearDown() = AppLifecyclePrefs::class.java.getDeclaredField("pref").run {
        isAccessible = true
        set(AppLifecyclePrefs, null)
    }

    @Test
    fun aValueWrittenRightAfterInitIsKept() {
        assertTrue(AppLifecyclePrefs.init(RuntimeEnvironment.getApplication()))
        AppLifecyclePrefs.putString("KEY_CURRENT_APPID", "APP")

        assertEquals("APP", AppLifecyclePrefs.getString("KEY_CURRENT_APPID"))
    }
}
