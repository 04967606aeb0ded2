/*
 * Builds the app's Dagger component and reads, by reflection, the private handler set of the
 * content data manager it provides. The set must hold exactly one TimeGoalHandler.
 */
package com.solveren.di

import android.provider.Settings
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home bindings as the app's component injects them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeModuleTest {

    @Test
    fun aTaskAnswerReachesTheTimeGoalHandlerOnce() {
        val app = RuntimeEnvironment.getApplication()
        // A phone has an ANDROID_ID, which the network module reads as the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // AppConfiguration may already be set by an earlier test in the same process, so it is
        // initialized only when empty.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
        val manager = DaggerAppComponent.builder().application(app).build().contentDataQuestionsHandler()

        // handlers is private, so it is read by reflection. A renamed field makes getDeclaredField
        // throw.
        val handlers = ContentDataManager::class.java.getDeclaredField("handlers")
            .apply { isAccessible = true }.get(manager) as Set<*>
        // This counts instances, so two distinct TimeGoalHandler objects would count 2 even in a
        // set.
        assertEquals(1, handlers.count { it is TimeGoalHandler })
    }
}
