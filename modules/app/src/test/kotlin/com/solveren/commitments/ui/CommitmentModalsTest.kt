/*
 * Shows the commitment-set dialog in a bare activity and idles the looper so the dialog window
 * opens. It then walks that window's views to the Compose root and gathers the text of every
 * semantics node. At least one of those texts must contain the menu title string.
 */
package com.solveren.commitments.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solveren.commitments.R
import com.solveren.ui.compass.CompassTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The dialog shown once a commitment is set: its body names the menu where the commitments are kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommitmentModalsTest {

    @Test
    fun theCommitmentSetDialogNamesTheCommitmentsMenu() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get().apply { setContent { CompassTheme { CommitmentSetDialog() } } }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog draws in a window of its own, so the search starts from that window's decor
        // view and not from the activity's.
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Passing false reads the unmerged tree, so each text node gives its own strings. Nodes
        // with no text add nothing.
        val texts = root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        val menuTitle = activity.getString(R.string.my_commitments_menu_title)
        // The check is a substring test, so the title may sit inside a longer sentence. On
        // failure, the message lists every text found.
        assertTrue(texts.toString(), texts.any { menuTitle in it })
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This is a depth-first search that checks the view itself before its children, returning the
     * first compose root found or null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}
