package com.solveren.telehealth.snapshot.repo

import android.app.Application
import android.provider.Settings
import com.solveren.di.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The medication snapshot repository on the app's component's services, before any account is
 * signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicationSnapshotRepoImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // A device has an id, which the app's network services read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun aSnapshotWithoutAnAccessCodeIsAFailedResult() {
        val repo = with(component) {
            MedicationSnapshotRepoImpl(clock(), accessCodeRepo(), graphqlService(), userSettings(), parameters(), programRepo())
        }

        val snapshot = runBlocking { repo.snapshot() }

        assertTrue(snapshot.exceptionOrNull() is IllegalStateException)
    }
}
