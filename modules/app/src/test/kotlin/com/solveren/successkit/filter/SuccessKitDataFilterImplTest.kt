package com.solveren.successkit.filter

import android.app.Application
import android.provider.Settings
import com.solveren.di.DaggerAppComponent
import com.solveren.successkit.model.Section
import com.solveren.successkit.model.SectionItem
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The success kit's sections filtered to what the user may open, with the parameters and workout
 * features of the app's own graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuccessKitDataFilterImplTest {

    @Test
    fun aSectionWithoutItemsLeavesTheOtherSectionsShown() {
        val app = RuntimeEnvironment.getApplication()
        // A phone has an ANDROID_ID, which the network module reads as the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val component = DaggerAppComponent.builder().application(app).build()
        val filter = SuccessKitDataFilterImpl(component.parameters(), component.workoutLibraryFeatures())
        val article = SectionItem(
            "Sleep well", null, URI("https://example.com/sleep.png"),
            SectionItem.Content.Article(URI("https://content.example/sleep"), "SLEEP"),
        )
        val calm = Section("calm", "Stay calm", null, listOf(article))
        val empty = Section("move", "Move more", null, emptyList())

        val shown = runBlocking { filter.filterEnabledSections(Result.success(listOf(calm, empty))).first() }

        assertEquals(Result.success(listOf(calm)), shown)
    }
}
