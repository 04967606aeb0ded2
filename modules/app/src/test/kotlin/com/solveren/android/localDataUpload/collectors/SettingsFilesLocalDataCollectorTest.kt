package com.solveren.android.localDataUpload.collectors

import android.app.Application
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's settings files as the local data upload collects them into its package folder, on the
 * upload's background task: a collection that finds or copies nothing says so instead of throwing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFilesLocalDataCollectorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settingsFolder = File(app.applicationInfo.dataDir, "shared_prefs")
    private val packageFolder = File(app.filesDir, "localDataUpload")

    @Test
    fun aFreshInstallWithNoSettingsFolderCollectsNothing() {
        settingsFolder.deleteRecursively()

        assertFalse(SettingsFilesLocalDataCollector().collect(app, packageFolder))
    }

    @Test
    fun aSettingsFileThatCannotBeCopiedIsNotCollected() {
        File(settingsFolder.apply { mkdirs() }, "prefs.xml").writeText("<map />")
        // A file stands where the package folder goes, so the copy fails with an I/O error.
        packageFolder.apply { parentFile!!.mkdirs() }.writeText("")

        assertFalse(SettingsFilesLocalDataCollector().collect(app, packageFolder))
    }
}
