/*
 * Checks that margins set on a child already laid out in a FrameLayout move it at the next layout.
 * layOut measures the parent at exactly 100 by 100 and places it at the origin. The 10 by 10 child
 * is laid out at its margins, so its top becomes 5 and its left 7.
 */
package com.solveren.ui.util

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Margins set on a view that is already laid out, as its next layout places it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarginLayoutsTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val child = View(parent.context).also { parent.addView(it, FrameLayout.LayoutParams(10, 10)) }

    private fun layOut() {
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        parent.measure(size, size)
        parent.layout(0, 0, 100, 100)
    }

    @Test
    fun marginsSetAfterALayoutMoveTheView() {
        // The first layout makes the child already laid out when its margins change.
        layOut()
        child.setTopMargin(5)
        child.setStartMargin(7)
        layOut()

        assertEquals(5, child.top)
        // Left equals the start margin here because the layout runs left to right.
        assertEquals(7, child.left)
    }
}
