/*
 * Composes ProgramSwitchingWeightSetupScreen in a Robolectric ComponentActivity with the initial
 * content state and a dispatch that ignores every action. It then collects the text of every
 * semantics node and checks that the switch-to-weight string is among them.
 */
package com.solveren.programswitching.ui.switchingweightsetup

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solveren.programswitching.R
import com.solveren.programswitching.domain.switchingweightsetup.State
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weight setup screen shown before switching to the weight program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramSwitchingWeightSetupScreenTest {

    @Test
    fun theSwitchButtonSaysItSwitchesToTheWeightProgram() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val screen = controller.get().apply { setContent { ProgramSwitchingWeightSetupScreen(State.initial().contentState, dispatch = {}) } }
        // Idling the main looper lets the composition run before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // setContent puts a ComposeView under android.R.id.content, and that view's first child is
        // the Compose root, which implements ViewRootForTest.
        val root = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // false reads the unmerged tree, so the text of each node counts on its own.
        val texts = root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // On failure, the message lists every text found.
        assertTrue(texts.toString(), screen.getString(R.string.program_switch_to_weight) in texts)
        // The activity is torn down, then the looper is idled so the composition's disposal work
        // runs within this test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
