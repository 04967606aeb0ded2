/*
 * Renders the mode settings screen for a fixed content state under Robolectric and checks the text
 * it shows for a goal weight in stone. The state is composed into a bare ComponentActivity. The
 * main looper is drained so composition runs. Then the text of every semantics node under the
 * Compose root is collected and searched for the expected label. The activity is destroyed and the
 * looper drained again, so its closing work runs inside this test.
 */
package com.solveren.maintenancemode.settings

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The mode settings screen's goal weight row, in stone as in kilograms and pounds, rounded to the nearest whole unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceModeSettingsScreenTest {

    @Test
    fun aGoalWeightJustUnderAWholeStoneShowsThatStone() {
        val kcal = Energy.KiloCalories
        // The goal is 10.9 stone in the BritishImperial unit system, and both pickers are
        // collapsed. Rounding to the nearest whole stone gives the "11 st" checked below.
        val state = ModeSettingsViewState.Content(
            availableModes = emptyList(),
            calorieBudget = Measurement(1500.0, kcal)..Measurement(2000.0, kcal),
            targetWeight = Measurement(10.9, Mass.Stone),
            isTargetWeightPickerExpanded = false,
            maintenanceCaloriesEnabled = false,
            calorieAdjustment = Measurement(0.0, kcal),
            isCalorieAdjustmentPickerExpanded = false,
            weightUnitSystem = ModeSettingsViewState.Content.UnitSystem.BritishImperial,
        )
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val screen = controller.get().apply { setContent { ModeSettingsScreen(state, onBackClicked = {}, dispatch = {}) } }
        // Robolectric holds main-looper tasks until they are idled. This runs the composition
        // before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The casts assume a fixed layout: setContent places a view under the content frame, and
        // that view's first child is the root exposing the semantics owner. A different layout
        // fails here with a ClassCastException.
        val root = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Passing false reads unmerged nodes, so each node gives only its own Text entries; nodes
        // without text contribute an empty list.
        val texts = root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // On failure, the message lists every text found.
        assertTrue(texts.toString(), "11 st" in texts)
        controller.pause().stop().destroy()
        // This runs the work queued by destroying the activity before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
