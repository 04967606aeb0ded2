/*
 * Reads the Compose UI of every open window by reflection and semantics. The list of window roots
 * comes from the hidden WindowManagerGlobal through reflection. Each view tree is searched down to
 * its Compose roots, and their unmerged semantics trees are flattened into one list of nodes.
 * texts and click both work on that flat list.
 */
package tech.ralmevan.prismsdk

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads what Compose shows in every window (the activity's and its dialogs'), through their semantics. */
object Screen {
    /**
     * Takes every root name from getViewRootNames and resolves each one with getRootView, so
     * dialog windows are found as well as the activity's window.
     */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    /**
     * Stops at the first ViewRootForTest on each branch and descends only through ViewGroups.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first, with each parent listed before its children, so in the result a node always
     * comes after its ancestors.
     */
    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)

    private fun nodes(): List<SemanticsNode> {
        // The unmerged tree keeps each text on its own node instead of merging it into a clickable
        // parent.
        return roots().flatMap(::composeRoots).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Every text on screen. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Clicks the innermost clickable element that holds one described as [description]. */
    fun click(description: String) {
        // Because ancestors come first, the last match is the innermost clickable one. last throws
        // NoSuchElementException when nothing matches.
        val node = nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                walk(node).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // Throws if the OnClick action is missing or its action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
