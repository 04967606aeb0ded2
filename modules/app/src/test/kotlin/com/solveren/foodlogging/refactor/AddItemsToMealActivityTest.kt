package com.solveren.foodlogging.refactor

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.foodlogging.refactor.AddItemsToMealActivity.AddItemsTab
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The meal's add-items screen, opened and returned to by a caller asking for one of its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class AddItemsToMealActivityTest {
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aCallerAskingForATabFindsItSelected() {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The screen the caller returns from.
        val caller = Robolectric.buildActivity(Activity::class.java).setup()
        AddItemsToMealActivity.returnToScreenWithTab(caller.get(), AddItemsTab.SAVED_MEALS, Bundle())
        val screen = Robolectric.buildActivity(AddItemsToMealActivity::class.java, shadowOf(caller.get()).nextStartedActivity).setup()
        await { screen.get().window.decorView.selectedTab() == "tabSavedMeals" }

        // Returned to while it is still open below the caller: the intent reaches the open screen.
        AddItemsToMealActivity.returnToScreenWithTab(caller.get(), AddItemsTab.FOOD_SEARCH, Bundle())
        screen.newIntent(shadowOf(caller.get()).nextStartedActivity)
        await { screen.get().window.decorView.selectedTab() == "tabSearch" }
        screen.pause().stop().destroy()
        caller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The test tag of the tab shown selected in the screen's tab row. */
    private fun View.selectedTab(): String? = when (this) {
        is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }
            ?.config?.getOrNull(SemanticsProperties.TestTag)
        is ViewGroup -> children.firstNotNullOfOrNull { it.selectedTab() }
        else -> null
    }

    private fun await(reached: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!reached()) {
            assertTrue("not reached in time", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
