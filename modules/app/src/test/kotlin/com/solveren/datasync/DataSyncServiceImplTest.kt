package com.solveren.datasync

import android.app.Application
import android.provider.Settings
import com.solveren.datasync.model.DataSyncResult
import com.solveren.di.DaggerAppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSyncServiceImplTest {

    @Test
    fun syncThatEndsAtOnceReachesItsCaller() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val component = DaggerAppComponent.builder().application(app).build()
        val syncer = (component.dataSyncService() as DataSyncServiceImpl).syncer
        // With no account the sync fails at once, and run where it is sent it ends before send returns.
        val service = DataSyncServiceImpl(syncer, CoroutineScope(Dispatchers.Unconfined))
        assertEquals(DataSyncResult.Failure, withTimeout(10_000) { service.sync() })
    }
}
